/*
 * Wraps a RelativeLayout root view; getRoot returns whatever the public root field currently
 * holds.
 */
package com.velriro.ccsk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotopickGridlistItemBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
