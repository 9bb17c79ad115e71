/*
 * ViewBinding for a browsing-history failure row: getRoot returns the public RelativeLayout
 * rootLayout field, which is null until assigned.
 */
package com.velriro.ccsk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBrowsingHistoryFailureBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
