/*
 * Holds typed references to the home page views: app bar, collapsing toolbar, banner, two
 * RecyclerViews, tab layout, view pager, and the clickable texts and images. It also declares one
 * bindable variable, a HomeFragment kept in the field named activity. FragmentHomeBindingImpl
 * supplies setActivity and wires the clicks, while this class only receives the views through its
 * constructor and keeps them in public final fields.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.widget.WrapContentHeightViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RecyclerView hotParkRecycler;

  @NonNull
  public final ImageView ivBecomePartner1;

  @NonNull
  public final ImageView ivBecomePartner2;

  @NonNull
  public final ImageView ivHelpMeToChoose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RecyclerView topMenuRecycler;

  @NonNull
  public final TextView tvMorePark;

  @NonNull
  public final TextView tvSearchWords;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Holds a HomeFragment; the subclass writes it in setActivity and reads it only when a click
   * arrives, so it can stay null until set, and clicks are dropped meanwhile.
   */
  @Bindable
  public HomeFragment activity;

  /**
   * Thirteen views arrive in a fixed order, and several share a type (three ImageViews, three
   * TextViews, two RecyclerViews), so swapped arguments would compile and mix up the fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConvenientBanner banner, TextView cityText, RecyclerView hotParkRecycler,
      ImageView ivBecomePartner1, ImageView ivBecomePartner2, ImageView ivHelpMeToChoose,
      TabLayout tabLayout, CollapsingToolbarLayout toolbarLayout, RecyclerView topMenuRecycler,
      TextView tvMorePark, TextView tvSearchWords, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.cityText = cityText;
    this.hotParkRecycler = hotParkRecycler;
    this.ivBecomePartner1 = ivBecomePartner1;
    this.ivBecomePartner2 = ivBecomePartner2;
    this.ivHelpMeToChoose = ivHelpMeToChoose;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topMenuRecycler = topMenuRecycler;
    this.tvMorePark = tvMorePark;
    this.tvSearchWords = tvSearchWords;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable HomeFragment activity);
}
