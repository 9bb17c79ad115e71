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

  @Nullable
  public final IncludeLandBasicInfoBinding includeBasicInfo;

  @Nullable
  public final IncludeLandMapBinding layoutUsers;

  @Nullable
  public final IncludeLandRecommendBinding layoutVectors;

  @NonNull
  public final ShapeTextView recommendButton;

  @NonNull
  public final View noPhotoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final ShapeTextView callButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeTextView inviteButton;

  @Bindable
  public LandDetailsActivity mActivity;

  @Bindable
  public LandViewModel mViewModel;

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
      ShapeTextView recommendButton,
      View noPhotoView,
      NestedScrollView scrollView,
      RelativeLayout recommendLayout,
      TabLayout tabLayout,
      Toolbar toolbar,
      TextView tvPhotoIndex,
      ShapeTextView callButton,
      TextView subtitleText,
      ShapeTextView inviteButton) {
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
    this.recommendButton = recommendButton;
    this.noPhotoView = noPhotoView;
    this.scrollView = scrollView;
    this.recommendLayout = recommendLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPhotoIndex = tvPhotoIndex;
    this.callButton = callButton;
    this.subtitleText = subtitleText;
    this.inviteButton = inviteButton;
  }

  public abstract void setActivity(@Nullable LandDetailsActivity activity);

  public abstract void setViewModel(@Nullable LandViewModel viewModel);

  public abstract void setClickHandler(@Nullable LandDetailsActivity clickHandler);
}
