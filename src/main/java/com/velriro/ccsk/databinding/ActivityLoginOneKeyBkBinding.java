/*
 * Exposes the one-key login screen's two images and four text views to its activity, with a single
 * bindable activity variable written through setActivity. The constructor forwards setup to
 * ViewDataBinding and keeps six of its eight view arguments as final fields.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.login.OneKeyLoginActivity;

public abstract class ActivityLoginOneKeyBkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @Bindable
  public OneKeyLoginActivity activity;

  /**
   * Four TextViews come last in sequence, after the agreement text, so a caller that shifts them
   * by one still compiles but swaps the labels.
   */
  public ActivityLoginOneKeyBkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      ImageView firstImageView,
      ImageView secondImageView,
      TextView tvAgree,
      TextView firstTextView,
      TextView secondTextView,
      TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * The only setter on this binding; it supplies the activity to the layout.
   */
  public abstract void setActivity(@Nullable OneKeyLoginActivity activity);
}
