/*
 * Gives the password change screen typed access to its old, new and confirm password inputs, an
 * ImageView for each of them and the submit view, plus two layout variables for the activity and a
 * PasswordEditViewModel. Each constructor argument is stored in a matching final field once
 * ViewDataBinding is set up.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.PasswordEditActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordEditViewModel;

public abstract class ActivityPasswordEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordVerify;

  @NonNull
  public final ImageView imgOldPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgPasswordVerify;

  @NonNull
  public final TextView submitView;

  @Bindable
  public PasswordEditActivity mActivity;

  @Bindable
  public PasswordEditViewModel mViewModel;

  /**
   * Three EditTexts, then three ImageViews, both named in old, new, verify order, so pairing an
   * input with its image depends on keeping this order.
   */
  public ActivityPasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtOldPassword,
      EditText edtPassword,
      EditText edtPasswordVerify,
      ImageView imgOldPassword,
      ImageView imgPassword,
      ImageView imgPasswordVerify,
      TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.edtPasswordVerify = edtPasswordVerify;
    this.imgOldPassword = imgOldPassword;
    this.imgPassword = imgPassword;
    this.imgPasswordVerify = imgPasswordVerify;
    this.submitView = submitView;
  }

  public abstract void setActivity(@Nullable PasswordEditActivity activity);

  /**
   * Set separately from setActivity; the two variables are independent.
   */
  public abstract void setViewModel(@Nullable PasswordEditViewModel viewModel);
}
