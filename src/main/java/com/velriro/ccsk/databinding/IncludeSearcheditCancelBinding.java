/*
 * Abstract binding for a search bar layout that keeps three views as public final fields: the
 * ClearEditText search box, a LinearLayout and the cancel TextView. The constructor also receives
 * a CardView but passes only the component, root and local field count to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.widget.ClearEditText;

public abstract class IncludeSearcheditCancelBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final TextView cancelText;

  public IncludeSearcheditCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchEdit, CardView cardView4, LinearLayout personLayout,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.personLayout = personLayout;
    this.cancelText = cancelText;
  }
}
