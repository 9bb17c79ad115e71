/*
 * View binding whose root is the simplecropview CropImageView, returned by getRoot from the
 * public, reassignable rootView field.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;

public final class FragmentCropItemBinding implements ViewBinding {
    @NonNull
    public CropImageView rootView;

    @Override
    @NonNull
    public CropImageView getRoot() {
        return rootView;
    }
}
