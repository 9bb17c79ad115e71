// Stand-in for XPopup (not served on Maven Central): only what the app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options XPopup.Builder hands to the popup. */
public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isViewMode = false;
    public XPopupCallback xPopupCallback;
}
