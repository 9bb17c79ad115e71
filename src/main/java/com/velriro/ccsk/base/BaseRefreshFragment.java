/*
 * Fragment counterpart of the paged list base. initData wires the swipe layout, RecyclerView and
 * adapter from subclass hooks. requestData is then driven by initView, onResume, pull-to-refresh
 * and the load-more footer, and the subclass hands each response to setListData or the failure to
 * onError. Unlike the activity form, the first load depends only on refreshOnResume. It also keeps
 * the item decoration so restoreItemDecoration can put it back after showEmptyView removes it.
 * page is the shared cursor: refreshData resets it to 1 and setListData advances it.
 */
package com.velriro.ccsk.base;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.common.PageUtil;

import dzq.baselib.lifecycle.BaseViewModel;

import java.util.List;

public abstract class BaseRefreshFragment<T extends BaseQuickAdapter, VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request; 1 after resetPage and raised by setListData.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * When true, initView does not load and every onResume reloads from page 1.
     */
    public boolean refreshOnResume = false;
    public View emptyView;
    public T adapter;
    /**
     * Set only when setupRecyclerView receives a non-null decoration; restoreItemDecoration
     * re-adds it from here.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration;

    /**
     * Fragment的brvahView
     * @return Fragment的brvahView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * Fragment的swipeRefreshLayout
     * @return Fragment的swipeRefreshLayout
     */
    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Fragment的Adapter
     * @return Fragment的Adapter
     */
    public abstract T createAdapter();

    public View getFooterView(){
        return null;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract View getEmptyView();

    public abstract RecyclerView.ItemDecoration getItemDecoration();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void prepareLoad();

    public abstract void initListeners();

    public boolean isLoadMoreDisabled() {
        return false;
    }

    @Override
    public void initView() {
        prepareLoad();
        // refreshData uses adapter, so initData has to have run before this.
        if (!refreshOnResume) refreshData();
    }

    public abstract void requestData(int page, int pageSize);

    @Override
    public void initData() {
        setupSwipeRefresh(getSwipeRefreshLayout());
        setupRecyclerView(createAdapter(), getRecyclerView(), getItemDecoration());

        emptyView = getEmptyView();
        resetPage();

        initListeners();
    }

    public void setupRecyclerView(T adapter, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        this.adapter = adapter;

        //设置布局管理器
        if (null == (getLayoutManager())) recyclerView.setLayoutManager(new LinearLayoutManager(context));
        else recyclerView.setLayoutManager(getLayoutManager());

        // 设置适配器
        adapter.bindToRecyclerView(recyclerView);
        if (itemDecoration != null) {
            this.itemDecoration = itemDecoration;
            recyclerView.addItemDecoration(itemDecoration);
        }

        // 禁止自动加载、adapter全屏显示不足时，禁止加载更多
        if (!isLoadMoreDisabled()) {
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
            adapter.enableLoadMoreEndClick(true);
            setLoadMoreListener(this);
        }
        if (null != getFooterView()) adapter.addFooterView(getFooterView());
    }

    public void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.theme));
            swipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void showLoading(String message) {
        // The spinner is shown only for a first-page request, and not restarted when a pull
        // gesture already shows it.
        if (PageUtil.isFirst(page) && getSwipeRefreshLayout() != null && !getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
    }

    /**
     * Converter output, if any, replaces the raw list before any size check. First page: 20 items
     * set the data and move page from 1 to 2, fewer than 20 call loadMoreEnd with page left at 1,
     * and none also show the empty view. Later page not last: items are appended, loadMoreComplete
     * is called and page goes from 2 to 3. Last page: items are appended, loadMoreEnd(false) is
     * called and page does not move.
     */
    public <E> void setListData(BaseListBean<E> data, DataConverter dataConverter) {
        boolean isRefresh = PageUtil.isFirst(page);
        boolean isLastPage = PageUtil.isLastPage(data);
        List<E> list = data.getDatas();
        if (dataConverter != null) {
            list = dataConverter.convert(list);
        }
        boolean shouldIncreasePage = false;
        if (isRefresh) {
            //下拉刷新的情况,检查数据是否为空,空则展示EmptyView & disableLoadMore
            adapter.setNewData(list);
            if (list.size() == 0) {
                showEmptyView();
                adapter.loadMoreEnd(true);
            }else if(list.size() < 20){ // 当请求的页面返回数据数量小于一页的量，禁止加载更多
                adapter.loadMoreEnd(true);
            }else {
                shouldIncreasePage = true;
            }
        } else if (isLastPage) {
            //加载更多,且加载最后页
            adapter.addData(list);
            adapter.loadMoreEnd(false);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
            shouldIncreasePage = true;
        }

        if (shouldIncreasePage) page++;
        if (isRefresh && list.size() <= 20){
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
        }
        dismissLoading();
    }

    /**
     * Hook some list fragments call after a page is shown; does nothing here.
     */
    public void onLazyLoad() {

    }

    public void refreshData() {
        // Load-more is turned off before page returns to 1. Only the refresh branch of setListData
        // or onError enables it again.
        disableLoadMore();
        resetPage();
        requestData(page, pageSize);
    }

    @Override
    public void onError(Object errorModel) {
        // A first-page failure re-enables load-more, unless it is disabled, and stops the spinner.
        // A later-page failure marks the footer failed, and page is unchanged, so retrying asks
        // for the same page.
        if (PageUtil.isFirst(page)) {
            if (!isLoadMoreDisabled()) adapter.setEnableLoadMore(true);
            dismissLoading();
        } else {
            adapter.loadMoreFail();
        }
    }

    //关闭刷新动画
    @Override
    public void dismissLoading() {
        if (getSwipeRefreshLayout() != null && getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for page as setListData left it, one past the last page loaded.
        requestData(page, pageSize);
    }

    public final void resetPage(){
        page = 1;
    }

    public final void disableLoadMore() {
        // Throws if adapter has not been assigned by setupRecyclerView yet.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) refreshData();
    }

    public void showEmptyView() {
        // Removes only the first decoration. When emptyView is null, the empty_view_no_data layout
        // is used instead.
        if (getRecyclerView().getItemDecorationCount() > 0)
            getRecyclerView().removeItemDecoration(getRecyclerView().getItemDecorationAt(0));

        if (null == emptyView) getAdapter().setEmptyView(R.layout.empty_view_no_data, getRecyclerView());
        else getAdapter().setEmptyView(emptyView);
    }

    public void restoreItemDecoration(){
        // Adds the kept decoration back only when the list has none, so repeated calls do not
        // stack it.
        if (getRecyclerView().getItemDecorationCount() <= 0 && itemDecoration != null)
            getRecyclerView().addItemDecoration(itemDecoration);
    }

    public final void setLoadMoreListener(BaseRefreshFragment<T, VM, DB> brvahFragment) {
        // Makes the given fragment the adapter's load-more listener on the bound RecyclerView.
        adapter.setOnLoadMoreListener(brvahFragment, getRecyclerView());
    }

    /**
     * Converts a page's items from E to T before setListData counts and shows them.
     */
    public interface DataConverter<T, E>{
        List<T> convert(List<E> list);
    }
}
