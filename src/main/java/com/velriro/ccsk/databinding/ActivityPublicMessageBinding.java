/*
 * Declares the view references and the bindable activity for the public message screen. A subclass
 * maps the layout's views into these fields and implements setActivity to flag a rebind.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity;

public abstract class ActivityPublicMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass during binding to build the click listener used by the title and the more
   * icon.
   */
  @Bindable
  public PublicMessageActivity mActivity;

  public ActivityPublicMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView ivMore, RecyclerView recyclerView,
      RelativeLayout rlTitle, SwipeRefreshLayout swipeLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable PublicMessageActivity activity);
}
