/*
 * Declares the share-card binding's stored views and its bindable ParkViewModel. The implementing
 * class supplies setViewModel and fills the photo, area name and park name views from that model.
 */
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
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvParkName;

  /**
   * Assigned by setViewModel and read at the start of each binding pass; it may be null.
   */
  @Bindable
  public ParkViewModel mViewModel;

  /**
   * cardContent and imgLogo are not stored.
   */
  public LayoutShareParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContent, ImageView imgLogo, ImageView ivPhoto, ImageView ivQrCode,
      TextView tvAreaName, TextView tvParkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivQrCode = ivQrCode;
    this.tvAreaName = tvAreaName;
    this.tvParkName = tvParkName;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the card
   * refreshes.
   */
  public abstract void setViewModel(@Nullable ParkViewModel viewModel);
}
