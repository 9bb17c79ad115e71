/*
 * Holds a NestedScrollView root in a public field and returns it from getRoot for ViewBinding
 * callers.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomPartShadow1Binding implements ViewBinding {
    @NonNull
    public NestedScrollView root;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
