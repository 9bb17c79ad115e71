/*
 * Gives the land list screen typed references to its search bar, tool icons, filter tabs, list,
 * refresh layout and included header, plus the activity bound to the layout. The constructor
 * receives every view in a fixed positional order, hands setup to ViewDataBinding and stores the
 * views it exposes in final fields. A concrete subclass implements the two abstract setters, which
 * are the path by which the activity reaches the layout's expressions.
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
import com.velriro.ccsk.ui.land.LandListActivity;

public abstract class ActivityLandListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivHelpMeToChoose;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout toolIcons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout filterBar;

  /**
   * Binding of an included header layout; it is marked nullable, so check it before reaching into
   * its views.
   */
  @Nullable
  public final TitleTopDownBinding mapHeader;

  @NonNull
  public final Toolbar toolbar;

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
  public LandListActivity mActivity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Twenty-one views follow the three binding arguments in a fixed order, ending with six
   * TextViews in a row (five filters, then the search words), so a swapped pair still compiles but
   * wires the wrong view.
   */
  public ActivityLandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout,
      ImageView ivBack,
      ImageView ivHelpMeToChoose,
      ImageView ivMap,
      ImageView ivMsg,
      View line,
      LinearLayout searchBar,
      LinearLayout toolIcons,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout filterBar,
      TitleTopDownBinding mapHeader,
      Toolbar toolbar,
      TextView tvFilter1,
      TextView tvFilter2,
      TextView tvFilter3,
      TextView tvFilter4,
      TextView tvFilter5,
      TextView tvSearchWords) {
    // Java requires the ViewDataBinding constructor to run before any final field is assigned; it
    // gets the binding component, the root view and the count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The field is named tvSearch but takes the tvSearchWords argument, so a rename on either side
    // must keep this pairing.
    this.tvSearch = tvSearchWords;
    this.coordinatorLayout = coordinatorLayout;
    this.ivHelpMeToChoose = ivHelpMeToChoose;
    this.ivMap = ivMap;
    this.ivMsg = ivMsg;
    this.searchBar = searchBar;
    this.toolIcons = toolIcons;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.filterBar = filterBar;
    this.mapHeader = mapHeader;
    this.toolbar = toolbar;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
    this.tvFilter5 = tvFilter5;
  }

  public abstract void setActivity(@Nullable LandListActivity activity);

  /**
   * Takes the same activity type as setActivity but is its own abstract setter, so each one is
   * called separately.
   */
  public abstract void setClick(@Nullable LandListActivity click);
}
