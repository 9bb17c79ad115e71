/*
 * ViewBinding for a browsing-history date row: getRoot returns the public LinearLayout rootLayout
 * field, which is null until assigned.
 */
package com.velriro.ccsk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBrowsingHistoryDateBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
