/*
 * Holds a typed reference to the TabLayout of a map POI life layout, passed with the root and
 * local field count to ViewDataBinding's constructor; no bindable variables are declared.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMapPoiLifeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public FragmentMapPoiLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
