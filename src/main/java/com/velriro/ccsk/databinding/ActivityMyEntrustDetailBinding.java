package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.MyEntrustDetailActivity;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustDetailViewModel;

/**
 * Base binding for the entrust detail screen. It holds the bindable activity and view model, and
 * telView is the only view exposed here.
 */
public abstract class ActivityMyEntrustDetailBinding extends ViewDataBinding {

    /**
     * Assign through setActivity or setViewModel. Writing the field directly sets no dirty bit and
     * requests no rebind.
     */
    @Bindable
    public MyEntrustDetailActivity activity;
    @Bindable
    public MyEntrustDetailViewModel viewModel;
    @NonNull
    public final TextView telView;

    public ActivityMyEntrustDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView telView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.telView = telView;
    }

    public abstract void setActivity(@Nullable MyEntrustDetailActivity Activity);

    public abstract void setViewModel(@Nullable MyEntrustDetailViewModel ViewModel);

}
