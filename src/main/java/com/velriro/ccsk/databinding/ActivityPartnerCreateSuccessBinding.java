/*
 * Declares the three shape text views of the partner-created layout, namely company name, action
 * and URL. It also holds the bindable activity to which the subclass forwards taps. The views are
 * set once in the constructor, and the activity is set later through the abstract setter.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.home.CreatePartnerSuccessActivity;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityPartnerCreateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView tvCompanyName;
    @NonNull
    public final ShapeTextView tvAction;
    @NonNull
    public final ShapeTextView tvUrl;
    /**
     * Null until setCreatePartnerSuccessActivity runs, and read on each tap.
     */
    @Bindable
    public CreatePartnerSuccessActivity mActivity;

    public ActivityPartnerCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView tvCompanyName
        , ShapeTextView tvAction
        , ShapeTextView tvUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompanyName = tvCompanyName;
        this.tvAction = tvAction;
        this.tvUrl = tvUrl;
    }

    public abstract void setCreatePartnerSuccessActivity(@Nullable CreatePartnerSuccessActivity activity);
}
