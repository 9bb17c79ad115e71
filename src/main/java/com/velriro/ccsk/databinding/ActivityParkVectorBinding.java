/*
 * Holds the tab strip and pager of the park vector layout as final fields, which the generated
 * subclass fills from views already mapped.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityParkVectorBinding extends ViewDataBinding {
    // views for binding
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final ViewPager mViewPager;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then stores the
     * two mapped views.
     */
    public ActivityParkVectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout mTabLayout
        , ViewPager mViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

}
