/*
 * Exposes a ConstraintLayout root through the ViewBinding interface; getRoot returns whatever
 * rootLayout currently holds, which is null until something assigns it.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding
    implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
