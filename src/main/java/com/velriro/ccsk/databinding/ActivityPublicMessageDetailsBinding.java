/*
 * Holds typed references to the views of a public message details screen, plus two bindable
 * variables, a PublicMessageDetailsActivity and a PublicMsgViewModel, that a subclass fills
 * through the abstract setters. The constructor passes the binding component, root and local field
 * count on to ViewDataBinding first, then keeps the views it receives in public final fields so
 * callers can reach them without lookups by id.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageDetailsActivity;
import com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel;

import dzq.baselib.view.ShapeTextView;

public abstract class ActivityPublicMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ShapeTextView tvDial;

  @NonNull
  public final TextView tvReceivedByOther;

  @NonNull
  public final TextView layoutOwnerOnly;

  @NonNull
  public final TextView tvRentalIntent;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRequirementType;

  @Bindable
  public PublicMessageDetailsActivity mActivity;

  @Bindable
  public PublicMsgViewModel mViewModel;

  /**
   * Most of these views share the TextView type, so a swapped pair of arguments would still
   * compile and quietly point a field at the wrong view; the argument order must match the
   * caller's.
   */
  public ActivityPublicMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlert,
      TextView tvArea,
      TextView messageView,
      ShapeTextView tvDial,
      TextView tvReceivedByOther,
      TextView layoutOwnerOnly,
      TextView tvRentalIntent,
      TextView tvMobile,
      TextView nameView,
      TextView tvReceive,
      TextView tvRequirementType) {
    // super must run before any field is assigned; it records the root and the count of observed
    // local fields that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.messageView = messageView;
    this.tvDial = tvDial;
    this.tvReceivedByOther = tvReceivedByOther;
    this.layoutOwnerOnly = layoutOwnerOnly;
    this.tvRentalIntent = tvRentalIntent;
    this.tvMobile = tvMobile;
    this.nameView = nameView;
    this.tvReceive = tvReceive;
    this.tvRequirementType = tvRequirementType;
  }

  public abstract void setActivity(@Nullable PublicMessageDetailsActivity activity);

  public abstract void setViewModel(@Nullable PublicMsgViewModel viewModel);
}
