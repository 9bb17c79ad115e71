/*
 * Holds a FrameLayout in the public root field and returns it from getRoot for ViewBinding.
 */
package com.velriro.ccsk.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PermissionsShowDialogBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
