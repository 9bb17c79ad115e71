package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.settings.AboutActivity;

/**
 * Abstract binding for the about screen. The generated Impl subclass supplies the view lookups and
 * setActivity.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayout llFirstItem;

   @NonNull
   public final LinearLayout llSecondItem;

   @NonNull
   public final TextView tvVersion;

   @Bindable
   public AboutActivity activity;

  /**
   * The argument order must match the casts on the bindings array in ActivityAboutBindingImpl.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppVersion, LinearLayout llFirstItem, LinearLayout llSecondItem,
      TextView tvVersion, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFirstItem = llFirstItem;
    this.llSecondItem = llSecondItem;
    this.tvVersion = tvVersion;
  }

  /**
   * Subclasses must mark the activity dirty and request a rebind, as the Impl does.
   */
  public abstract void setActivity(@Nullable AboutActivity activity);
}
