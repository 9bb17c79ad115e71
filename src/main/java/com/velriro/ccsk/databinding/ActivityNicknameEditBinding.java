/*
 * Declares the nickname-edit screen's binding: it holds the nickname EditText and the bindable
 * nickname LiveData, and leaves setNickname to a subclass, which registers the LiveData and
 * refreshes the view.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class ActivityNicknameEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameEdit;

  @Bindable
  public MutableLiveData<String> mNickname;

  public ActivityNicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
  }

  public abstract void setNickname(@Nullable MutableLiveData<String> nickname);
}
