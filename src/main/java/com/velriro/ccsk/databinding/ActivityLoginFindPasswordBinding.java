/*
 * Declares the views and the bindable activity for a find-password layout binding; a subclass
 * fills the final view fields through the constructor and implements the two setters that store
 * the activity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.login.FindPasswordActivity;

public abstract class ActivityLoginFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvService;

  /**
   * Read by the subclass when a click arrives, and written through setActivity or setClick.
   */
  @Bindable
  public FindPasswordActivity activity;

  public ActivityLoginFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAccount, TextView tvNext, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccount = edtAccount;
    this.tvNext = tvNext;
    this.tvService = tvService;
  }

  public abstract void setActivity(@Nullable FindPasswordActivity activity);

  public abstract void setClick(@Nullable FindPasswordActivity click);
}
