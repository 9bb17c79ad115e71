/*
 * Holds typed references to a detail layout made of a root LinearLayout with a title TextView and
 * a content TextView.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Title and content share the TextView type, so passing them in the wrong order still compiles.
   */
  public LayoutDetailBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView contentText,
      TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.tvDetailTitle = tvDetailTitle;
  }
}
