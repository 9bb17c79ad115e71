/*
 * Holds a typed reference to the one ImageView of an ad layout.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeFragmentAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * The ImageView is stored as passed, and the rest goes to the base constructor.
   */
  public LayoutHomeFragmentAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }
}
