/*
 * Declares the base binding for the project basic info section: the view model variable, three
 * views kept as fields, and abstract setters for the activity and the view model.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeProjectBasicInfoBinding extends ViewDataBinding {
  // variables

  @Bindable
  public com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel mViewModel;
  // views
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final dzq.baseui.SpanText spanText;

  /**
   * Stores the root, address and amount views from the subclass's view array and hands the local
   * field count to the base class.
   */
  public IncludeProjectBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llRoot
      , android.widget.TextView mContactNameTv
      , android.widget.TextView mContactTelTv
      , android.widget.TextView tvAddress
      , dzq.baseui.SpanText spanText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvAddress = tvAddress;
    this.spanText = spanText;
  }

  public abstract void setActivity(@Nullable com.velriro.ccsk.ui.project.ProjectDetailsActivity Activity);
  public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel);

}
