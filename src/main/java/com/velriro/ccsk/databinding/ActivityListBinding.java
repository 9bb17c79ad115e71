/*
 * Abstract base for the list screen binding. It holds the recycler view, the swipe refresh layout
 * and the included title binding, which the subclass constructor passes in after mapping the
 * layout.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TitleTopBackBinding titleTopBack;

  public ActivityListBinding(Object bindingComponent, View root, int localFieldCount, 
        RecyclerView recyclerView, 
        SwipeRefreshLayout swipeRefreshLayout, 
        TitleTopBackBinding titleTopBack) {
    // localFieldCount is the number of local field ids the subclass routes in onFieldChange.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTopBack = titleTopBack;
  }
}
