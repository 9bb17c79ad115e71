/*
 * Declares the publish screen's binding. It holds the back and copy buttons and an activity
 * variable that the click listeners of ActivityPublishBindingImpl call into.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCopy;
    // variables
    @Bindable
    public com.velriro.ccsk.ui.me.PublishActivity mActivity;

    public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBack
        , androidx.appcompat.widget.AppCompatButton btnCopy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCopy = btnCopy;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.me.PublishActivity Activity);
}
