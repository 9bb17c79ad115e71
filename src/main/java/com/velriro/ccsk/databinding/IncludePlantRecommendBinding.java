/*
 * Declares the shared surface of the plant recommendation section binding: the activity and view
 * model variables, three views, and abstract setters whose logic lives in the subclass.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludePlantRecommendBinding extends ViewDataBinding {
  // variables

  @Bindable
  public com.velriro.ccsk.ui.plant.PlantDetailsActivity mActivity;
  @Bindable
  public com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel mViewModel;
  // views
  @NonNull
  public final android.widget.ImageView imageBuilding;
  @NonNull
  public final android.widget.LinearLayout llRecommend;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerBuilding;

  /**
   * Stores the three views taken from the subclass's view array and passes the local field count
   * to the base class, which sizes its observable slots by it.
   */
  public IncludePlantRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageBuilding
      , android.widget.LinearLayout llRecommend
      , androidx.recyclerview.widget.RecyclerView recyclerBuilding
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBuilding = imageBuilding;
    this.llRecommend = llRecommend;
    this.recyclerBuilding = recyclerBuilding;
  }

  public abstract void setActivity(@Nullable com.velriro.ccsk.ui.plant.PlantDetailsActivity Activity);
  public abstract void setViewModel(@Nullable com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel ViewModel);

}
