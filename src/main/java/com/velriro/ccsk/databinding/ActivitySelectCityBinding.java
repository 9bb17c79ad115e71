/*
 * Declares the city-selection screen's binding. It keeps a list view with a letter index, the root
 * layout, the included title bar binding, the city, subtitle and relocation text views, and an
 * activity variable. The constructor receives twelve views but stores seven of them as fields.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.widget.citylist.view.LetterListView;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final LetterListView letterListView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * This is the binding of the included title bar layout, not a view itself; its views are
     * reached through that binding.
     */
    @NonNull
    public final com.velriro.ccsk.databinding.TitleTopBackBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvCitySubtitle;
    @NonNull
    public final android.widget.TextView tvRelocation;
    // variables
    @Bindable
    public com.velriro.ccsk.ui.home.SelectCityActivity mActivity;

    /**
     * cityView, recycleView, searchLayout, contentLayout and tvSearch are accepted but not kept,
     * so no field of this class reaches them.
     */
    public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView
        , com.donkingliang.labels.LabelsView cityView
        , LetterListView letterListView
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.RelativeLayout searchLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout rootLayout
        , com.velriro.ccsk.databinding.TitleTopBackBinding titleBar
        , android.widget.TextView tvCity
        , android.widget.TextView tvCitySubtitle
        , android.widget.TextView tvSearch
        , android.widget.TextView tvRelocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.letterListView = letterListView;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.tvCity = tvCity;
        this.tvCitySubtitle = tvCitySubtitle;
        this.tvRelocation = tvRelocation;
    }
    /**
     * Abstract: each concrete subclass decides how the activity is stored and whether setting it
     * triggers a rebind.
     */
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.home.SelectCityActivity Activity);
}
