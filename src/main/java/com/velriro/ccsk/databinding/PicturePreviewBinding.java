/*
 * Stores a FrameLayout root and exposes it through getRoot to code that expects a ViewBinding.
 */
package com.velriro.ccsk.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PicturePreviewBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
