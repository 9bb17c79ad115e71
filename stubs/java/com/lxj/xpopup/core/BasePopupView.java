// Stand-in for XPopup (not served on Maven Central): only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * The popup is this FrameLayout shown in a PopupWindow: the implementation layout is inflated on
 * the first show(), then onCreate() runs once. A BasePopupView shows centred over the activity; a
 * PartShadowPopupView fills the screen below its anchor (atView).
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return -1;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing() || isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() > 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) content.getLayoutParams()).gravity = dropsDown() ? Gravity.TOP : Gravity.CENTER;
                content.setClickable(true); // touches on the content must not reach the shade
                addView(content);
            }
            setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            });
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOnDismissListener(() -> {
                onDismiss();
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
            });
        }
        window.setOutsideTouchable(popupInfo.isDismissOnTouchOutside);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        View root = activity.getWindow().getDecorView();
        View anchor = popupInfo.atView;
        if (dropsDown() && anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int top = location[1] + anchor.getHeight();
            int height = root.getHeight() - top;
            window.setHeight(height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
            // The window appears without animation in this stub; XPopup animates its popups and
            // their shade by default.
            window.showAtLocation(root, Gravity.TOP | Gravity.START, 0, top);
        } else {
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            window.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (isShow()) window.dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    private boolean dropsDown() {
        return this instanceof PartShadowPopupView;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
