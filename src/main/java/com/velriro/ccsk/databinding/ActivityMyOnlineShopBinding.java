package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity;
import com.velriro.ccsk.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dzq.baselib.view.ShapeTextView;

/**
 * Base binding for the online shop screen. It keeps thirteen views as fields, and the activity is
 * set through setActivity.
 */
public abstract class ActivityMyOnlineShopBinding extends ViewDataBinding {

    /**
     * Assign through setActivity, since writing the field directly triggers no rebind in the
     * subclass.
     */
    @Bindable
    public MyOnlineShopActivity mActivity;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ShapeTextView followButton;
    @NonNull
    public final ShapeTextView chatButton;
    @NonNull
    public final ShapeTextView shopButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView fansView;
    @NonNull
    public final TextView followersView;

    /**
     * Sixteen views are passed in, but collapsing, coordinator and toolbar are not kept as fields.
     * The argument order must match the subclass constructor's casts.
     */
    public ActivityMyOnlineShopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , CollapsingToolbarLayout collapsing
            , CoordinatorLayout coordinator
            , ImageView backgroundImage
            , RoundImageView avatarImage
            , ImageView badgeImage
            , LinearLayout headerLayout
            , TabLayout tabLayout
            , ViewPager viewPager
            , ShapeTextView followButton
            , Toolbar toolbar
            , ShapeTextView chatButton
            , ShapeTextView shopButton
            , TextView nameView
            , TextView fansView
            , TextView followersView
    ) {
        // Views are assigned after the base constructor, so they are null while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.followButton = followButton;
        this.chatButton = chatButton;
        this.shopButton = shopButton;
        this.nameView = nameView;
        this.fansView = fansView;
        this.followersView = followersView;
    }

    public abstract void setActivity(@Nullable MyOnlineShopActivity Activity);

}
