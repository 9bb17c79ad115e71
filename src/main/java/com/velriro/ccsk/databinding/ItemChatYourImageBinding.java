/*
 * Abstract binding for a chat image item. The constructor passes only the component, root and
 * field count to ViewDataBinding and keeps no view field.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatYourImageBinding extends ViewDataBinding {
  public ItemChatYourImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
