/*
 * Shows a short list of vectors for one park, taken from the first page of
 * ParkCompositeViewModel's results, and opens a detail screen when an item is tapped.
 * Factory.newInstance stores the park id as the "param" argument, and onCreate reads it into
 * parkId. initData then observes the view model's vectors LiveData and requests page 1. Each
 * emission replaces the adapter's data and, when the host activity implements ProgressCallback,
 * reports whether any vectors came back. The observer writes to mAdapter, so initView must create
 * it before any data arrives.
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
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkCompositeViewModel;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;
import callback.ProgressCallback;

public final class ParkCompositeFragment extends BaseFragment<ParkCompositeViewModel, FragmentRecommendVectorBinding> {
    /**
     * Set in onCreate from the "param" argument and passed to loadVectorPage in initData.
     */
    public String parkId;
    /**
     * Host activity cast to ProgressCallback in onAttach, or null for any other host.
     */
    public ProgressCallback listener;

    /**
     * Factory holds no state, so one shared instance serves every caller.
     */
    public static final Factory factory = new Factory();
    public VectorListAdapter mAdapter;

    /**
     * Instances come from Factory.newInstance, which always sets the "param" argument that
     * onCreate reads. The system keeps those arguments when it recreates the fragment.
     */
    public ParkCompositeFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_vector;
    }

    @Override
    public ParkCompositeViewModel createViewModel() {
        return new ViewModelProvider(this).get(ParkCompositeViewModel.class);
    }

    @Override
    public void initData() {

        // The listener is null when the host activity does not implement ProgressCallback, so
        // the empty-state callback is skipped then.
        viewModel.getVectorsLiveData().observe(this, bean -> {
            // replaceData swaps the whole list, so each emission replaces the previous contents
            // rather than appending to them.
            mAdapter.replaceData(bean.getDatas());
            if (listener != null) {
                // Tells the host whether this result held any vectors, for example false for an
                // empty result.
                listener.setHasData(!bean.isEmpty());
            }
        });

        // Requests page 1 with a page size of 2, so only the first two vectors are asked for here.
        viewModel.loadVectorPage(parkId, 1, 2);
    }

    @Override
    public void initView() {
        // The adapter starts with no data and is filled by the observer in initData.
        mAdapter = new VectorListAdapter(null);
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // BaseQuickAdapter shows this empty layout while the list has no items, including before
        // the first result arrives.
        mAdapter.setEmptyView(R.layout.layout_empty_park_vector, dataBinding.recyclerView);
        mAdapter.setOnItemClickListener((it, v, position) -> {
            // The early return is needed because switching on a null String throws
            // NullPointerException.
            String vectorType = mAdapter.getData().get(position).vectorType;
            if (vectorType == null) {
                return;
            }
            // Each known type opens its own detail activity with the item's id under "id", and any
            // other type is ignored. For example, a VECTOR_LAND item opens LandDetailsActivity.
            switch (vectorType) {
                case "VECTOR_OFFICE":
                    openActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", mAdapter.getData().get(position).id));
                    break;
                case "VECTOR_LAND":
                    openActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", mAdapter.getData().get(position).id));
                    break;
                case "VECTOR_PLANT":
                    openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", mAdapter.getData().get(position).id));
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Implementing ProgressCallback is optional for the host. Any other activity leaves the
        // listener null.
        if (activity instanceof ProgressCallback) {
            listener = (ProgressCallback) activity;
        } else {
            listener = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, and getString
        // gives null when "param" is absent.
        parkId = requireArguments().getString("param");
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Stores id under "param", the key that onCreate reads back into parkId, including after
         * the system recreates the fragment.
         */
        public final ParkCompositeFragment newInstance(String id) {
            ParkCompositeFragment fragment = new ParkCompositeFragment();
            Bundle args = new Bundle();
            args.putString("param", id);
            fragment.setArguments(args);
            return fragment;
        }

    }
}
