/*
 * Declares the scan screen's binding over a ZXing QR-code view and a title bar. Of the views
 * passed to the constructor, only topStatusBar is kept as a field.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View topStatusBar;

    public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llHead
        , android.widget.RelativeLayout titleBar
        , View topStatusBar
        , android.widget.TextView tvTitle
        , cn.bingoogolapple.qrcode.zxing.ZXingView zxingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStatusBar = topStatusBar;
    }
}
