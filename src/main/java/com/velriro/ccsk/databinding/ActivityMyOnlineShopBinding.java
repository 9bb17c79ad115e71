/*
 * Abstract base binding for the online shop layout. The generated subclass passes sixteen views in
 * layout order, and this class keeps thirteen of them as public final fields. It also holds the
 * bindable activity in mActivity and declares setActivity for the subclass to implement.
 */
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

public abstract class ActivityMyOnlineShopBinding extends ViewDataBinding {

    @Bindable
    public MyOnlineShopActivity mActivity;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llFromOthers;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ShapeTextView editShopButton;
    @NonNull
    public final ShapeTextView chatButton;
    @NonNull
    public final ShapeTextView dialButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;

    /**
     * collapsing, coordinator and toolbar are accepted here but not stored in any field.
     */
    public ActivityMyOnlineShopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , CollapsingToolbarLayout collapsing
            , CoordinatorLayout coordinator
            , ImageView ivBack
            , RoundImageView avatarImage
            , ImageView ivShare
            , LinearLayout llFromOthers
            , TabLayout tabLayout
            , ViewPager viewPager
            , ShapeTextView editShopButton
            , Toolbar toolbar
            , ShapeTextView chatButton
            , ShapeTextView dialButton
            , TextView nameView
            , TextView tvTitle
            , TextView tvUserName
    ) {
        // The local field count is passed through unchanged, and the remaining views are assigned
        // one to one to fields of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.avatarImage = avatarImage;
        this.ivShare = ivShare;
        this.llFromOthers = llFromOthers;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.editShopButton = editShopButton;
        this.chatButton = chatButton;
        this.dialButton = dialButton;
        this.nameView = nameView;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    public abstract void setActivity(@Nullable MyOnlineShopActivity Activity);

}
