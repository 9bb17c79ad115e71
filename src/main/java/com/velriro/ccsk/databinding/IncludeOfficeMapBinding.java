/*
 * Declares the views and bindable variables of the office map include: a map image, an icon row, a
 * list and a container, plus the activity and view model that a concrete subclass reads.
 * Subclasses build it from their mapped bindings array and implement both setters.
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

import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;
import com.velriro.ccsk.widget.detail.DetailIconLayout;

abstract public class IncludeOfficeMapBinding extends ViewDataBinding {
  /**
   * The map image.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The icon row of the map section.
   */
  @NonNull
  public final DetailIconLayout detailIconLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  public OfficeDetailsActivity mActivity;

  @Bindable
  public OfficeViewModel mViewModel;

  /**
   * Subclasses pass the mapped views in this parameter order, so each argument must come from the
   * matching slot of their bindings array.
   */
  public IncludeOfficeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, DetailIconLayout detailIconLayout,
      RecyclerView recyclerView, LinearLayout linearLayout0, TextView textView, TextView textView0,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.detailIconLayout = detailIconLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout0;
  }

  public abstract void setActivity(@Nullable OfficeDetailsActivity activity);

  public abstract void setViewModel(@Nullable OfficeViewModel viewModel);
}
