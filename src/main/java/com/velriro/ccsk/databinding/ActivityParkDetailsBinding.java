/*
 * Declares the view fields and bindable variables for the park details screen. It holds the app
 * bar, banner, toolbar, tab layout, scroll view and four included park section bindings. A
 * subclass fills these from the inflated layout and implements setActivity and setViewModel, which
 * pass the activity and view model down to the included sections.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityParkDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConvenientBanner convenientBanner;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imgBannerDefault;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final IncludeParkBasicInfoBinding includeParkBasicInfo;
    @NonNull
    public final IncludeParkDetailBinding includeParkDetail;
    @NonNull
    public final IncludeParkDynamicBinding includeParkDynamic;
    @NonNull
    public final IncludeParkVectorBinding includeParkVector;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBannerIndex;
    /**
     * The ParkDetailsActivity currently set through setActivity. It may be null until one is set.
     */
    @Bindable
    public ParkDetailsActivity mActivity;
    /**
     * The ParkViewModel currently set through setViewModel. It may be null until one is set.
     */
    @Bindable
    public ParkViewModel mViewModel;

    /**
     * Receives views and include bindings already cast by the subclass and keeps them in final
     * fields. _localFieldCount is the number of child bindings the subclass observes.
     */
    public ActivityParkDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ConvenientBanner convenientBanner, CoordinatorLayout coordinatorLayout, ImageView imgBannerDefault, ImageView ivBack, IncludeParkBasicInfoBinding includeParkBasicInfo, IncludeParkDetailBinding includeParkDetail, IncludeParkDynamicBinding includeParkDynamic, IncludeParkVectorBinding includeParkVector, NestedScrollView nestedScrollView, TabLayout tabLayout, Toolbar toolbar, TextView tvBannerIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.convenientBanner = convenientBanner;
        this.coordinatorLayout = coordinatorLayout;
        this.imgBannerDefault = imgBannerDefault;
        this.ivBack = ivBack;
        this.includeParkBasicInfo = includeParkBasicInfo;
        this.includeParkDetail = includeParkDetail;
        this.includeParkDynamic = includeParkDynamic;
        this.includeParkVector = includeParkVector;
        this.nestedScrollView = nestedScrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBannerIndex = tvBannerIndex;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable ParkDetailsActivity Activity);

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ParkViewModel viewModel);
}
