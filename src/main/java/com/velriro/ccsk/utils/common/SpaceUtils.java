/*
 * Formats areas as text with a unit: mu for the SCHEME_LAND scheme and square metres for every
 * other scheme. The span variants enclose the unit in '#' marks, as in "#㎡#".
 */
package com.velriro.ccsk.utils.common;

import android.text.TextUtils;

import java.math.BigDecimal;

import format.AmountFormat;

/**
 * 空间标题 显示通用封装
 */
public class SpaceUtils {

    /**
     * 面积（㎡）
     */
    public static String formatSpace(BigDecimal totalSpace) {
        return AmountFormat.format(totalSpace) + "㎡";
    }

    /**
     * 面积（亩）
     */
    public static String formatLandSpace(BigDecimal totalSpace) {
        return AmountFormat.format(totalSpace) + "亩";
    }

    /**
     * SCHEME_LAND 用亩，其余用㎡
     */
    public static String formatSpace(BigDecimal totalSpace, String scheme) {
        // TextUtils.equals accepts null, so a null scheme falls through to square metres.
        if (TextUtils.equals(scheme, "SCHEME_LAND")) {
            return formatLandSpace(totalSpace);
        } else {
            return formatSpace(totalSpace);
        }
    }

    public static String formatSpanSpace(BigDecimal totalSpace) {
        return AmountFormat.format(totalSpace) + "#㎡#";
    }

    public static String formatSpanLandSpace(BigDecimal totalSpace) {
        return AmountFormat.format(totalSpace) + "#亩#";
    }

    public static String formatSpanSpace(BigDecimal totalSpace, String scheme) {
        // Makes the same choice as formatSpace(totalSpace, scheme), but returns the '#'-marked
        // units.
        if (TextUtils.equals(scheme, "SCHEME_LAND")) {
            return formatSpanLandSpace(totalSpace);
        } else {
            return formatSpanSpace(totalSpace);
        }
    }
}
