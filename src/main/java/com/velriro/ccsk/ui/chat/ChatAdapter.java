/*
 * Chat list adapter with four row delegates: text and image rows for each side of the
 * conversation.
 */
package com.velriro.ccsk.ui.chat;

import com.velriro.ccsk.ui.me.adapter.delegate.BaseItemTypeAdapter;

import app.chat.provider.MyImageChatProvider;
import app.chat.provider.MyTextChatProvider;
import app.chat.provider.YourImageChatProvider;
import app.chat.provider.YourTextChatProvider;

public final class ChatAdapter extends BaseItemTypeAdapter<Integer> {


    public ChatAdapter() {
        // Passes null as the initial data; rows arrive later through addData.
        super(null);
        this.addDelegate(new MyTextChatProvider());
        this.addDelegate(new MyImageChatProvider());
        this.addDelegate(new YourTextChatProvider());
        this.addDelegate(new YourImageChatProvider());
        // Runs after all four delegates are added.
        this.registerItemTypes();
    }
}
