/*
 * Holds typed references to a dashboard layout's TabLayout, its tvSwitchCity TextView and its
 * ViewPager. These views are passed with the root and local field count to ViewDataBinding's
 * constructor and kept in public final fields; no bindable variables are declared.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSwitchCity;

  @NonNull
  public final ViewPager viewPager;

  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvSwitchCity,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvSwitchCity = tvSwitchCity;
    this.viewPager = viewPager;
  }
}
