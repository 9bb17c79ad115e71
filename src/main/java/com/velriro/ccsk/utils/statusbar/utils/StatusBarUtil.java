/*
 * Changes an activity window's status bar in place and keeps no state, so each call works on
 * whatever flags earlier calls left. It can make the bar transparent with content beneath it, give
 * it a solid colour from a resource, or switch its icons between light and dark.
 */
package com.velriro.ccsk.utils.statusbar.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 状态栏 工具
 */
public class StatusBarUtil {

    /**
     * Transparent status bar with the layout drawn under it.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status would put a system scrim over the bar, so it is cleared and the
        // window is asked to draw the bar background itself; only then does setStatusBarColor take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The current visibility bits are kept and OR-ed with the new ones, so a light status bar
        // set earlier survives.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * dark: dark icons for a light bar (API 23+). transparent keeps the layout under the bar.
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean transparent) {
        // Light status bar icons exist only from API 23; below it this returns at once, so
        // transparent is not applied either.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Only the bits below change; passing transparent false does not clear a layout-fullscreen
        // flag set earlier.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }
}
