/*
 * Declares the base of the park detail binding: a map image, an icon detail row and the root
 * container, plus the park activity and view model as bindable fields, with abstract setters that
 * the generated subclass implements.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.widget.detail.DetailIconLayout;

public abstract class IncludeParkDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final DetailIconLayout iconLayout;

    @NonNull
    public final LinearLayout container;

    /**
     * Set through setActivity in the subclass; declared nullable, so any reader has to handle
     * null.
     */
    @Bindable
    public com.velriro.ccsk.ui.park.ParkDetailsActivity mActivity;

    @Bindable
    public com.velriro.ccsk.ui.park.viewmodel.ParkViewModel mViewModel;

    public IncludeParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , DetailIconLayout iconLayout
        , LinearLayout container
    ) {
        // The views arrive already located by the subclass from its bindings array; this
        // constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconLayout = iconLayout;
        this.container = container;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.park.ParkDetailsActivity Activity);

    public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel ViewModel);
}
