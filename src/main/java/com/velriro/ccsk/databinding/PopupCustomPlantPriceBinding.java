/*
 * Stores a NestedScrollView root in a public field and exposes it through the ViewBinding getRoot
 * method.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomPlantPriceBinding implements ViewBinding {
    @NonNull
    public NestedScrollView root;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
