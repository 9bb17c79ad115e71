/*
 * Holds a shared device firmware value, -1 until something assigns it.
 */
package com.velriro.ccsk.utils.statusbar.common;

public class Constant {
    /**
     * 设备固件版本：通过这个来区别设备
     */
    public static int DEVICE_FIRM;
    static {
        DEVICE_FIRM=-1;
    }
}
