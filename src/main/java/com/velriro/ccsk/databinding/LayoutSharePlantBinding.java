/*
 * Holds typed references to the views of a layout driven by a PlantViewModel: a CardView root,
 * avatar, picture and QR-code images, a user LinearLayout, price and space SpanText fields, and
 * area, company, full-name and title text fields. The concrete binding finds the views and hands
 * them to the constructor. A subclass implements setViewModel to attach the model.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;

import dzq.baseui.SpanText;

public abstract class LayoutSharePlantBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final SpanText tvPrice;

  @NonNull
  public final SpanText tvSpace;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public PlantViewModel mViewModel;

  public LayoutSharePlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootLayout,
      ImageView imgAvatar,
      ImageView imgLogo,
      ImageView imgPicture,
      ImageView ivQrCode,
      LinearLayout layoutUser,
      SpanText tvPrice,
      SpanText tvSpace,
      TextView tvArea,
      TextView tvCompanyName,
      TextView tvFullName,
      TextView tvTitle) {
    // Runs the base setup first, then fills each final view field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgAvatar = imgAvatar;
    this.imgPicture = imgPicture;
    this.ivQrCode = ivQrCode;
    this.layoutUser = layoutUser;
    this.tvPrice = tvPrice;
    this.tvSpace = tvSpace;
    this.tvArea = tvArea;
    this.tvCompanyName = tvCompanyName;
    this.tvFullName = tvFullName;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable PlantViewModel viewModel);
}
