/*
 * Formats epoch-millisecond timestamps with the shared date patterns in DateUtils. A null input
 * returns null instead of a string.
 */
package com.velriro.ccsk.utils.common;

import com.velriro.ccsk.utils.DateUtils;

import java.util.Date;

public final class TimeExtKt {
    public static final String format_yy_MM_dd(Long l) {
        // Unboxing only after the null check keeps a null Long from throwing.
        return l == null ? null : DateUtils.mSDF_yy_MM_dd.format(new Date(l));
    }

    public static final String format_yyyyMMdd(Long l) {
        return l == null ? null : DateUtils.mSDF_yyyyMMdd.format(new Date(l));
    }

    public static final String format_yyMMdd_HHmm(Long l) {
        return l == null ? null : DateUtils.mSDF_yMd_Hm.format(new Date(l));
    }

    public static final String format_yyMMdd_HHmmss(Long l) {
        return l == null ? null : DateUtils.mSDF_yMd_Hms.format(new Date(l));
    }
}
