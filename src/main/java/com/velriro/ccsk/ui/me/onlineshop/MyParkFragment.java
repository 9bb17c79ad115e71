/*
 * Paged pull-to-refresh list of parks, optionally filtered by a partner organization id passed in
 * as param1. requestData hands queryParams and the page number to OnlineShopViewModel. Loaded
 * pages come back through the observed getListData LiveData and go into setListData. The
 * swipe-refresh spinner serves as the loading indicator, errors carrying an ErrorBean are shown as
 * toasts, and tapping a row opens ParkDetailsActivity with that park's id.
 */
package com.velriro.ccsk.ui.me.onlineshop;

import android.os.Bundle;
import android.view.View;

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
import com.velriro.ccsk.ui.me.adapter.MyParkListAdapter;
import com.velriro.ccsk.ui.me.bean.MyParkBean;
import com.velriro.ccsk.ui.me.viewmodel.OnlineShopViewModel;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import java.util.TreeMap;

public class MyParkFragment extends BaseRefreshFragment<MyParkListAdapter, OnlineShopViewModel, FragmentRefreshListBinding> {

    public String partnerOrgId;
    public TreeMap<String, Object> queryParams = new TreeMap<>();

    /**
     * Only param1 is read back, in onCreate, where it becomes partnerOrgId.
     */
    public static MyParkFragment newInstance(String param1, String param2) {
        MyParkFragment fragment = new MyParkFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments partnerOrgId stays null, and initListeners then adds no partnerOrgId
        // parameter.
        if (getArguments() != null) {
            partnerOrgId = getArguments().getString("param1");
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public MyParkListAdapter createAdapter() {
        return new MyParkListAdapter(null, "SCHEME_PARK");
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, 20);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void prepareLoad() {
    }

    @Override
    public void initListeners() {
        // queryParams is reused by every requestData call, so each page is queried with the same
        // filter.
        if (partnerOrgId != null) {
            queryParams.put("partnerOrgId", partnerOrgId);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list; the tapped entry's park id is
                // passed under the key id.
                MyParkBean mData = MyParkFragment.this.adapter.getData().get(position);
                MyParkFragment.this.openActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", mData.getParkId()));
            }
        });
        // The fragment is the lifecycle owner; each loaded page reaches setListData with a null
        // second argument.
        viewModel.getListData().observe(MyParkFragment.this, bean -> onListLoaded(bean));
    }

    private void onListLoaded(BaseListBean bean) {
        setListData(bean, null);
    }

    @Override
    public void requestData(int pageNo, int pageSize) {
        // pageSize is not forwarded; the view model receives only the filter map and the page
        // number.
        viewModel.loadList(queryParams, pageNo);
    }

    @Override
    public void dismissLoading() {
        // The spinner is switched off here only if it is running, and showLoading switches it on
        // only if it is not.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void showLoading(String text) {
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onError(Object error) {
        // Errors that are not an ErrorBean, including null, produce no message.
        if (error != null && error instanceof ErrorBean) {
            ToastUtils.showShort(((ErrorBean) error).msg);
        }
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public OnlineShopViewModel createViewModel() {
        return new ViewModelProvider(this).get(OnlineShopViewModel.class);
    }
}
