/*
 * Base for list screens that page data into a BaseQuickAdapter with pull-to-refresh and load-more.
 * initData builds the swipe layout, RecyclerView and adapter from subclass hooks. After that,
 * initView, onResume, a pull gesture or the load-more footer call requestData with the current
 * page and pageSize. The subclass answers by passing the response to setListData, which fills or
 * appends to the adapter, sets load-more state and moves page forward, or by calling handleError.
 * page is the shared cursor: refreshData sets it to 1, and only a full first page or a non-last
 * later page advances it.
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

public abstract class BaseRefreshActivity<T extends BaseQuickAdapter, VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request; resetPage sets it to 1 and setListData raises it.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * When true, initView skips the first load, and every onResume reloads from page 1 instead.
     */
    public boolean refreshOnResume = false;
    /**
     * With refreshOnResume false, setting this false stops initView from loading, so nothing is
     * fetched until refreshData is called.
     */
    public boolean autoLoad = true;
    public View emptyView;
    public T adapter;

    /**
     * Activity的brvahView
     * @return Activity的brvahView
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * Activity的swipeRefreshLayout
     * @return Activity的swipeRefreshLayout
     */
    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Activity的Adapter
     * @return Activity的Adapter
     */
    public abstract T createAdapter();

    public View getFooterView(){
        return null;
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
        // prepareLoad runs before the first request, so state that requestData needs can be set
        // there. refreshData touches adapter, which only setupRecyclerView assigns, so initData
        // has to have run first.
        prepareLoad();
        if (!refreshOnResume && autoLoad) {
            refreshData();
        }
    }

    @Override
    public void initData() {
        setupSwipeRefresh(getSwipeRefreshLayout());
        setupRecyclerView(createAdapter(), getRecyclerView(), getItemDecoration());

        emptyView = getEmptyView();
        resetPage();

        initListeners();
    }

    public T getAdapter() {
        return adapter;
    }

    public void setupRecyclerView(T adapter, RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        this.adapter = adapter;

        //设置布局管理器
        if (null == getLayoutManager()) recyclerView.setLayoutManager(new LinearLayoutManager(context));
        else recyclerView.setLayoutManager(getLayoutManager());

        // 设置适配器
        adapter.bindToRecyclerView(recyclerView);
        if (itemDecoration != null) recyclerView.addItemDecoration(itemDecoration);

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
    public void showLoadingDialog(String message) {
        // Only a first-page request shows the spinner. The isRefreshing check avoids restarting it
        // when a pull gesture already started it; later pages use the adapter's load-more footer
        // instead.
        if (PageUtil.isFirst(page) && getSwipeRefreshLayout() != null && !getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
    }

    /**
     * 请求方法，重新获得数据方法
     * @param page 请求页数
     * @param pageSize 每页条数
     */
    public abstract void requestData(int page, int pageSize);


    /**
     * Applies one page of results; sizes are those of the converted list when a converter is
     * given. On the first page, 20 items replace the data and move page from 1 to 2, 7 items call
     * loadMoreEnd and leave page at 1, and 0 items also show the empty view. On a later page that
     * is not last, items are appended and page goes from 2 to 3. On the last page, items are
     * appended, loadMoreEnd(false) is called and page stays put.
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
     * Forwards unchanged to setListData.
     */
    public <E> void loadListBean(BaseListBean<E> data, DataConverter dataConverter) {
        setListData(data, dataConverter);
    }

    public void refreshData() {
        // Load-more is switched off before page drops to 1. The refresh branch of setListData or
        // handleError turns it back on.
        disableLoadMore();
        resetPage();
        requestData(page, pageSize);
    }

    public final void resetPage(){
        page = 1;
    }

    @Override
    public void handleError(Object errorModel) {
        // A failed first page re-enables load-more, unless it is disabled, and stops the spinner.
        // A failed later page marks the footer as failed; page was not advanced, so a retry asks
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
        // page already points past the last page that loaded, because setListData advanced it.
        requestData(page, pageSize);
    }

    public final void disableLoadMore() {
        // adapter is null until setupRecyclerView runs, so calling this earlier throws.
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
        // Only the decoration at index 0 is removed. A null emptyView falls back to the
        // empty_view_no_data layout, inflated against the RecyclerView.
        if (getRecyclerView().getItemDecorationCount() > 0)
            getRecyclerView().removeItemDecoration(getRecyclerView().getItemDecorationAt(0));

        if (null == emptyView) getAdapter().setEmptyView(R.layout.empty_view_no_data, getRecyclerView());
        else getAdapter().setEmptyView(emptyView);
    }

    public final void setLoadMoreListener(BaseRefreshActivity<T, VM, DB> brvahActivity) {
        // Registers the given screen as the adapter's load-more listener for the bound
        // RecyclerView.
        adapter.setOnLoadMoreListener(brvahActivity, getRecyclerView());
    }

    /**
     * Maps a page's raw items from E to T before setListData sizes and shows them.
     */
    public interface DataConverter<T, E>{
        List<T> convert(List<E> list);
    }
}
