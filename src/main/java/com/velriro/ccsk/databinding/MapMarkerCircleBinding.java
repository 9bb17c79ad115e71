/*
 * Keeps a LinearLayout root in a public field and hands it out through ViewBinding's getRoot.
 */
package com.velriro.ccsk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MapMarkerCircleBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
