/*
 * View binding whose root is a CardView; getRoot returns the public rootView field exactly as last
 * assigned.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    public CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
