/*
 * Base binding for the detail-content layout. It keeps the root LinearLayout passed in by the
 * implementing class as contentLayout and forwards the field count to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
