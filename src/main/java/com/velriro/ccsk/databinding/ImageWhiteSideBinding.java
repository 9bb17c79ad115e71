/*
 * Minimal view binding over an ImageView root; getRoot returns the public rootView field as last
 * assigned.
 */
package com.velriro.ccsk.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageWhiteSideBinding implements ViewBinding {
    @NonNull
    public ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
