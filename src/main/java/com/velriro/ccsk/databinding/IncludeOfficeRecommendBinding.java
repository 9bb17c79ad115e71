/*
 * Declares the views and bindable variables of the office recommendation binding: a clickable
 * image, the root container and a recycler view, plus the activity and view model that the
 * generated subclass stores through its setters.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeOfficeRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the subclass setters and read while binding or handling clicks; either may be
     * null.
     */
    @Bindable
    public com.velriro.ccsk.ui.office.OfficeDetailsActivity mActivity;

    @Bindable
    public com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel mViewModel;

    public IncludeOfficeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout container
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.office.OfficeDetailsActivity Activity);

    public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel ViewModel);
}
