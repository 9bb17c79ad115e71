/*
 * Holds the map location screen's views for its subclass: an AMap MapView and TabLayout, a
 * NestedScrollView and CardView, search and list/location views, and two included layouts exposed
 * as their own bindings. The bindable MapLocationActivity field is named mActivity, unlike the
 * activity field in the other screen bindings, and is written through the abstract setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMapLocationBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Included layouts are typed as their own binding classes, so their inner views are reached
     * through includedBottomSheet and includedFilter rather than as fields here.
     */
    @NonNull
    public final DialogBottomSheetBinding includedBottomSheet;
    @NonNull
    public final ImageView ivActionSearch;
    @NonNull
    public final IncludeFilterMapBinding includedFilter;
    @NonNull
    public final LinearLayout llPoi;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvMapList;
    @NonNull
    public final TextView tvMapLocation;
    @NonNull
    public final TextView tvTitle;
    /**
     * Named mActivity, so code used to the activity field of the other bindings must read this
     * name instead.
     */
    @Bindable
    public com.velriro.ccsk.ui.map.MapLocationActivity mActivity;
    /**
     * Fifteen views are passed but eleven kept: ivBack, llFilterMap, tvSearchValue and
     * tvSearchHint are dropped and reachable only through the view tree.
     */
    public ActivityMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.cardview.widget.CardView cardView
        , DialogBottomSheetBinding includedBottomSheet
        , ImageView ivActionSearch
        , ImageView ivBack
        , IncludeFilterMapBinding includedFilter
        , LinearLayout llFilterMap
        , LinearLayout llPoi
        , MapView mapView
        , TabLayout tabLayout
        , TextView tvSearchValue
        , TextView tvSearchHint
        , TextView tvMapList
        , TextView tvMapLocation
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.includedBottomSheet = includedBottomSheet;
        this.ivActionSearch = ivActionSearch;
        this.includedFilter = includedFilter;
        this.llPoi = llPoi;
        this.mapView = mapView;
        this.tabLayout = tabLayout;
        this.tvMapList = tvMapList;
        this.tvMapLocation = tvMapLocation;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to the subclass; the parameter is named Activity while the field it pairs with here is
     * mActivity.
     */
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.map.MapLocationActivity Activity);
}
