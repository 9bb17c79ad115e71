/*
 * Wraps a root RelativeLayout for ViewBinding, and getRoot returns the public root field, which
 * stays null until assigned.
 */
package com.velriro.ccsk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPhotoCropBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

}
