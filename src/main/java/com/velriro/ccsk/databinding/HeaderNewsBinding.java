/*
 * Minimal view binding over a LinearLayout root; getRoot returns the public rootView field as last
 * assigned.
 */
package com.velriro.ccsk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderNewsBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
