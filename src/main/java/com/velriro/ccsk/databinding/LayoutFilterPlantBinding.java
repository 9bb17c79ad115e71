/*
 * Base binding that exposes no views by id; the constructor only forwards the component, root and
 * field count.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFilterPlantBinding extends ViewDataBinding {
  public LayoutFilterPlantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
