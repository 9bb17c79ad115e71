/*
 * Runs a chat screen with an input bar, a menu panel it shows and hides, and a list fed by a
 * multi-type adapter. initData links the input layout's menu callback to the menu panel's
 * visibility, then fills the list with 21 entries and appends another 21 on every load-more event.
 * onBackPressed closes an open menu first, so a back press only leaves the screen when the menu is
 * already hidden.
 */
package com.velriro.ccsk.ui.chat;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityChatBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import helper.ItemDecorations;

import kotlin.Unit;

import app.adapter.delegate.MultiTypeItemEntity;

public final class ChatActivity extends BaseActivity<ChatViewModel, ActivityChatBinding> {

    @Override
    public int getLayoutId() {
        return com.velriro.ccsk.R.layout.activity_chat;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The input layout reports menu visibility through a Kotlin function type; the Boolean
        // argument is unboxed directly, so a null value would throw here.
        dataBinding.mChatInputLayout.setOnMenuVisible(new Function1() {
            @Override
            public Object invoke(Object o) {
                boolean visible = (Boolean) o;
                View chatMenuLayout = dataBinding.mChatMenuLayout;
                chatMenuLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                // A Kotlin Function1 must return a value, and Unit.INSTANCE stands in for "no
                // result".
                return Unit.INSTANCE;
            }
        });

        ChatAdapter chatAdapter = new ChatAdapter();
        dataBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.mRecyclerView.setAdapter(chatAdapter);
        dataBinding.mRecyclerView.addItemDecoration(ItemDecorations.createDefault(this));
        //上拉加载更多
        chatAdapter.setUpFetchEnable(true);
        chatAdapter.setOnLoadMoreListener(() -> {
            // Load-more is marked complete before the new items are appended, so the adapter can
            // raise the next load-more event once this page is shown.
            chatAdapter.loadMoreComplete();
            List<MultiTypeItemEntity> itemEntityList = new ArrayList<>();
            // The bound is inclusive, so i runs 0 through 20 and each load adds 21 entries, each
            // carrying its index as the Integer item and the adapter's own delegates.
            for (int i = 0; i <= 20; i++) {
                itemEntityList.add(new MultiTypeItemEntity(chatAdapter.getDelegates(), i));
            }
            chatAdapter.addData(itemEntityList);
        }, dataBinding.mRecyclerView);
        // The first page is built the same way, so the list starts with 21 entries before any
        // load-more fires.
        List<MultiTypeItemEntity> itemEntityList = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            itemEntityList.add(new MultiTypeItemEntity(chatAdapter.getDelegates(), i));
        }
        chatAdapter.addData(itemEntityList);



    }

    @Override
    public void handleError(Object info) {

    }

    @Override
    public ChatViewModel createViewModel() {
        // Scoping the provider to this activity returns the same ChatViewModel across
        // configuration changes instead of a new one each time.
        return new ViewModelProvider(this).get(ChatViewModel.class);
    }


    @Override
    public void onBackPressed() {
        if (dataBinding.mChatMenuLayout.getVisibility()==View.VISIBLE){
            dataBinding.mChatMenuLayout.setVisibility(View.GONE);
            // The input layout is told the menu is closed as well, so its own state matches the
            // panel that was just hidden.
            dataBinding.mChatInputLayout.setMenuVisible(false);
        }else{
            super.onBackPressed();
        }

    }
}
