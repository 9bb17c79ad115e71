/*
 * Wraps the password login screen's phone and password inputs, the ivHidePsw and ivLoginCode
 * icons, and the forgot, switch and login text views. After ViewDataBinding setup the constructor
 * stores every view argument in a matching final field, and a concrete subclass implements both
 * activity setters.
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

import com.velriro.ccsk.ui.login.PasswordLoginActivity;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivHidePsw;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGoCodeLogin;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  public PasswordLoginActivity activity;

  /**
   * Two EditTexts, two ImageViews and three TextViews arrive in that order; neighbours of the same
   * type must not be swapped by the caller.
   */
  public ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      EditText etPassword,
      ImageView ivHidePsw,
      ImageView ivLoginCode,
      TextView tvForgetPsw,
      TextView tvGoCodeLogin,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.ivHidePsw = ivHidePsw;
    this.ivLoginCode = ivLoginCode;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGoCodeLogin = tvGoCodeLogin;
    this.tvLogin = tvLogin;
  }

  public abstract void setActivity(@Nullable PasswordLoginActivity activity);

  /**
   * Takes the same activity type as setActivity but is a setter of its own.
   */
  public abstract void setClick(@Nullable PasswordLoginActivity click);
}
