/*
 * Holds typed references to the views of a layout driven by a ProjectViewModel: a CardView root,
 * avatar and QR-code images, a user LinearLayout, an amount SpanText, and area, company, full-name
 * and title text fields. The concrete binding finds the views and passes them in once. A subclass
 * implements setViewModel to attach the model.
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

import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;

import dzq.baseui.SpanText;

public abstract class LayoutShareProjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final SpanText tvAmount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ProjectViewModel mViewModel;

  public LayoutShareProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootLayout,
      ImageView imgAvatar,
      ImageView imgLogo,
      ImageView imgPicture,
      ImageView ivQrCode,
      LinearLayout layoutUser,
      SpanText tvAmount,
      TextView tvArea,
      TextView tvCompanyName,
      TextView tvFullName,
      TextView tvTitle) {
    // The base constructor runs first; after that, each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgAvatar = imgAvatar;
    this.ivQrCode = ivQrCode;
    this.layoutUser = layoutUser;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvCompanyName = tvCompanyName;
    this.tvFullName = tvFullName;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ProjectViewModel viewModel);
}
