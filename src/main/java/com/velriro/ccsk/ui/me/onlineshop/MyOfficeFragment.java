/*
 * Shows one user's office listings as a paged list with pull-to-refresh, built on the shared
 * refresh-fragment base. The user id travels from newInstance through the param1 argument into
 * userId in onCreate. prepareLoad then adds it to params, routes row taps to OfficeDetailsActivity
 * and sends each office list update from the view model to setListData. Every page request calls
 * loadOfficePage with those params and the page number, and the swipe layout's spinner shows
 * loading.
 */
package com.velriro.ccsk.ui.me.onlineshop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentRefreshListBinding;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.me.viewmodel.OnlineShopViewModel;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.adapter.OfficeListAdapter;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import java.util.TreeMap;

/**
 * 我的（其他用户）写字楼
 */
public class MyOfficeFragment extends BaseRefreshFragment<OfficeListAdapter, OnlineShopViewModel, FragmentRefreshListBinding>{
    /**
     * Filter map sent with every page request; repeated put calls overwrite the single userId key.
     */
    public TreeMap<String, Object> params = new TreeMap<>();

    public String userId;

    /**
     * param1 is the user id to list offices for; the activity supplies null as param2.
     */
    public static MyOfficeFragment newInstance(String param1, String param2) {
        MyOfficeFragment fragment = new MyOfficeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment has no arguments, userId remains null and no userId filter is sent.
        if (getArguments() != null) {
            userId = getArguments().getString("param1");
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void showLoading(String title) {
        // Only switches the spinner on when it is not already showing.
        if(!binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        if(binding.swipeRefreshLayout.isRefreshing())
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Object error) {
        // A short toast appears only for ErrorBean; a null error or any other type shows nothing.
        if(error != null){
            if(error instanceof ErrorBean){
                ToastUtils.showShort(((ErrorBean) error).msg);
            }
        }
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, 20);
    }

    @Override
    public OfficeListAdapter createAdapter() {
        return new OfficeListAdapter(null, "SCHEME_OFFICE");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void requestData(int page, int pageSize) {
        // The pageSize argument is dropped, leaving the page size to the view model.
        viewModel.loadOfficePage(params, page);
    }

    @Override
    public void prepareLoad() {
        // A null userId means params carry no userId entry at all.
        if(null != userId) params.put("userId", userId);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes this fragment's own adapter data, and that office's
                // id goes out as the id extra.
                openActivityWithParams(OfficeDetailsActivity.class,
                        new ExtraPair("id", ((OfficeBean) MyOfficeFragment.this.adapter.getData().get(position)).id));
            }
        });
        // Tied to this fragment's lifecycle, so LiveData stops delivering once the fragment is
        // destroyed.
        viewModel.getOfficeList().observe(this, this::onDataLoaded);
    }

    private void onDataLoaded(BaseListBean basePageBean) {
        setListData(basePageBean, null);
    }

    @Override
    public OnlineShopViewModel createViewModel() {
        // Fragment-scoped, so this tab's view model is distinct from the activity's and the other
        // tabs'.
        return new ViewModelProvider(this).get(OnlineShopViewModel.class);
    }
}
