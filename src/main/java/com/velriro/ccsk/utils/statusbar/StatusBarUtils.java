/*
 * Sets an activity's status bar color and icon style, skipping older API levels; each method
 * replaces the whole system UI visibility flag set.
 */
package com.velriro.ccsk.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 状态栏 工具
 */
public class StatusBarUtils {
    /**
     * 设置状态栏颜色但是不全屏显示
     */
    public static void setStatusColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // color is a resource id resolved through ContextCompat, not an ARGB value.
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
            // Clearing all flags also drops any light status bar flag that setWhiteStatus set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


  //状态栏设置为白色
    public static void setWhiteStatus(Activity activity){
        // The light status bar flag needs API 23.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
            return;//不支持该功能
        }
        activity.getWindow().setStatusBarColor(Color.WHITE );//状态栏背景色
        //状态栏文字颜色
        activity.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );

    }
}
