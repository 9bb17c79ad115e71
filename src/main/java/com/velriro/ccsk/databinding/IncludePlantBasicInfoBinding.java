/*
 * Abstract base that keeps a LinearLayout, a TagView and a SpanText, along with the bindable view
 * model that the subclass reads in executeBindings.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

/**
 * Views for the plant basic info. mViewModel supplies the vectorDetail LiveData whose value fills them.
 */
public abstract class IncludePlantBasicInfoBinding extends ViewDataBinding {

    /**
     * Set through setViewModel, which the subclass implements under variable id 7.
     */
    @Bindable
    public PlantViewModel mViewModel;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final SpanText textView;

    /**
     * Stores the three views that the subclass cast from its bindings array. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public IncludePlantBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TagView tagView, SpanText textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.tagView = tagView;
        this.textView = textView;
    }

    /**
     * Declared without a matching field here; the subclass implements it as a no-op.
     */
    public abstract void setActivity(@Nullable PlantDetailsActivity activity);

    public abstract void setViewModel(@Nullable PlantViewModel viewModel);
}
