/*
 * Exposes the NestedScrollView held in root through getRoot, the one method required by
 * ViewBinding.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomPartShadowBinding implements ViewBinding {
    @NonNull
    public NestedScrollView root;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
