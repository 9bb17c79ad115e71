package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;

public abstract class LayoutShareParkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView areaText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView parkNameText;

  @NonNull
  public final TextView photoImage;

  @Bindable
  public ParkViewModel mViewModel;

  /**
   * cardContent and imgLogo are not stored. levelText is kept as parkNameText and typeText as
   * photoImage, so field names differ from parameter names.
   */
  public LayoutShareParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContent, ImageView imgLogo, ImageView areaText, ImageView logoImage,
      TextView levelText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.logoImage = logoImage;
    this.parkNameText = levelText;
    this.photoImage = typeText;
  }

  public abstract void setViewModel(@Nullable ParkViewModel viewModel);
}
