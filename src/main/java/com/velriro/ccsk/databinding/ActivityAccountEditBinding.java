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
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final LinearLayout llBirthday;

  @Bindable
  public AccountEditActivity activity;

  @Bindable
  public AccountEditViewModel viewModel;

  public ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddress,
      LinearLayout llAvatar,
      LinearLayout llMobile,
      LinearLayout llNickName,
      LinearLayout llLoginName,
      LinearLayout llBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.llAvatar = llAvatar;
    this.llMobile = llMobile;
    this.llNickName = llNickName;
    this.llLoginName = llLoginName;
    this.llBirthday = llBirthday;
  }

  public abstract void setActivity(@Nullable AccountEditActivity activity);

  public abstract void setViewModel(@Nullable AccountEditViewModel viewModel);

  public abstract void setClickHandler(@Nullable AccountEditActivity clickHandler);
}
