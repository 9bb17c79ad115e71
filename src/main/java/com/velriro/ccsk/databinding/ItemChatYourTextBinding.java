/*
 * Abstract binding for a chat text item with one TextView. The constructor passes only the
 * component, root and field count to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatYourTextBinding extends ViewDataBinding {
  public ItemChatYourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
