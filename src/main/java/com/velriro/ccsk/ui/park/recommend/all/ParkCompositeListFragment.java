/*
 * Shows a park's full, paged list of vectors inside a BaseRefreshFragment and opens a detail
 * screen when an item is tapped, in the same way as ParkCompositeFragment. Loading goes through
 * two overrides. prepareLoad registers an observer on the view model's vectors LiveData, and
 * requestData forwards each page and page size, together with parkId, to loadVectorPage. Every
 * result then comes back through that observer and is handed to setListData. The park id arrives
 * as the "param" argument set by Factory.newInstance and is read in onCreate, so it must be set
 * before any page is requested.
 */
package com.velriro.ccsk.ui.park.recommend.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentRecommendVectorBinding;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkCompositeViewModel;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;

/**
 * 园区推荐模块 综合
 */
public final class ParkCompositeListFragment extends BaseRefreshFragment<VectorListAdapter, ParkCompositeViewModel, FragmentRecommendVectorBinding> {
    public static final Factory factory = new Factory();
    /**
     * Taken from the "param" argument in onCreate and sent with every page request.
     */
    public String parkId;


    /**
     * Instances come from Factory.newInstance or from system re-creation, which restores the
     * arguments, so the "param" argument is always present.
     */
    public ParkCompositeListFragment() {

    }

    @Override
    public View getEmptyView() {
        // The view is inflated against the RecyclerView so it gets matching layout params, but it
        // is not attached to it, because the third argument is false.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_park_vector, dataBinding.recyclerView, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_vector;
    }


    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // No SwipeRefreshLayout is supplied for this list.
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return dataBinding.recyclerView;
    }

    @Override
    public ParkCompositeViewModel createViewModel() {
        return new ViewModelProvider(this).get(ParkCompositeViewModel.class);
    }

    @Override
    public void prepareLoad() {
        viewModel.getVectorsLiveData().observe(this, bean -> {
            // Every emission goes to setListData, whatever page it was requested for. The second
            // argument is null here.
            setListData(bean, null);
        });
    }

    @Override
    public void requestData(int page, int pageSize) {
        // page and pageSize are passed through unchanged, unlike ParkCompositeFragment, which
        // always asks for page 1 with a size of 2.
        viewModel.loadVectorPage(parkId, page, pageSize);

    }

    @Override
    public void initListeners() {
    }

    @Override
    public VectorListAdapter createAdapter() {
        // The click listener below does not use this local. It reads the inherited adapter field
        // at the moment a click happens.
        VectorListAdapter mAdapter = new VectorListAdapter(null);
        mAdapter.setOnItemClickListener((it, v, position) -> {
            // Items with no vectorType open nothing. The check also keeps the switch from throwing
            // NullPointerException on null.
            String vectorType = adapter.getData().get(position).vectorType;
            if (vectorType == null) {
                return;
            }
            // Maps VECTOR_OFFICE, VECTOR_LAND and VECTOR_PLANT to their detail activities, passing
            // the item's id as "id". Any other type does nothing.
            switch (vectorType) {
                case "VECTOR_OFFICE":
                    openActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", adapter.getData().get(position).id));
                    break;
                case "VECTOR_LAND":
                    openActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", adapter.getData().get(position).id));
                    break;
                case "VECTOR_PLANT":
                    openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", adapter.getData().get(position).id));
                    break;
                default:
                    break;
            }

        });
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, and getString
        // returns null if "param" is missing.
        parkId = requireArguments().getString("param");
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Stores id under "param" so that onCreate can read it back, also after the system
         * recreates the fragment.
         */
        public final ParkCompositeListFragment newInstance(String id) {
            ParkCompositeListFragment fragment = new ParkCompositeListFragment();
            Bundle args = new Bundle();
            args.putString("param", id);
            fragment.setArguments(args);
            return fragment;
        }

    }
}
