/*
 * Declares the view fields and the bindable activity for the map-search layout that has both hot
 * and recent tag lists. The subclass passes the mapped views into this constructor, which stores
 * them, and the subclass sets activity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.map.MapSearchActivity;

import dzq.baseui.tagview.TagView;

public abstract class ActivityMapSearch2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClearRecent;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TagView hotTagView;

  @NonNull
  public final TagView recentTagView;

  /**
   * Read by the subclass's click callback at the moment of each click; while it is null, clicks
   * are dropped.
   */
  @Bindable
  public MapSearchActivity activity;

  @NonNull
  public final IncludeSearcheditCancelBinding searchEditCancelBinding;

  @NonNull
  public final TextView hotSearchLabel;

  public ActivityMapSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearRecent, LinearLayout historyLayout, TagView hotTagView, TagView recentTagView,
      IncludeSearcheditCancelBinding searchEditCancelBinding, TextView hotSearchLabel,
      TextView recentSearchLabel) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearRecent = ivClearRecent;
    this.historyLayout = historyLayout;
    this.hotTagView = hotTagView;
    this.recentTagView = recentTagView;
    this.searchEditCancelBinding = searchEditCancelBinding;
    this.hotSearchLabel = hotSearchLabel;
  }
}
