/*
 * Gives the plant details screen typed access to its banner, app bar, tab strip, scroll view,
 * action buttons, page indicator and three included sub-layout bindings, plus two layout
 * variables: the activity and a PlantViewModel. The constructor forwards binding setup to
 * ViewDataBinding and stores the views it exposes as final fields. A concrete subclass implements
 * setActivity and setViewModel, which are how the activity and view model reach the layout.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityPlantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * The three included sub-layout bindings are nullable, so check each before touching its views.
   */
  @Nullable
  public final IncludePlantBasicInfoBinding includeBasicInfo;

  @Nullable
  public final IncludePlantMapBinding layoutVectorUser;

  @Nullable
  public final IncludePlantRecommendBinding layoutRecommend;

  @NonNull
  public final ShapeTextView tvDial;

  @NonNull
  public final View vectorUserView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout vectorUserBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ShapeTextView tvMessage;

  /**
   * These layout variables lack the m prefix used on the office details screen; write them through
   * setActivity and setViewModel.
   */
  @Bindable
  public PlantDetailsActivity activity;

  @Bindable
  public PlantViewModel viewModel;

  /**
   * Twenty-two views follow the binding arguments in a fixed order, with five ImageViews in a row
   * from the default banner image to the share icon, so a misordered call compiles but binds the
   * wrong view.
   */
  public ActivityPlantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      ConvenientBanner banner,
      CoordinatorLayout coordinatorLayout,
      ImageView imgBannerDefault,
      ImageView ivBack,
      ImageView avatarImage,
      ImageView ivLike,
      ImageView ivShare,
      IncludePlantBasicInfoBinding includeBasicInfo,
      IncludePlantMapBinding layoutVectorUser,
      IncludePlantRecommendBinding layoutRecommend,
      ShapeTextView tvDial,
      View vectorUserView,
      NestedScrollView scrollView,
      RelativeLayout vectorUserBar,
      TabLayout tabLayout,
      Toolbar titleBar,
      TextView tvIndicator,
      ShapeTextView tvChat,
      TextView tvSubtitle,
      ShapeTextView tvMessage) {
    // Java requires ViewDataBinding to be built before these final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.includeBasicInfo = includeBasicInfo;
    this.layoutVectorUser = layoutVectorUser;
    this.layoutRecommend = layoutRecommend;
    this.tvDial = tvDial;
    this.vectorUserView = vectorUserView;
    this.scrollView = scrollView;
    this.vectorUserBar = vectorUserBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvIndicator = tvIndicator;
    this.tvChat = tvChat;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
  }

  public abstract void setActivity(@Nullable PlantDetailsActivity activity);

  /**
   * The view model has its own setter, separate from the activity.
   */
  public abstract void setViewModel(@Nullable PlantViewModel viewModel);
}
