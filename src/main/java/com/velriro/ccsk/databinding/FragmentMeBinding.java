/*
 * Holds typed references to the "me" page's head image, its logged-in and logged-out containers,
 * and its mobile and nickname texts. It also declares two bindable variables, a MeFragment and a
 * MeViewModel, set through abstract setters that FragmentMeBindingImpl implements. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and keeps the five
 * views in public final fields.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.MeFragment;
import com.velriro.ccsk.ui.me.viewmodel.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutLoggedIn;

  @NonNull
  public final LinearLayout layoutLoggedOut;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  public MeFragment fragment;

  @Bindable
  public MeViewModel viewModel;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout layoutLoggedIn, LinearLayout layoutLoggedOut,
      TextView tvMobile, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutLoggedIn = layoutLoggedIn;
    this.layoutLoggedOut = layoutLoggedOut;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
  }

  public abstract void setFragment(@Nullable MeFragment fragment);

  public abstract void setViewModel(@Nullable MeViewModel viewModel);
}
