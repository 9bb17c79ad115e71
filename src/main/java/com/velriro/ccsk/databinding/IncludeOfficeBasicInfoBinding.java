/*
 * Declares the views and view model of the office basic info include: the container, a tag list
 * and a price span text. The concrete binding fills them from the view model's detail LiveData.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

abstract public class IncludeOfficeBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final SpanText spanText;

  /**
   * The source of the observed detail LiveData.
   */
  @Bindable
  public OfficeViewModel mViewModel;

  /**
   * The subclass passes these from bindings slots 0, 2 and 3.
   */
  public IncludeOfficeBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, TagView tagView, SpanText spanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.tagView = tagView;
    this.spanText = spanText;
  }

  public abstract void setActivity(@Nullable OfficeDetailsActivity activity);

  public abstract void setViewModel(@Nullable OfficeViewModel viewModel);
}
