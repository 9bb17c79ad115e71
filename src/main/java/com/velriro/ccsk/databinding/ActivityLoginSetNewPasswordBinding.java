/*
 * Declares the views and the bindable activity for a set-new-password layout binding: two password
 * fields, two image views and a text view, all fixed at construction, plus abstract setters that a
 * subclass implements to store the activity.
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

import com.velriro.ccsk.ui.login.SetNewPasswordActivity;

public abstract class ActivityLoginSetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtRepeatPsw;

  @NonNull
  public final ImageView ivHidePsw1;

  @NonNull
  public final ImageView ivHidePsw2;

  @NonNull
  public final TextView tvOk;

  @Bindable
  public SetNewPasswordActivity activity;

  /**
   * The view arguments arrive already mapped and are stored as given, with no null checks.
   */
  public ActivityLoginSetNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNewPwd, EditText edtRepeatPsw, ImageView ivHidePsw1,
      ImageView ivHidePsw2, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewPwd = edtNewPwd;
    this.edtRepeatPsw = edtRepeatPsw;
    this.ivHidePsw1 = ivHidePsw1;
    this.ivHidePsw2 = ivHidePsw2;
    this.tvOk = tvOk;
  }

  public abstract void setActivity(@Nullable SetNewPasswordActivity activity);

  public abstract void setClick(@Nullable SetNewPasswordActivity click);
}
