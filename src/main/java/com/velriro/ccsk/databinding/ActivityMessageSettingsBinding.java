/*
 * Declares the two switches and the bindable activity for the public-message settings screen. The
 * subclass passes the switches in and implements setActivity, and its click callback reads that
 * activity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageSettingsActivity;

public abstract class ActivityMessageSettingsBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @Bindable
  public PublicMessageSettingsActivity activity;

  public ActivityMessageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }

  /**
   * The implementation stores the activity, sets a dirty bit and requests a rebind.
   */
  public abstract void setActivity(@Nullable PublicMessageSettingsActivity activity);
}
