/*
 * Lists plant entries for one park page by page, in the same vector list layout as the land and
 * office lists. companion.newInstance puts the park id in the arguments, and onCreate stores it in
 * parkId. Page requests pass through requestData to ParkPlantViewModel.loadPlants. prepareLoad
 * watches the plants LiveData and passes each page it delivers to setListData. It provides neither
 * a swipe refresh layout nor an item decoration.
 */
package com.velriro.ccsk.ui.park.recommend.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentRecommendVectorBinding;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.park.viewmodel.ParkPlantViewModel;

import java.util.Objects;

public final class ParkPlantListFragment extends BaseRefreshFragment<VectorListAdapter, ParkPlantViewModel, FragmentRecommendVectorBinding> {

    /**
     * Assigned in onCreate; loadPlants skips the request while it is null or empty.
     */
    public String parkId;

    /**
     * Public and empty so the fragment manager can re-create it; build new ones with
     * companion.newInstance so the id argument is always set.
     */
    public ParkPlantListFragment() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_vector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws when the fragment lacks its arguments bundle or the id string, which happens if
        // it was built with the no-argument constructor instead of newInstance.
        parkId = Objects.requireNonNull(requireArguments().getString(ARG_PARAM));
    }

    @Override
    public void prepareLoad() {
        // Uses the fragment itself as lifecycle owner, so pages arrive only while it is started;
        // each reaches setListData with a null second argument.
        viewModel.getPlants().observe(this, data -> setListData(data, null));
    }

    @Override
    public void requestData(int page, int pageSize) {
        viewModel.loadPlants(parkId, page, pageSize);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Nullable
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public View getEmptyView() {
        // The recycler view is given as parent for layout params only; attachToRoot false keeps
        // the view detached.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_vector, binding.recyclerView, false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public VectorListAdapter createAdapter() {
        // The second argument is what differs from the land and office list fragments.
        return new VectorListAdapter(null, "SCHEME_PLANT");
    }

    @Override
    public ParkPlantViewModel createViewModel() {
        return new ViewModelProvider(this).get(ParkPlantViewModel.class);
    }

    /**
     * Must match between newInstance, which writes it, and onCreate, which reads it.
     */
    static final String ARG_PARAM = "param";

    public static final Companion companion = new ParkPlantListFragment.Companion();

    public static final class Companion {

        public final ParkPlantListFragment newInstance(String id) {
            ParkPlantListFragment fragment = new ParkPlantListFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM, id);
            fragment.setArguments(args);
            return fragment;
        }
    }

}
