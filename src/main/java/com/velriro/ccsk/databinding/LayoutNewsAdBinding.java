/*
 * Holds typed references to an ad item with one ImageView and three TextViews, tvTitle, tvNewsFrom
 * and tvNewsTime, which a subclass passes in once.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewsAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextViews share a type, so the compiler does not check their argument order.
   */
  public LayoutNewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      TextView tvNewsFrom,
      TextView tvNewsTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvNewsFrom = tvNewsFrom;
    this.tvNewsTime = tvNewsTime;
    this.tvTitle = tvTitle;
  }
}
