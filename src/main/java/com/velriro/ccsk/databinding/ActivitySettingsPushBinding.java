/*
 * Abstract binding base for the push-settings screen. It holds the five SwitchCompat views passed
 * to its constructor and two bindable variables, the activity and the view model, that an
 * implementing subclass reads when binding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.settings.PushSettingsActivity;
import com.velriro.ccsk.ui.me.viewmodel.PushSettingViewModel;

public abstract class ActivitySettingsPushBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final SwitchCompat switch5;

  /**
   * The subclass writes this through its own setActivity, which this base does not declare.
   */
  @Bindable
  public PushSettingsActivity activity;

  @Bindable
  public PushSettingViewModel viewModel;

  public ActivitySettingsPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, SwitchCompat switch4,
      SwitchCompat switch5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
  }

  /**
   * Implementations store the view model and schedule a rebind that refreshes the switches from
   * its settings bean.
   */
  public abstract void setViewModel(@Nullable PushSettingViewModel viewModel);
}
