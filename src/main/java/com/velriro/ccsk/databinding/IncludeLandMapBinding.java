/*
 * Abstract data-binding holder for the land map block. It keeps the image, detail icon layout,
 * list, a linear layout and one text view, and declares setters for the activity and view model
 * that subclasses implement.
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

import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.velriro.ccsk.widget.detail.DetailIconLayout;

public abstract class IncludeLandMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DetailIconLayout iconLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    public LandDetailsActivity mActivity;
    @Bindable
    public LandViewModel mViewModel;

    /**
     * Takes nine views but keeps five; linearTitle, textLinkMap, textOpenNavigation and
     * textDistance are not stored, so no field reaches them later.
     */
    public IncludeLandMapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearTitle, DetailIconLayout iconLayout, RecyclerView recyclerView, LinearLayout linearLayout, TextView textLinkMap, TextView textOpenNavigation, TextView textDistance, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconLayout = iconLayout;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Implementations decide how the activity and view model are stored and bound.
     */
    public abstract void setActivity(@Nullable LandDetailsActivity activity);

    public abstract void setViewModel(@Nullable LandViewModel viewModel);

}
