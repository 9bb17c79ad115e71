/*
 * Keeps a public RelativeLayout root and returns it from getRoot, meeting the ViewBinding contract
 * with one field.
 */
package com.velriro.ccsk.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotopickGridlistItemCameraBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
