package com.velriro.ccsk.utils.common;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Placeholders for detail fields the server left empty.
 */
public class EmptyUtil {
    public static final String NO_DATA = "暂无";

    public static String defaultText(CharSequence text) {
        return defaultText(text, NO_DATA);
    }

    /**
     * A null, empty or blank text gives the placeholder.
     */
    public static String defaultText(CharSequence text, String placeholder) {
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            return placeholder;
        }
        return text.toString();
    }

    /**
     * The value followed by its unit, e.g. 5 and "年" give "5年"; no value gives NO_DATA.
     */
    public static String defaultTextEnd(Object value, String suffix) {
        if (value == null) {
            return NO_DATA;
        }
        String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        if (TextUtils.isEmpty(text.trim())) {
            return NO_DATA;
        }
        return suffix == null ? text : text + suffix;
    }

    /**
     * NO_DATA when the raw value is missing, else the formatted text (itself defaulted).
     */
    public static String defaultTempText(Object raw, String formatted) {
        return raw == null ? NO_DATA : defaultText(formatted);
    }
}
