/*
 * Holds typed references to a settings screen: six row containers, a text view for the cache size,
 * and a bindable SettingsActivity that a subclass sets through setActivity. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then keeps every
 * view in a public final field.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.settings.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettings1;

  @NonNull
  public final LinearLayout llSettings2;

  @NonNull
  public final LinearLayout llSettings3;

  @NonNull
  public final LinearLayout llSettings4;

  @NonNull
  public final LinearLayout llSettings5;

  @NonNull
  public final LinearLayout llSettings6;

  @NonNull
  public final TextView tvCacheSize;

  @Bindable
  public SettingsActivity mActivity;

  /**
   * The six rows are all LinearLayouts, so their order here must match the caller's; swapping two
   * would compile and bind each field to the other row.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSettings1,
      LinearLayout llSettings2,
      LinearLayout llSettings3,
      LinearLayout llSettings4,
      LinearLayout llSettings5,
      LinearLayout llSettings6,
      TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSettings1 = llSettings1;
    this.llSettings2 = llSettings2;
    this.llSettings3 = llSettings3;
    this.llSettings4 = llSettings4;
    this.llSettings5 = llSettings5;
    this.llSettings6 = llSettings6;
    this.tvCacheSize = tvCacheSize;
  }

  public abstract void setActivity(@Nullable SettingsActivity activity);
}
