/*
 * Declares the publish screen's content container, divider and activity variable, the only members
 * code reaches from this layout. The subclass implements setActivity and fills the two views from
 * the mapped slots.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.PublishActivity;

public abstract class ActivityPublish2Binding extends ViewDataBinding {

    @Bindable
    public PublishActivity activity;
	@NonNull
    public final LinearLayout contentLayout;
	@NonNull
    public final View divider;

    public ActivityPublish2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llt, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llt;
        this.divider = view;
    }

    public abstract void setActivity(@Nullable PublishActivity activity);
}
