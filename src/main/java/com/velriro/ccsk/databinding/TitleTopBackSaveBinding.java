/*
 * Base binding for a title bar with a back layout, a save text and a title text, plus two bindable
 * string labels. The concrete binding supplies the views and implements both label setters.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTopBackSaveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding writes this label into tvSave when it runs its bindings.
   */
  @Bindable
  public String mLeftLabel;

  /**
   * The concrete binding writes this label into tvTitle, not into a right-hand view.
   */
  @Bindable
  public String mRightLabel;

  public TitleTopBackSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout layoutBack,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setLeftLabel(@Nullable String leftLabel);

  public abstract void setRightLabel(@Nullable String rightLabel);
}
