/*
 * Abstract binding base that keeps a LinearLayout, a RecyclerView and a TextView, along with a
 * bindable activity that a subclass sets and reads.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;

public abstract class IncludeParkDynamicBinding extends ViewDataBinding {

    @Bindable
    public ParkDetailsActivity mActivity;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final TextView textView;

    /**
     * Stores the views that the subclass cast from its bindings array. _localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    public IncludeParkDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView1, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView1 = recyclerView1;
        this.textView = textView;
    }

    /**
     * The two setters are abstract; the generated subclass decides what each one stores and
     * whether it requests a rebind.
     */
    public abstract void setActivity(@Nullable ParkDetailsActivity activity);

    public abstract void setViewModel(@Nullable ParkViewModel viewModel);
}
