/*
 * Abstract data-binding base for a title bar that holds the bindable title string and keeps the
 * title TextView. Subclasses must supply setTitle.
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

public abstract class TitleTopBackBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final TextView titleView;

  /**
   * Of the three views passed in, only titleView is kept in a field.
   */
  public TitleTopBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, RelativeLayout layoutBack, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);
}
