/*
 * Exposes a layout's root row and its four filter text views as final fields, together with a
 * bindable activity reference. Each view is assigned once in the constructor. The activity is set
 * later through the abstract setActivity, which the concrete subclass implements.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.map.MapLocationActivity;

public abstract class IncludeFilterMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @Bindable
  public MapLocationActivity activity;

  /**
   * The views arrive in the order rootLayout, tvFilter1 to tvFilter4, and the concrete binding
   * must cast its mapped slots to match.
   */
  public IncludeFilterMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView tvFilter1,
      TextView tvFilter2,
      TextView tvFilter3,
      TextView tvFilter4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
  }

  /**
   * Abstract, so the concrete binding decides how the activity is stored and when views refresh. A
   * null value is allowed.
   */
  public abstract void setActivity(@Nullable MapLocationActivity activity);
}
