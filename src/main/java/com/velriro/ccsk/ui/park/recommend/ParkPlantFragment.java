/*
 * Shows a park's recommended plant listings in a vertical list and opens a plant detail screen on
 * tap. onAttach takes the host as listener, and onCreate reads the park id. initData builds the
 * adapter, empty view and click handling. initView then observes the view model's plants, pushes
 * each result into that adapter, reports to the host whether anything came back, and starts
 * loadPlants.
 */
package com.velriro.ccsk.ui.park.recommend;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.databinding.FragmentRecommendVectorBinding;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.park.viewmodel.ParkPlantViewModel;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;

import callback.ProgressCallback;

import java.util.Objects;

/**
 * 产业园-> 相关推荐->厂房
 */
public final class ParkPlantFragment extends BaseFragment<ParkPlantViewModel,
        FragmentRecommendVectorBinding> {
  /**
   * Set once in onCreate from the "param" argument and passed by initView to loadPlants.
   */
  public String parkId;

  public VectorListAdapter adapter;
  public ProgressCallback listener;
  public static final Factory factory = new Factory();

  /**
   * Callers build it through Factory.newInstance, which stores the park id under "param" for onCreate.
   */
  public ParkPlantFragment() {}

  @Override
  public int getLayoutId() {
    return R.layout.fragment_recommend_vector;
  }

  @Override
  public ParkPlantViewModel createViewModel() {
    return new ViewModelProvider(this).get(ParkPlantViewModel.class);
  }

  @Override
  public void initView() {
    viewModel.getPlants().observe(this, data -> {
      adapter.replaceData(data.getDatas());
      // The host gets true only when the result is non-empty, and false otherwise.
      if (listener != null) listener.onDataLoaded(!data.isEmpty());
    });
    viewModel.loadPlants(parkId, 1, 2);
  }

  @Override
  public void initData() {
    adapter = new VectorListAdapter(null, "SCHEME_PLANT");
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter.setEmptyView(R.layout.layout_empty_data, binding.recyclerView);
    // The lambda's own adapter parameter shadows the field, so this.adapter is named explicitly.
    // The tapped item is cast to VectorBean, and its id goes out under the "id" extra.
    adapter.setOnItemClickListener((adapter, view, position) ->
            openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", ((VectorBean) this.adapter.getData().get(position)).id)));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that is not a ProgressCallback gets no load callbacks.
    listener = (activity instanceof ProgressCallback) ? (ProgressCallback) activity : null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws if the fragment has no arguments or no "param" string, so it must come from
    // Factory.newInstance.
    parkId = Objects.requireNonNull(requireArguments().getString("param"));
  }

  public static final class Factory {
    public ParkPlantFragment newInstance(String param) {
      ParkPlantFragment fragment = new ParkPlantFragment();
      Bundle args = new Bundle();
      args.putString("param", param);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
