/*
 * Shows system notifications as a paged, pull-to-refresh list by filling in the
 * BaseRefreshActivity template: layout, view model, layout manager, recycler and swipe views,
 * adapter and title. requestData passes the page number to the view model's loadNotifications.
 * Results come back through the notifications LiveData observed in prepareLoad, which hands each
 * emission to setListData.
 */
package com.velriro.ccsk.ui.notifications;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityListBinding;
import com.velriro.ccsk.ui.notifications.adapter.SysNotificationsListAdapter;
import com.velriro.ccsk.ui.notifications.viewmodel.NotificationsViewModel;

import util.ObjectUtils;

public final class SystemNotificationsActivity extends BaseRefreshActivity<SysNotificationsListAdapter, NotificationsViewModel, ActivityListBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public NotificationsViewModel createViewModel() {
        return new ViewModelProvider(this).get(NotificationsViewModel.class);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // checkNotNullExpressionValue throws if the binding has no recyclerView, so the base class
        // never gets null here.
        RecyclerView recyclerView = binding.recyclerView;
        ObjectUtils.checkNotNullExpressionValue(recyclerView, "dataBinding.recyclerView");
        return recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout swipeLayout = binding.swipeRefreshLayout;
        ObjectUtils.checkNotNullExpressionValue(swipeLayout, "dataBinding.swipeRefreshLayout");
        return swipeLayout;
    }

    @Override
    public void prepareLoad() {
        // Observing with the activity as lifecycle owner delivers data only while it is active and
        // drops the observer when it is destroyed.
        viewModel.getNotifications().observe(this, bean -> {
            setListData(bean, null);
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {

        // Returns no item decoration for this list.
        return null;
    }


    @Override
    public void initListeners() {
        // Sets the screen title to the system-notifications label.
        setTitleText("系统通知");
    }

    @Override
    public View getEmptyView() {

        return null;
    }

    @Override
    public void requestData(int page, int size) {
        // Nothing is returned here; the loaded page arrives later through the observer registered
        // in prepareLoad.
        viewModel.loadNotifications(page);
    }


    @Override
    public SysNotificationsListAdapter createAdapter() {
        // Starts with no data; rows are filled when setListData receives the observed
        // notifications.
        return new SysNotificationsListAdapter(null);
    }
}
