/*
 * Abstract binding for a chat text item. The constructor receives an ImageView and a TextView but
 * passes only the component, root and field count upward.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMyTextBinding extends ViewDataBinding {
  public ItemChatMyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mArrowImg, TextView mMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
