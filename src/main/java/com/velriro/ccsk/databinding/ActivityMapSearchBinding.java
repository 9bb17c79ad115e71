/*
 * Declares the views and the bindable activity for the map-search layout that has a recent-tag
 * list and a RecyclerView. The generated subclass passes the mapped views in through the
 * constructor and implements setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.map.MapSearchActivity;

import dzq.baseui.tagview.TagView;

public abstract class ActivityMapSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClearRecent;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagView recentTagView;

  /**
   * Assigned by setActivity in the subclass and read at the moment of each click; while it is
   * null, clicks are ignored.
   */
  @Bindable
  public MapSearchActivity activity;

  @NonNull
  public final IncludeSearcheditCancelBinding searchEditCancelBinding;

  public ActivityMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearRecent, LinearLayout historyLayout, RecyclerView recyclerView,
      TagView recentTagView, IncludeSearcheditCancelBinding searchEditCancelBinding,
      TextView recentSearchLabel) {
    // _localFieldCount is the number of observable local fields that the subclass handles in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearRecent = ivClearRecent;
    this.historyLayout = historyLayout;
    this.recyclerView = recyclerView;
    this.recentTagView = recentTagView;
    this.searchEditCancelBinding = searchEditCancelBinding;
  }

  /**
   * The implementation stores the activity, sets a dirty bit, notifies variable id 1 and requests
   * a rebind.
   */
  public abstract void setActivity(@Nullable MapSearchActivity activity);
}
