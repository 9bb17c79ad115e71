/*
 * Declares the base binding for the home search layout. It holds the bindable HomeSearchActivity,
 * the clear-recent icon, tab bar, history area, recent and hot tag views, hot-search label and the
 * included search box binding. Several parameters are stored under other names: llHistory as
 * historyLayout, tagViewHot as hotTagView, tagViewRecent as recentTagView, searchEdit as
 * searchEditBinding and tvHot as hotSearchText. The subclass passes these in a fixed order and
 * provides setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.home.HomeSearchActivity;
import com.google.android.material.tabs.TabLayout;

import dzq.baseui.tagview.TagView;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
    @Bindable
    public HomeSearchActivity mActivity;
    @NonNull
     public final ImageView ivClearRecent;
    @NonNull
     public final LinearLayout historyLayout;
    @NonNull
     public final TabLayout tabLayout;
    @NonNull
     public final TagView hotTagView;
    @NonNull
     public final TagView recentTagView;
    @NonNull
    public final IncludeSearcheditCancelBinding searchEditBinding;
    @NonNull
     public final TextView hotSearchText;
    public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView ivClearRecent, LinearLayout llHistory, TabLayout tabLayout, TagView tagViewHot,
         TagView tagViewRecent,
        IncludeSearcheditCancelBinding searchEdit, TextView tvHot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivClearRecent = ivClearRecent;
            this.historyLayout = llHistory;
            this.tabLayout = tabLayout;
            this.hotTagView = tagViewHot;
            this.recentTagView = tagViewRecent;
            this.searchEditBinding = searchEdit;
            this.hotSearchText = tvHot;
    }
    public abstract void setActivity(@Nullable HomeSearchActivity activity);
}
