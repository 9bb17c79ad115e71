/*
 * Holds typed references to a two-section detail layout: the root and centre LinearLayouts, and a
 * title and content TextView pair for each section.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetail2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView tvDetailTitle1;

  @NonNull
  public final TextView tvDetailTitle2;

  /**
   * Each view is stored once in a final field. The subclass decides which inflated view fills each
   * parameter, so the order of its arguments must match this list.
   */
  public LayoutDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      LinearLayout centerLayout,
      TextView contentText1,
      TextView contentText2,
      TextView tvDetailTitle1,
      TextView tvDetailTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.centerLayout = centerLayout;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.tvDetailTitle1 = tvDetailTitle1;
    this.tvDetailTitle2 = tvDetailTitle2;
  }
}
