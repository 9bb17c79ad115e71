/*
 * Base binding for a one-key login layout that exposes no views or variables beyond the root; it
 * only passes construction on to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {

  public ActivityLoginOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
                                      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
