/*
 * Declares the base binding for the project map section, holding the view model variable and the
 * root layout, with an abstract view model setter.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeProjectMapBinding extends ViewDataBinding {
  // variables

  @Bindable
  public com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel mViewModel;
  // views
  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Keeps the root layout as a field and passes the local field count to the base class.
   */
  public IncludeProjectMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvAddressLabel
      , android.widget.LinearLayout llRoot
      , android.widget.TextView tvAddress
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel);

}
