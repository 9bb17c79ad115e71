/*
 * Holds the LinearLayout root of a view-binding layout and returns it, exactly as stored, from
 * getRoot.
 */
package com.velriro.ccsk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutPoiMarkerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
