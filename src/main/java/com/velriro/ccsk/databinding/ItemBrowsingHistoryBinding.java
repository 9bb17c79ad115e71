/*
 * ViewBinding for a browsing-history item whose root is a SwipeMenuLayout. getRoot returns the
 * public rootLayout field, which is null until assigned.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemBrowsingHistoryBinding implements ViewBinding {

  @NonNull
  public SwipeMenuLayout rootLayout;

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootLayout;
  }
}
