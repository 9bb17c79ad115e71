/*
 * Holds typed references to the six text items of a chat menu layout, which a subclass hands in
 * after locating them in the inflated tree.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifthItemView;

  @NonNull
  public final TextView firstItemView;

  @NonNull
  public final TextView fourthItemView;

  @NonNull
  public final TextView secondItemView;

  @NonNull
  public final TextView sixthItemView;

  @NonNull
  public final TextView thirdItemView;

  /**
   * The parameters come in alphabetical order (fifth, first, fourth, second, sixth, third), not
   * menu order, so a subclass must pass each view in the matching position or items end up
   * swapped.
   */
  public LayoutChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifthItemView,
      TextView firstItemView,
      TextView fourthItemView,
      TextView secondItemView,
      TextView sixthItemView,
      TextView thirdItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthItemView = fifthItemView;
    this.firstItemView = firstItemView;
    this.fourthItemView = fourthItemView;
    this.secondItemView = secondItemView;
    this.sixthItemView = sixthItemView;
    this.thirdItemView = thirdItemView;
  }
}
