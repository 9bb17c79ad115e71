package com.velriro.ccsk.utils.common;

import android.os.Build;
import android.text.Html;

/**
 * HTML text for the "html" binding attribute.
 */
public final class HtmlExtKt {

    /**
     * Null gives an empty text.
     */
    public static CharSequence getHtmlText(String html) {
        if (html == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
