/*
 * Abstract binding for the browsing history screen, holding the tab layout and the view pager as
 * final references set once by the constructor.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBrowsingHistoryBinding extends ViewDataBinding {

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager viewPager;

  public ActivityBrowsingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
