/*
 * Stores a LinearLayout root and returns that same instance from getRoot for ViewBinding callers.
 */
package com.velriro.ccsk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapMarkerLongClickBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
