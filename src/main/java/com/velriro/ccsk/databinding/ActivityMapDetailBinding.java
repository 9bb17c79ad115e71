/*
 * Holds the map detail screen's views, an AMap MapView, a TabLayout, four ImageViews, the POI
 * panel containers and their two TextViews, plus a bindable MapDetailActivity that the generated
 * subclass sets through setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMapDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgNavi;
    @NonNull
    public final ImageView imgPoiArrow;
    @NonNull
    public final ImageView imgPoiClose;
    @NonNull
    public final LinearLayout llPoi;
    @NonNull
    public final FrameLayout llPoiShow;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvPoiDistance;
    @NonNull
    public final TextView tvPoiTitle;
    /**
     * Written through setActivity and read by the subclass's click handler at click time, not when
     * bindings run.
     */
    @Bindable
    public com.velriro.ccsk.ui.map.MapDetailActivity activity;
    /**
     * Thirteen views arrive but only ten are kept: flContent, ivBack and tvTitle are passed in and
     * dropped, so they can be reached only through the view tree.
     */
    public ActivityMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , ImageView imgLike
        , ImageView imgNavi
        , ImageView imgPoiArrow
        , ImageView imgPoiClose
        , ImageView ivBack
        , LinearLayout llPoi
        , FrameLayout llPoiShow
        , MapView mapView
        , TabLayout tabLayout
        , TextView tvPoiDistance
        , TextView tvPoiTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLike = imgLike;
        this.imgNavi = imgNavi;
        this.imgPoiArrow = imgPoiArrow;
        this.imgPoiClose = imgPoiClose;
        this.llPoi = llPoi;
        this.llPoiShow = llPoiShow;
        this.mapView = mapView;
        this.tabLayout = tabLayout;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiTitle = tvPoiTitle;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.map.MapDetailActivity Activity);
}
