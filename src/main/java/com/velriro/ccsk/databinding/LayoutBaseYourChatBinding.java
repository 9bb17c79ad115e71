/*
 * Holds a direct reference to the content row of one layout as a final field, set once by the
 * concrete binding's constructor.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseYourChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Receives the mapped content row, which the subclass has already cast to LinearLayout.
   */
  public LayoutBaseYourChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
