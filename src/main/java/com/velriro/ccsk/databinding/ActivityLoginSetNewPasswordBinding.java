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

/**
 * Base for the set-new-password binding. Two edit texts, two image views and a text view are fixed
 * by the subclass constructor for the binding's life.
 */
public abstract class ActivityLoginSetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView;

  /**
   * May be null. It is changed only through setActivity, which the subclass must define.
   */
  @Bindable
  public SetNewPasswordActivity activity;

  public ActivityLoginSetNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstEditText, EditText secondEditText, ImageView firstImageView,
      ImageView secondImageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  public abstract void setActivity(@Nullable SetNewPasswordActivity activity);

  public abstract void setClick(@Nullable SetNewPasswordActivity click);
}
