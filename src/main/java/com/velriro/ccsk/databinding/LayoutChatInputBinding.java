/*
 * Holds typed references to a chat input row's edit field, image and text view, which a subclass
 * constructor supplies once after finding them in the inflated tree.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText mInputEdt;

  @NonNull
  public final ImageView mMoreImg;

  @NonNull
  public final TextView mSendTv;

  /**
   * The field count and the three views come from the subclass, and each view is stored unchanged.
   */
  public LayoutChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mInputEdt,
      ImageView mMoreImg,
      TextView mSendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputEdt = mInputEdt;
    this.mMoreImg = mMoreImg;
    this.mSendTv = mSendTv;
  }
}
