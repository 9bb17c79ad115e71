/*
 * Abstract binding for the chat screen. It holds the message RecyclerView, the input and menu
 * widgets and the included title bar binding as final fields assigned once in the constructor. The
 * constructor's parameter names differ from the field names: each argument goes to its m-prefixed
 * field, for example recyclerView to mRecyclerView.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.widget.ChatInputLayout;
import com.velriro.ccsk.widget.ChatMenuLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {

   @NonNull
   public final ChatInputLayout mChatInputLayout;

   @NonNull
   public final ChatMenuLayout mChatMenuLayout;

   @NonNull
   public final RecyclerView mRecyclerView;

   @NonNull
   public final TitleTopBackBinding titleTopBack;

  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputLayout chatInputLayout, ChatMenuLayout chatMenuLayout, RecyclerView recyclerView,
      TitleTopBackBinding titleTopBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChatInputLayout = chatInputLayout;
    this.mChatMenuLayout = chatMenuLayout;
    this.mRecyclerView = recyclerView;
    this.titleTopBack = titleTopBack;
  }
}
