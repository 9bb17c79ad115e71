/*
 * Exposes the park list screen's coordinator, search bar, shortcut row, list, refresh layout,
 * filter bar, an included title binding and the area, level, type and industry filter labels. The
 * constructor forwards setup to ViewDataBinding and assigns those views to final fields; the
 * activity reaches the layout only through the abstract setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velriro.ccsk.ui.park.ParkListActivity;

public abstract class ActivityParkListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout filterBar;

  /**
   * Nullable included binding; guard it before use.
   */
  @Nullable
  public final TitleTopDownBinding mapRange;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvIndustry;

  @Bindable
  public ParkListActivity mActivity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Nineteen views in a fixed order; the last five are TextViews (area, level, type, industry,
   * search words), so a reordered call compiles but mislabels the filters.
   */
  public ActivityParkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cl,
      ImageView ivBack,
      ImageView ivMap,
      ImageView ivMsg,
      View line,
      LinearLayout searchBar,
      LinearLayout shortcutLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      LinearLayout filterBar,
      TitleTopDownBinding mapRange,
      Toolbar toolBar,
      TextView tvArea,
      TextView tvLevel,
      TextView tvType,
      TextView tvIndustry,
      TextView tvSearchWords) {
    super(_bindingComponent, _root, _localFieldCount);
    // The search label comes from tvSearchWords, whose name differs from the field it fills.
    this.tvSearch = tvSearchWords;
    this.cl = cl;
    this.ivMap = ivMap;
    this.ivMsg = ivMsg;
    this.searchBar = searchBar;
    this.shortcutLayout = shortcutLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.filterBar = filterBar;
    this.mapRange = mapRange;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvLevel = tvLevel;
    this.tvType = tvType;
    this.tvIndustry = tvIndustry;
  }

  public abstract void setActivity(@Nullable ParkListActivity activity);
}
