/*
 * Abstract binding base for the user info screen. It keeps the RecyclerView and company TextView
 * passed to its constructor and declares three bindable variables, a title, a view model and an
 * activity. Each is set through an abstract setter that an implementing subclass supplies.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.me.viewmodel.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompany;

  @Bindable
  public String mTitle;

  @Bindable
  public UserInfoViewModel mViewModel;

  @Bindable
  public UserInfoActivity mActivity;

  /**
   * The local field count goes to ViewDataBinding, which sizes the observable fields a subclass
   * may register.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCompany = tvCompany;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  public abstract void setActivity(@Nullable UserInfoActivity activity);
}
