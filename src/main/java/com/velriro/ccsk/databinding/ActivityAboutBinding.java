/*
 * Abstract base for the about screen binding. It keeps the phone row, the website row and the
 * version text as final view references. It also declares the bindable activity field, whose
 * setter the generated subclass implements to store the activity and queue a rebind. The activity
 * stored there is what the row click listeners call into.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.settings.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayout llPhone;

   @NonNull
   public final LinearLayout llWebsite;

   @NonNull
   public final TextView tvVersion;

   @Bindable
   public AboutActivity activity;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAppVersion, LinearLayout llPhone, LinearLayout llWebsite,
      TextView tvVersion, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.llWebsite = llWebsite;
    this.tvVersion = tvVersion;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);
}
