/*
 * Gives the code-login screen typed access to its agreement checkbox, phone and code inputs,
 * password-login icon, agreement text, switch link and the login and send-code buttons. After
 * ViewDataBinding setup the constructor stores each view argument in a matching final field, and a
 * concrete subclass implements the setters that bind the activity into the layout.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.login.CodeLoginActivity;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView sendCodeButton;

  @Bindable
  public CodeLoginActivity activity;

  /**
   * Eight views follow the binding arguments in a fixed order; the last four are all TextViews, so
   * their order must match the caller's exactly.
   */
  public ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox,
      EditText phoneInput,
      EditText codeInput,
      ImageView ivLoginPassword,
      TextView agreementText,
      TextView tvChangeLogin,
      TextView loginButton,
      TextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.ivLoginPassword = ivLoginPassword;
    this.agreementText = agreementText;
    this.tvChangeLogin = tvChangeLogin;
    this.loginButton = loginButton;
    this.sendCodeButton = sendCodeButton;
  }

  public abstract void setActivity(@Nullable CodeLoginActivity activity);

  /**
   * Separate from setActivity even though it takes the same activity type; each is called on its
   * own.
   */
  public abstract void setClick(@Nullable CodeLoginActivity click);
}
