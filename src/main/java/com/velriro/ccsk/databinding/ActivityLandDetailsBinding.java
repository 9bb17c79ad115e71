/*
 * The abstract binding base of the land details screen. It keeps final references to the app bar,
 * photo banner, toolbar, tabs, scroll content and bottom actions, plus three included
 * sub-bindings. The constructor receives every view of the layout but stores only some of them.
 * mActivity and mViewModel are the bindable variables, and setActivity and setViewModel are left
 * to the concrete binding.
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
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityLandDetailsBinding extends ViewDataBinding {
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
   * The three included bindings are marked nullable, so callers must check them before use.
   */
  @Nullable
  public final IncludeLandBasicInfoBinding includeBasicInfo;

  @Nullable
  public final IncludeLandMapBinding layoutUsers;

  @Nullable
  public final IncludeLandRecommendBinding layoutVectors;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeTextView tvMessage;

  @Bindable
  public LandDetailsActivity mActivity;

  @Bindable
  public LandViewModel mViewModel;

  /**
   * collapsingToolbar, coordinatorLayout and imgBannerDefault are accepted here but not kept in
   * any field, so code using this type cannot reach those views through it.
   */
  public ActivityLandDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      ConvenientBanner banner,
      CoordinatorLayout coordinatorLayout,
      ImageView imgBannerDefault,
      ImageView ivBack,
      ImageView avatarImage,
      ImageView ivLike,
      ImageView ivShare,
      IncludeLandBasicInfoBinding includeBasicInfo,
      IncludeLandMapBinding layoutUsers,
      IncludeLandRecommendBinding layoutVectors,
      ShapeTextView tvDial,
      View vectorUserView,
      NestedScrollView scrollView,
      RelativeLayout vectorUserBar,
      TabLayout tabLayout,
      Toolbar toolbar,
      TextView tvPhotoIndex,
      ShapeTextView tvChat,
      TextView subtitleText,
      ShapeTextView tvMessage) {
    // The superclass is set up first, with the component, root view and local field count; the
    // stored views are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.includeBasicInfo = includeBasicInfo;
    this.layoutUsers = layoutUsers;
    this.layoutVectors = layoutVectors;
    this.tvDial = tvDial;
    this.vectorUserView = vectorUserView;
    this.scrollView = scrollView;
    this.vectorUserBar = vectorUserBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPhotoIndex = tvPhotoIndex;
    this.tvChat = tvChat;
    this.subtitleText = subtitleText;
    this.tvMessage = tvMessage;
  }

  public abstract void setActivity(@Nullable LandDetailsActivity activity);

  public abstract void setViewModel(@Nullable LandViewModel viewModel);

  /**
   * Takes the same LandDetailsActivity type as setActivity, and there is no matching bindable
   * field for it in this class.
   */
  public abstract void setClickHandler(@Nullable LandDetailsActivity clickHandler);
}
