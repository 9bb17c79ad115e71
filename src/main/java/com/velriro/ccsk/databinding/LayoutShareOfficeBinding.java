/*
 * Holds typed references to the views of a layout driven by an OfficeViewModel: avatar, logo and
 * QR-code images, an info LinearLayout, price and space SpanText fields, and area, company,
 * full-name and address text fields. The concrete binding locates these views and passes them up
 * through the constructor once. A subclass implements setViewModel to attach the model.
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

import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;

import dzq.baseui.SpanText;

public abstract class LayoutShareOfficeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SpanText priceText;

  @NonNull
  public final SpanText spaceText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView addressText;

  @Bindable
  public OfficeViewModel mViewModel;

  public LayoutShareOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContent,
      ImageView avatarImage,
      ImageView imgLogo,
      ImageView logoImage,
      ImageView ivQrCode,
      LinearLayout infoLayout,
      SpanText priceText,
      SpanText spaceText,
      TextView areaText,
      TextView companyText,
      TextView fullNameText,
      TextView addressText) {
    // The ViewDataBinding base must be set up before the final view fields are assigned, and each
    // field is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.ivQrCode = ivQrCode;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.spaceText = spaceText;
    this.areaText = areaText;
    this.companyText = companyText;
    this.fullNameText = fullNameText;
    this.addressText = addressText;
  }

  /**
   * The annotation allows null, so callers may detach the model.
   */
  public abstract void setViewModel(@Nullable OfficeViewModel viewModel);
}
