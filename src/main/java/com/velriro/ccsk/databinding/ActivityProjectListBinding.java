/*
 * Gives the project list screen typed references to its message icon, search row, filter bar, five
 * filter tabs, list, refresh layout and search label, plus a bindable activity. The constructor
 * receives seventeen views in a fixed positional order, lets ViewDataBinding set up first and
 * stores the exposed views in final fields. A concrete subclass implements setActivity and
 * setClick.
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
import com.velriro.ccsk.ui.project.ProjectListActivity;

public abstract class ActivityProjectListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  @NonNull
  public final TextView tvFilter5;

  @Bindable
  public ProjectListActivity mActivity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Seventeen views in a fixed order, ending with six consecutive TextViews, so the caller must
   * keep filters one to five before the search words.
   */
  public ActivityProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout,
      ImageView ivBack,
      ImageView ivMsg,
      View line,
      LinearLayout llSearch,
      LinearLayout filterBar,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      Toolbar toolbar,
      TextView tvFilter1,
      TextView tvFilter2,
      TextView tvFilter3,
      TextView tvFilter4,
      TextView tvFilter5,
      TextView tvSearchWords) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvSearch takes the tvSearchWords argument; keep this pairing when renaming.
    this.tvSearch = tvSearchWords;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMsg = ivMsg;
    this.llSearch = llSearch;
    this.filterBar = filterBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
  }

  public abstract void setActivity(@Nullable ProjectListActivity activity);

  /**
   * Takes the same activity type as setActivity but is a separate setter.
   */
  public abstract void setClick(@Nullable ProjectListActivity click);
}
