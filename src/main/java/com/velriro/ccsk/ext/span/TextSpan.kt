/*
 * Holds one piece of text with optional color, size, style, underline, strikethrough and click
 * span, all defaulting to null.
 */
package com.velriro.ccsk.ext.span

import android.text.style.ClickableSpan

import java.io.Serializable

data class TextSpan(
    var text: String,
    var textColor: Int? = null,
    var textSize: Float? = null,
    var textStyle: Int? = null,
    var underline: Boolean? = null,
    var strikethrough: Boolean? = null,
    var onClickListener: ClickableSpan? = null,
) : Serializable
