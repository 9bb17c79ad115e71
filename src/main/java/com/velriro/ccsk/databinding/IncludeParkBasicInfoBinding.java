/*
 * Declares the base of the park basic-info binding: the root container and the nullable park view
 * model, with abstract setters that the generated subclass implements to record changes and
 * schedule a rebind.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeParkBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Set only through setViewModel; the subclass reads it at the start of each binding pass.
     */
    @Bindable
    public com.velriro.ccsk.ui.park.viewmodel.ParkViewModel mViewModel;

    public IncludeParkBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.park.ParkDetailsActivity Activity);

    public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel ViewModel);
}
