/*
 * Declares the @Bindable activity and view model fields that a subclass fills through the two
 * abstract setters, plus final view references that are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;
import com.velriro.ccsk.widget.detail.DetailIconLayout;

/**
 * Base for the plant map section. It keeps imageView2, iconLayout, recyclerView, rootLayout and
 * textView8, plus the activity and view model variables.
 */
public abstract class IncludePlantMapBinding extends ViewDataBinding {

    @Bindable
    public PlantDetailsActivity mActivity;
    /**
     * Set through setViewModel, and mActivity through setActivity; the subclass implements both.
     */
    @Bindable
    public PlantViewModel mViewModel;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final DetailIconLayout iconLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView8;

    /**
     * Passes the binding component, the root and _localFieldCount to ViewDataBinding before
     * assigning the final view fields.
     */
    public IncludePlantMapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, LinearLayout llBroker, DetailIconLayout iconLayout, RecyclerView recyclerView, LinearLayout rootLayout, TextView textView1, TextView textView3, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.iconLayout = iconLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.textView8 = textView8;
    }

    /**
     * Both setters are abstract. mActivity and mViewModel are public fields, so the subclass can
     * write them directly.
     */
    public abstract void setActivity(@Nullable PlantDetailsActivity activity);

    public abstract void setViewModel(@Nullable PlantViewModel viewModel);
}
