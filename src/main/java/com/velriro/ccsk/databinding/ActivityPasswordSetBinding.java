/*
 * Holds the set-password screen's password and verification-code inputs, its ImageView, the
 * get-code and tvLastSecond text views and the submit view, together with bindable activity and
 * PasswordSetViewModel variables. The constructor stores each argument after ViewDataBinding
 * setup, and a concrete subclass implements both setters.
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

import com.velriro.ccsk.ui.me.PasswordSetActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordSetViewModel;

public abstract class ActivityPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLastSecond;

  @NonNull
  public final TextView submitView;

  @Bindable
  public PasswordSetActivity mActivity;

  @Bindable
  public PasswordSetViewModel mViewModel;

  /**
   * Three TextViews end the argument list; keep them in the order get-code, last-second, submit.
   */
  public ActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassword,
      EditText edtVerifyCode,
      ImageView imgPassword,
      TextView tvGetVerifyCode,
      TextView tvLastSecond,
      TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtVerifyCode = edtVerifyCode;
    this.imgPassword = imgPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLastSecond = tvLastSecond;
    this.submitView = submitView;
  }

  public abstract void setActivity(@Nullable PasswordSetActivity activity);

  /**
   * The view model has its own setter, independent of setActivity.
   */
  public abstract void setViewModel(@Nullable PasswordSetViewModel viewModel);
}
