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
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityOfficeDetailsBinding extends ViewDataBinding {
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
  public final IncludeOfficeBasicInfoBinding includeBasicInfo;

  @Nullable
  public final IncludeOfficeMapBinding layoutUser;

  @Nullable
  public final IncludeOfficeRecommendBinding layoutRecommend;

  @NonNull
  public final ShapeTextView mboundView11;

  @NonNull
  public final View noPhotoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final ShapeTextView mboundView9;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final ShapeTextView mboundView10;

  @Bindable
  public OfficeDetailsActivity mActivity;

  @Bindable
  public OfficeViewModel mViewModel;

  public ActivityOfficeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      ConvenientBanner banner,
      CoordinatorLayout coordinatorLayout,
      ImageView imgBannerDefault,
      ImageView ivBack,
      ImageView avatarImage,
      ImageView ivLike,
      ImageView ivShare,
      IncludeOfficeBasicInfoBinding includeBasicInfo,
      IncludeOfficeMapBinding layoutUser,
      IncludeOfficeRecommendBinding layoutRecommend,
      ShapeTextView mboundView11,
      View noPhotoView,
      NestedScrollView scrollView,
      RelativeLayout detailLayout,
      TabLayout tabLayout,
      Toolbar titleBar,
      TextView tvPhotoIndex,
      ShapeTextView mboundView9,
      TextView fullNameView,
      ShapeTextView mboundView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.includeBasicInfo = includeBasicInfo;
    this.layoutUser = layoutUser;
    this.layoutRecommend = layoutRecommend;
    this.mboundView11 = mboundView11;
    this.noPhotoView = noPhotoView;
    this.scrollView = scrollView;
    this.detailLayout = detailLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvPhotoIndex = tvPhotoIndex;
    this.mboundView9 = mboundView9;
    this.fullNameView = fullNameView;
    this.mboundView10 = mboundView10;
  }

  public abstract void setActivity(@Nullable OfficeDetailsActivity activity);

  public abstract void setViewModel(@Nullable OfficeViewModel viewModel);

  public abstract void setClick(@Nullable OfficeDetailsActivity click);

  public abstract void setVm(@Nullable OfficeViewModel vm);
}
