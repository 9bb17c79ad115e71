/*
 * Two-column detail row, held in a LinearLayout, that inflates a fixed template and fills two
 * title/content text pairs from XML attributes during construction. The private spacing helpers
 * change layout params or padding directly and are only called from init. The public text setters
 * can be called later to replace the values. titles exposes both title views through
 * TitleProvider.
 */
package com.velriro.ccsk.widget.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velriro.ccsk.R
import com.velriro.ccsk.databinding.LayoutDetail2Binding
import titles.TitleProvider

class Detail2Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), TitleProvider {
    val dataBinding = DataBindingUtil.inflate<LayoutDetail2Binding>(LayoutInflater.from(context), R.layout.layout_detail2, this, true)
    /**
     * Builds a new array on every read, holding the two title views in order.
     */
    override val titles: Array<View>
        get() = arrayOf(dataBinding.tvDetailTitle1, dataBinding.tvDetailTitle2)

    /**
     * If an attribute is missing, getString returns null, which leaves that text view empty.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Detail2Layout)
        setTitle1(typedArray.getString(R.styleable.Detail2Layout_detailTitle1));
        setContent1(typedArray.getString(R.styleable.Detail2Layout_detailContent1));
        setTitle2(typedArray.getString(R.styleable.Detail2Layout_detailTitle2));
        setContent2(typedArray.getString(R.styleable.Detail2Layout_detailContent2));
        // The three spacing attributes are applied only when present, so otherwise the template's
        // own margins and padding stay in place.
        if (typedArray.hasValue(R.styleable.Detail2Layout_detailMarginTitle)) {
            setMarginTitle(typedArray.getDimensionPixelSize(R.styleable.Detail2Layout_detailMarginTitle, 0));
        }
        if (typedArray.hasValue(R.styleable.Detail2Layout_detailPaddingBorder)) {
            setPaddingBorder(typedArray.getDimensionPixelSize(R.styleable.Detail2Layout_detailPaddingBorder, 0));
        }
        if (typedArray.hasValue(R.styleable.Detail2Layout_detailCenterWidth)) {
            setCenterWidth(typedArray.getDimensionPixelSize(R.styleable.Detail2Layout_detailCenterWidth, 0));
        }
        // The TypedArray must be recycled after use and must not be read once this has run.
        typedArray.recycle()

    }

    /**
     * Sets leftMargin in place without calling requestLayout. That is enough here because it only
     * runs from init, before the first layout pass. The cast needs centerLayout's parent to be a
     * LinearLayout.
     */
    private fun setCenterWidth(width: Int) {
        (dataBinding.centerLayout.layoutParams as LayoutParams).leftMargin =
            width;
    }

    /**
     * Sets left and right padding only and forces top and bottom to 0. For example, 16px gives
     * padding (16, 0, 16, 0).
     */
    private fun setPaddingBorder(width: Int) {
        dataBinding.rootLayout.setPadding(width, 0, width, 0);
    }

    /**
     * Both content texts get the same left margin, so the two columns stay aligned.
     */
    private fun setMarginTitle(width: Int) {
        (dataBinding.contentText1.layoutParams as LayoutParams).leftMargin =
            width;
        (dataBinding.contentText2.layoutParams as LayoutParams).leftMargin =
            width;
    }

    fun setContent1(text: CharSequence?) {
        dataBinding.contentText1.text = text
    }

    fun setContent2(text: CharSequence?) {
        dataBinding.contentText2.text = text
    }

    fun setTitle1(text: CharSequence?) {
        dataBinding.tvDetailTitle1.text = text
    }

    fun setTitle2(text: CharSequence?) {
        dataBinding.tvDetailTitle2.text = text
    }
}
