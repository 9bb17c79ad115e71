/*
 * List screen for messages, built on a refreshing-list base class that supplies paging and
 * pull-to-refresh. Each page request asks the view model for received messages, and the view
 * model's list LiveData feeds the adapter through an observer. Tapping a row opens the details
 * screen for that entry. The screen also listens on the event bus, reloading whenever a detail
 * bean is posted, which happens after an entry is accepted on the details screen.
 */
package com.velriro.ccsk.ui.notifications.publicmessage;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityPublicMessageBinding;
import com.velriro.ccsk.ui.notifications.adapter.PublicMessageAdapter;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean;
import com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel;

import java.util.List;

import extra.ExtraPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.collections.CollectionsKt;

public final class PublicMessageActivity extends BaseRefreshActivity<PublicMessageAdapter, PublicMsgViewModel, ActivityPublicMessageBinding> {

    /**
     * Passed into every load; no code in this class changes it, so each request asks with true.
     */
    public boolean readFlag = true;
    /**
     * Overwritten before each request, so its earlier value never reaches the query.
     */
    public String state;
    public final List<String> tabTitles = CollectionsKt.listOf(new String[]{"公共留言", "网络公司留言", "已接单"});

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeLayout;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public PublicMessageAdapter createAdapter() {
        return new PublicMessageAdapter(this, null);
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void prepareLoad() {
        // Results of loadPublicMsgs arrive only through this observer, which hands each emission
        // to the base class's setListData.
        viewModel.getPublicMsgs().observe(this, baseListBean -> {
            setListData(baseListBean, null);
        });

        // The detail reads the guest book id from PASS_KEY1.
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the id belongs to the tapped
            // row.
            startActivityWithParams(PublicMessageDetailsActivity.class,
                    new ExtraPair("PASS_KEY1", getAdapter().getData().get(position).id));
        });
    }

    @Override
    public void requestData(int page, int pageSize) {
        // Reset on every request, so paging and refreshes all filter on the same state.
        state = "RECEIVED";
        // Only the page number is forwarded; the view model call takes no page size.
        viewModel.loadPublicMsgs(page, readFlag, state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_message;
    }

    @Override
    public void initListeners() {
        setTitle("公共留言");

        // Paired with the unregister in onDestroy, so the bus holds no reference to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);

        binding.setActivity(this);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);

        // A null view yields a null id, so neither branch runs.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_title) {

        } else if (id != null && id == R.id.iv_more) {
            // Opens the settings screen with no extras.
            startActivityWithParams(PublicMessageSettingsActivity.class);
        }
    }

    @Override
    public PublicMsgViewModel createViewModel() {
        return new ViewModelProvider(this).get(PublicMsgViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because onRefresh drives the list views. The bean's contents
     * are ignored; any posted instance, even an empty one, triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOrderEvent(final PublicMsgDetailsBean event) {
        onRefresh();
    }
}
