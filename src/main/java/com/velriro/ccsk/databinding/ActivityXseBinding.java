/*
 * Abstract data-binding base that stores the included title-bar binding as a final field; its
 * constructor passes the component, root and local-field count to ViewDataBinding and keeps only
 * titleBack.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityXseBinding extends ViewDataBinding {
  @NonNull
  public final TitleTopBackBinding titleBack;

  public ActivityXseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mEmptyImg, TextView mEmptyTv, TitleTopBackBinding titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
  }
}
