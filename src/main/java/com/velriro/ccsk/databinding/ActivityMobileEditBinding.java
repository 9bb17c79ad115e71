/*
 * Declares the mobile-edit binding: it holds the EditText and a bindable MutableLiveData<String>
 * field, and leaves setMobile abstract for the generated subclass.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class ActivityMobileEditBinding extends ViewDataBinding {

  @NonNull
  public final EditText mobileEdit;

  /**
   * Bindable holder for the text value, assigned through setMobile.
   */
  @Bindable
  public MutableLiveData<String> mobileLiveData;

  public ActivityMobileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mobileEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileEdit = mobileEdit;
  }

  /**
   * Takes the LiveData for mobileLiveData; the generated subclass supplies the body.
   */
  public abstract void setMobile(@Nullable MutableLiveData<String> mobileLiveData);
}
