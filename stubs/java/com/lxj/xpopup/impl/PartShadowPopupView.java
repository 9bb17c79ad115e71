// Stand-in for XPopup (not served on Maven Central): only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** Drops down from the anchor: the content sits at the top of the shaded area below atView. */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
