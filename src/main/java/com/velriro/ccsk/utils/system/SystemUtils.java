package com.velriro.ccsk.utils.system;

import android.os.Build;

public class SystemUtils {

    /**
     * Below Android 10, before scoped storage.
     */
    public static boolean beforeAndroidTen() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
