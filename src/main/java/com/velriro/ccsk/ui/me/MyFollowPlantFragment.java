/*
 * Shows the plants the user follows as a paged list, with load-more and an empty-state layout. The
 * adapter's three callbacks open plant details, open XseActivity, or drop a follow through the
 * view model. initView observes the view model's list, has-more and loading values and then asks
 * for the first page. initView reads adapter, so initList (run from initData) has to come first.
 */
package com.velriro.ccsk.ui.me;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.databinding.FragmentListBinding;
import com.velriro.ccsk.ui.me.adapter.MyFollowPlantAdapter;
import com.velriro.ccsk.ui.me.adapter.MyFollowPlantItemDecoration;
import com.velriro.ccsk.ui.me.viewmodel.MyFollowPlantViewModel;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;

import java.util.List;

import kotlin.Unit;

public class MyFollowPlantFragment extends BaseFragment<MyFollowPlantViewModel, FragmentListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {
    public MyFollowPlantAdapter adapter;

    /**
     * replaceData swaps in the whole list, so the view model has to post every loaded item, not
     * just the newest page, or earlier rows disappear.
     */
    private void replaceList(final List it) {
        adapter.replaceData(it);
    }

    /**
     * The flag is unboxed, so it must not be null; once no pages remain, loadMoreEnd(true) stops
     * paging and hides the load-more footer.
     */
    private void showLoadMoreEnd(final Boolean it) {
        if (!it) {
            adapter.loadMoreEnd(true);
        }
    }

    /**
     * When loading stops, loadMoreComplete resets the footer so reaching the end of the list can
     * request the next page.
     */
    private void showLoadMoreComplete(final Boolean it) {
        if (!it) {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The plant id travels to PlantDetailsActivity under the "id" extra.
     */
    private Unit openDetails(final String id) {
        openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", id));
        return null;
    }

    private Unit openXse() {
        openActivity(XseActivity.class);
        return null;
    }

    /**
     * The removal goes through the view model; the list changes only when it posts a new favorites
     * value, which replaceList then shows.
     */
    private Unit cancelPlantFollow(final String vectorId) {
        viewModel.removePlantFavor(vectorId);
        return null;
    }

    public static MyFollowPlantFragment newInstance(String param1, String param2) {
        final var fragment = new MyFollowPlantFragment();
        final var args = new Bundle();
        args.putString("param1", param1);
        // Both strings are stored in the fragment's arguments bundle under "param1" and "param2".
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public final void initList() {
        adapter = new MyFollowPlantAdapter(context, this::openDetails, this::openXse, this::cancelPlantFollow);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.recyclerView.setAdapter(adapter);
        this.binding.recyclerView.addItemDecoration(new MyFollowPlantItemDecoration(context));
        // Shown by the adapter whenever its data is empty, including after a follow is removed.
        adapter.setEmptyView(R.layout.layout_empty_follow, this.binding.recyclerView);
        adapter.setOnLoadMoreListener(this, this.binding.recyclerView);
    }

    @Override
    public MyFollowPlantViewModel createViewModel() {
        return new ViewModelProvider(this).get(MyFollowPlantViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.getPlantFavorites().observe(this, this::replaceList);
        viewModel.getHasMore().observe(this, this::showLoadMoreEnd);
        viewModel.getLoading().observe(this, this::showLoadMoreComplete);
        viewModel.loadPlantFavorites(adapter.getDelegates());
    }

    @Override
    public void initData() {
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same call as the first load, again passing the adapter's delegates; the
        // has-more and loading observers then update the footer.
        viewModel.loadPlantFavorites(adapter.getDelegates());
    }
}
