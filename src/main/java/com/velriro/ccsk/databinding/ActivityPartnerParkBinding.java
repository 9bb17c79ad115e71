/*
 * Declares the partner park layout's back button, next text and web view as final fields, which
 * the generated subclass passes in already mapped. Nothing here is bound to data; the fields only
 * give typed access to the views.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartnerParkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final WebView webView;

    /**
     * Called only with views taken from the mapped slot array, after passing the component, root
     * and observed-field count up to ViewDataBinding.
     */
    public ActivityPartnerParkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout layoutBottom
        , TextView tvNext
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvNext = tvNext;
        this.webView = webView;
    }
}
