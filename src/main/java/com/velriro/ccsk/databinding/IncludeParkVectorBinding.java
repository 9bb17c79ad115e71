/*
 * Abstract base whose constructor only keeps the view references it receives; the subclass
 * resolves those views from its bindings array and implements both setters.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;
import com.velriro.ccsk.widget.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the park vector section: a tab strip with a WrapContentHeightViewPager, plus
 * the clickable imageView0 and textView1. Only mActivity is stored, and it is read at click time.
 */
public abstract class IncludeParkVectorBinding extends ViewDataBinding {

    @Bindable
    public ParkDetailsActivity mActivity;
    @NonNull
    public final ImageView imageView0;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view fields are final, so they
     * are fixed once this constructor returns.
     */
    public IncludeParkVectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView0, LinearLayout linearLayout, TabLayout tabLayout, TextView textView1, WrapContentHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView0 = imageView0;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable ParkDetailsActivity activity);

    /**
     * Declared for variable id 7 even though no view model field exists here; the subclass's
     * version ignores its argument.
     */
    public abstract void setViewModel(@Nullable ParkViewModel viewModel);
}
