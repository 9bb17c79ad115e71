/*
 * Shows one category's browsing history as a paged list with load-more and delete. The category
 * string arrives as the param1 argument from newInstance and is read in onCreate and again in
 * initView. initData builds the adapter; initView then subscribes to the view model's items,
 * has-more and loading LiveData and starts the first load. Later pages and deletions go through
 * the same view model, each call passing the adapter's delegates. Tapping an item opens the
 * details screen for that category.
 */
package com.velriro.ccsk.ui.me;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.me.adapter.BrowsingHistoryAdapter;
import com.velriro.ccsk.ui.me.adapter.BrowsingHistoryItemDecoration;
import com.velriro.ccsk.ui.me.viewmodel.BrowsingHistoryViewModel;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;

import java.util.List;

import kotlin.Unit;

public class BrowsingHistoryFragment extends BaseFragment<BrowsingHistoryViewModel, com.velriro.ccsk.databinding.FragmentListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public BrowsingHistoryAdapter adapter;
    public String schemeType;

    /**
     * The adapter gets three callbacks: an item click with the item's string, a no-argument one
     * that opens XseActivity, and an action whose string is passed to deleteFootprint.
     */
    public final void initAdapter() {
        this.adapter = new BrowsingHistoryAdapter(this.context, this.schemeType,
                str -> onItemClick(str),
                () -> openXse(),
                str -> onItemAction(str));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addItemDecoration(new BrowsingHistoryItemDecoration(this.context));
        // The empty layout shows when the list has no items, and the load-more listener makes the
        // adapter call onLoadMoreRequested when the list is scrolled to its end.
        this.adapter.setEmptyView(R.layout.layout_empty_browsing_history, this.binding.recyclerView);
        this.adapter.setOnLoadMoreListener(this, this.binding.recyclerView);
    }


    @Override
    public void reloadData() {
        super.reloadData();
    }



    @Override
    public BrowsingHistoryViewModel createViewModel() {
        return new ViewModelProvider(this).get(BrowsingHistoryViewModel.class);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            this.schemeType = getArguments().getString("param1");
        }
        this.viewModel.getHistoryItems().observe(this, list -> onListChanged(list));
        this.viewModel.getHasMore().observe(this, bool -> handleLoadMoreEnd(bool));
        this.viewModel.getLoading().observe(this, bool -> handleLoadMoreComplete(bool));
        // initView reads this.adapter, so initAdapter (run from initData) must already have
        // created it. The view model wraps items with its delegates.
        this.viewModel.loadHistory(this.schemeType, this.adapter.getDelegates());
    }

    private void onListChanged(List list) {
        // replaceData swaps the whole list, so each emitted list must hold every loaded page, not
        // just the newest.
        this.adapter.replaceData(list);
    }

    /**
     * No more pages: loadMoreEnd(true) ends paging and hides the end-of-list footer.
     */
    private void handleLoadMoreEnd(Boolean bool) {
        if (!bool.booleanValue()) {
            this.adapter.loadMoreEnd(true);
        }
    }

    /**
     * When loading stops, loadMoreComplete clears the in-progress state so a later scroll can
     * request the next page.
     */
    private void handleLoadMoreComplete(Boolean bool) {
        if (!bool.booleanValue()) {
            this.adapter.loadMoreComplete();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        this.viewModel.loadHistory(this.schemeType, this.adapter.getDelegates());
    }

    @Override
    public void initData() {
        initAdapter();
    }

    /**
     * Each adapter callback returns null for its Kotlin Unit return type.
     */
    private Unit onItemAction(String str) {
        this.viewModel.deleteFootprint(str, this.adapter.getDelegates());
        return null;
    }

    private Unit openXse() {
        openActivity(XseActivity.class);
        return null;
    }

    /**
     * The scheme type picks the details screen, which gets the item string as its id; any other
     * type opens nothing.
     */
    private Unit onItemClick(String str) {
        if ("SCHEME_PLANT".equals(this.schemeType)) {
            openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", str));
        } else if ("SCHEME_LAND".equals(this.schemeType)) {
            openActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", str));
        } else if ("SCHEME_OFFICE".equals(this.schemeType)) {
            openActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", str));
        }
        return null;
    }

    /**
     * param1 carries the scheme type, e.g. SCHEME_OFFICE.
     */
    public static BrowsingHistoryFragment newInstance(String param1, String param2) {
        BrowsingHistoryFragment fragment = new BrowsingHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the scheme type at creation, before initView reads it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.schemeType = getArguments().getString("param1");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }
}
