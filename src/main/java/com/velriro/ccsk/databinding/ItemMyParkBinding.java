/*
 * Wraps an item layout's RelativeLayout root; getRoot returns whatever was last stored in
 * rootView.
 */
package com.velriro.ccsk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyParkBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
