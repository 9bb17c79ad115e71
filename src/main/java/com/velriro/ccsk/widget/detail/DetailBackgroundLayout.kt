/*
 * Single title/content detail row, held in a LinearLayout, that inflates its template and applies
 * text and spacing from XML attributes once during construction. The spacing helpers are private
 * and run only from init. The text setters can also be called later at runtime.
 */
package com.velriro.ccsk.widget.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velriro.ccsk.R
import com.velriro.ccsk.databinding.LayoutDetailBackgroundBinding
import titles.TitleProvider

class DetailBackgroundLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), TitleProvider {
    val dataBinding = DataBindingUtil.inflate<LayoutDetailBackgroundBinding>(LayoutInflater.from(context), R.layout.layout_detail_background, this, true)
    /**
     * A new one-element array holding the title view is returned on each read.
     */
    override val titles: Array<View>
        get() = arrayOf(dataBinding.tvDetailTitle)

    /**
     * Missing title or content attributes resolve to null, which clears the matching text view.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailBackgroundLayout)
        setTitle(typedArray.getString(R.styleable.DetailBackgroundLayout_detailTitle));
        setContent(typedArray.getString(R.styleable.DetailBackgroundLayout_detailContent));
        // Margin and padding are applied only when the attribute is set, so the template's
        // defaults otherwise remain.
        if (typedArray.hasValue(R.styleable.DetailBackgroundLayout_detailMarginTitle)) {
            setMarginTitle(typedArray.getDimensionPixelSize(R.styleable.DetailBackgroundLayout_detailMarginTitle, 0));
        }
        if (typedArray.hasValue(R.styleable.DetailBackgroundLayout_detailPaddingBorder)) {
            setPaddingBorder(typedArray.getDimensionPixelSize(R.styleable.DetailBackgroundLayout_detailPaddingBorder, 0));
        }
        typedArray.recycle()
    }

    /**
     * Only horizontal padding is set; top and bottom become 0 even if the template defined them.
     */
    private fun setPaddingBorder(width: Int) {
        dataBinding.rootLayout.setPadding(width, 0, width, 0);
    }

    /**
     * The margin is written into the existing params without requestLayout, which works only
     * because this runs before the first layout. The cast needs contentText's parent to be a
     * LinearLayout.
     */
    private fun setMarginTitle(width: Int) {
        (dataBinding.contentText.layoutParams as LayoutParams).leftMargin =
            width;
    }

    fun setContent(text: CharSequence?) {
        dataBinding.contentText.text = text
    }

    fun setTitle(text: CharSequence?) {
        dataBinding.tvDetailTitle.text = text
    }
}
