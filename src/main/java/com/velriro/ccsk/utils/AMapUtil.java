package com.velriro.ccsk.utils;

/**
 * 高德地图辅助
 */
public class AMapUtil {

    /**
     * Turns a district code into a six-digit adcode: longer codes are cut, shorter ones padded with
     * zeros ("4401" gives "440100"). Null stays null.
     */
    public static String formatAdCode(String districtCode) {
        if (districtCode == null) {
            return null;
        }
        StringBuilder code = new StringBuilder(districtCode.trim());
        if (code.length() > 6) {
            code.setLength(6);
        }
        while (code.length() < 6) {
            code.append('0');
        }
        return code.toString();
    }
}
