/*
 * Abstract data-binding base for the bottom-sheet layout. Of the views handed to its constructor,
 * it keeps only the root LinearLayout as a final field, and it passes the binding component, root
 * and local-field count to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, LinearLayout llLength, RecyclerView recyclerView,
            TextSwitcher textSwitcher, TextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
