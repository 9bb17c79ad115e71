/*
 * Builds the notifications tab as a list of two fixed entry rows. initData first opens one-key
 * login when auto-login is off, then gives the recycler view a vertical LinearLayoutManager and a
 * ChatListAdapter over a two-item list. initView adds a click listener that opens the
 * system-notification screen for row 0 and the public-message screen for row 1. That listener is
 * reached through getAdapter, so it needs the adapter to have been set first.
 */
package com.velriro.ccsk.ui.notifications;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.databinding.FragmentNotificationsBinding;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.notifications.adapter.ChatListAdapter;
import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity;
import com.velriro.ccsk.ui.notifications.viewmodel.NotificationsViewModel;

import app.store.AppSettings;

import util.ObjectUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NotificationsFragment extends BaseFragment<NotificationsViewModel, FragmentNotificationsBinding> {
    /**
     * Holds the adapter created in initData; it stays null until then.
     */
    public ChatListAdapter adapter;

    /**
     * Returns the field when it is set; when it is null, ObjectUtils raises an
     * uninitialized-property error.
     */
    public final ChatListAdapter getAdapter() {
        ChatListAdapter chatListAdapter = this.adapter;
        if (chatListAdapter != null) {
            return chatListAdapter;
        }
        ObjectUtils.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }


    /**
     * Rejects a null adapter via checkNotNullParameter before storing it.
     */
    public final void setAdapter(ChatListAdapter chatListAdapter) {
        ObjectUtils.checkNotNullParameter(chatListAdapter, "<set-?>");
        this.adapter = chatListAdapter;
    }


    @Override
    public NotificationsViewModel createViewModel() {
        // Using the fragment as the ViewModelProvider owner keeps the same view model for as long
        // as this fragment's store lives.
        return new ViewModelProvider(this).get(NotificationsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }


    @Override
    public void initView() {
        // Routes by adapter position only: 0 opens system notifications, 1 opens public messages,
        // and any other position does nothing.
        getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (i == 0) {
                openActivity(SystemNotificationsActivity.class);
            } else if (i == 1) {
                openActivity(PublicMessageActivity.class);

            }
        });
    }

    @Override
    public void initData() {
        //判断是否登录
        if (!AppSettings.getInstance().isAutoLogin(getActivity())) {
            // The list below is still built whether or not the login screen was opened.
            openActivity(OneKeyLoginActivity.class);
        }
        // ChatListAdapter.convert never reads these strings, so only the list size matters here;
        // two items give the two rows.
        List<String> lists = CollectionsKt.listOf("1", "2");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        setAdapter(new ChatListAdapter(requireActivity(), lists));

        binding.recyclerView.setAdapter(getAdapter());
    }
}
