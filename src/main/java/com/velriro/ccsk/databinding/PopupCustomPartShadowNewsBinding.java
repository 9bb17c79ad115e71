/*
 * Keeps a NestedScrollView root in a public field and returns that same view from getRoot.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomPartShadowNewsBinding implements ViewBinding {
    @NonNull
    public NestedScrollView root;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
