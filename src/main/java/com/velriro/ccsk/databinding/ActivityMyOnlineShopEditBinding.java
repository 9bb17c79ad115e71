/*
 * Declares the views of the online shop edit screen that code reaches, a content container and a
 * divider, along with the activity variable. The constructor also receives an image view it does
 * not keep, and the subclass supplies setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity;

public abstract class ActivityMyOnlineShopEditBinding extends ViewDataBinding {

    @Bindable
    public EditOnlineShopActivity activity;
	@NonNull
    public final LinearLayout contentLayout;
	@NonNull
    public final View divider;

    public ActivityMyOnlineShopEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout llt, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llt;
        this.divider = view;
    }

    public abstract void setActivity(@Nullable EditOnlineShopActivity activity);
}
