/*
 * Declares the search screen's binding. It holds the clear-recent icon, the history layout, the
 * recent and hot tag views, the hot-search label and the included search-edit binding, plus an
 * activity variable used for click handling.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dzq.baseui.tagview.TagView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClearRecent;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final TagView hotTagView;
    @NonNull
    public final android.widget.TextView hotSearchLabel;
    @NonNull
    public final TagView recentTagView;
    /**
     * This is the included layout's binding, not a view; ActivitySearchBindingImpl observes it in
     * local field 0 and runs its bindings on each pass.
     */
    @NonNull
    public final com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding searchEditCancel;
    // variables
    @Bindable
    public com.velriro.ccsk.ui.home.VectorSearchActivity mActivity;

    /**
     * Takes seven views but keeps six; recentSearchLabel is not stored.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClearRecent
        , android.widget.LinearLayout historyLayout
        , TagView hotTagView
        , TagView recentTagView
        , com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding searchEditCancel
        , android.widget.TextView hotSearchLabel
        , android.widget.TextView recentSearchLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClearRecent = ivClearRecent;
        this.historyLayout = historyLayout;
        this.hotTagView = hotTagView;
        this.recentTagView = recentTagView;
        this.searchEditCancel = searchEditCancel;
        this.hotSearchLabel = hotSearchLabel;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.home.VectorSearchActivity Activity);
}
