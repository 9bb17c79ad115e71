/*
 * Returns the device manufacturer string reported by the platform's Build class.
 */
package com.velriro.ccsk.utils;

import android.os.Build;

public class MobileInfoUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
