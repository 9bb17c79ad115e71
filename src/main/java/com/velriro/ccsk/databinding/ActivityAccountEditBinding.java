/*
 * The abstract binding type of the account edit layout. It holds the six row containers as final,
 * non-null fields and declares two bindable variables, activity and viewModel. A concrete binding
 * implements the three setters.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.AccountEditActivity;
import com.velriro.ccsk.ui.me.viewmodel.AccountEditViewModel;

public abstract class ActivityAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llWorkSenior;

  @Bindable
  public AccountEditActivity activity;

  @Bindable
  public AccountEditViewModel viewModel;

  /**
   * Called by the concrete binding with the views it found in the inflated layout; the row
   * parameters are stored under the same names.
   */
  public ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llArea,
      LinearLayout llAvatar,
      LinearLayout llMobile,
      LinearLayout llNickName,
      LinearLayout llPassword,
      LinearLayout llWorkSenior) {
    // The superclass receives the binding component, root view and local field count before any
    // row field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llArea = llArea;
    this.llAvatar = llAvatar;
    this.llMobile = llMobile;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llWorkSenior = llWorkSenior;
  }

  public abstract void setActivity(@Nullable AccountEditActivity activity);

  public abstract void setViewModel(@Nullable AccountEditViewModel viewModel);

  /**
   * Takes the same activity type as setActivity, but no separate field is declared for it here.
   */
  public abstract void setClickHandler(@Nullable AccountEditActivity clickHandler);
}
