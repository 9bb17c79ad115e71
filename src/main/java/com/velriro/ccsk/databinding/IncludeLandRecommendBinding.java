/*
 * Declares the views and bindable variables of the land recommend include: a clickable image, its
 * container, a list, and the activity and view model that the concrete binding reads. Subclasses
 * implement both setters, which must store the value and mark the binding for a rebind.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;

abstract public class IncludeLandRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The activity that receives click callbacks.
   */
  @Bindable
  public LandDetailsActivity mActivity;

  /**
   * Supplies the LiveData that the concrete binding observes.
   */
  @Bindable
  public LandViewModel mViewModel;

  /**
   * The views come from the subclass's mapped bindings array; _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  public IncludeLandRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable LandDetailsActivity activity);

  public abstract void setViewModel(@Nullable LandViewModel viewModel);
}
