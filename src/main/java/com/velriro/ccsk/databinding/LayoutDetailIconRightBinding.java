/*
 * Holds typed references to a detail layout with a ConstraintLayout root, an ImageView, and title
 * and content TextViews.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailIconRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * A subclass passes the views in the order root, content, icon, title, and each is stored as
   * given.
   */
  public LayoutDetailIconRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView contentText,
      ImageView iconImage,
      TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.tvDetailTitle = tvDetailTitle;
  }
}
