/*
 * Declares the base binding for the image viewer layout, which exposes no views or variables of
 * its own.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
    public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
