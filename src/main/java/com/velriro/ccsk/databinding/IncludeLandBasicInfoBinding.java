/*
 * Abstract data-binding holder for the land basic-info block. It keeps the root layout, tag view
 * and span text from the layout, and declares setters for the activity and the LandViewModel that
 * a subclass implements.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

public abstract class IncludeLandBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final TagView tagView;
    @NonNull
    public final SpanText spanText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set through setViewModel; marked bindable so that changes can be announced to property
     * listeners.
     */
    @Bindable
    public LandViewModel viewModel;

    public IncludeLandBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TagView tagView, SpanText spanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tagView = tagView;
        this.spanText = spanText;
    }

    public abstract void setActivity(@Nullable LandDetailsActivity activity);

    public abstract void setViewModel(@Nullable LandViewModel viewModel);

}
