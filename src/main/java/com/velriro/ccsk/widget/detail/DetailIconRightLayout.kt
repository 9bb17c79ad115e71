/*
 * Icon detail row, built on a ConstraintLayout, that uses a separate template from the plain icon
 * row and is configured the same way. Title, content and icon are read from XML attributes during
 * construction, and optional spacing attributes go through private helpers called only from init.
 * The public setters can replace the text or drawable later.
 */
package com.velriro.ccsk.widget.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velriro.ccsk.R
import com.velriro.ccsk.databinding.LayoutDetailIconRightBinding
import titles.TitleProvider

class DetailIconRightLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), TitleProvider {
    val dataBinding = DataBindingUtil.inflate<LayoutDetailIconRightBinding>(LayoutInflater.from(context), R.layout.layout_detail_icon_right, this, true)
    override val titles: Array<View>
        get() = arrayOf(dataBinding.tvDetailTitle)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailIconRightLayout)
        setTitle(typedArray.getString(R.styleable.DetailIconRightLayout_detailTitle));
        setContent(typedArray.getString(R.styleable.DetailIconRightLayout_detailContent));
        // A null drawable, from a missing attribute, leaves the image view empty.
        setIcon(typedArray.getDrawable(R.styleable.DetailIconRightLayout_detailIcon));
        // Margin and padding attributes are optional; when absent, the template's own spacing is
        // kept.
        if (typedArray.hasValue(R.styleable.DetailIconRightLayout_detailMarginTitle)) {
            setMarginTitle(typedArray.getDimensionPixelSize(R.styleable.DetailIconRightLayout_detailMarginTitle, 0));
        }
        if (typedArray.hasValue(R.styleable.DetailIconRightLayout_detailPaddingBorder)) {
            setPaddingBorder(typedArray.getDimensionPixelSize(R.styleable.DetailIconRightLayout_detailPaddingBorder, 0));
        }
        // The TypedArray is handed back here and must not be used afterwards.
        typedArray.recycle()
    }

    /**
     * Sets left and right padding to the same value and resets top and bottom to 0. For example,
     * 12px gives (12, 0, 12, 0).
     */
    private fun setPaddingBorder(width: Int) {
        dataBinding.rootLayout.setPadding(width, 0, width, 0);
    }

    /**
     * The cast resolves to ConstraintLayout.LayoutParams, so contentText's parent has to be a
     * ConstraintLayout. The margin is mutated without requestLayout, which is enough because it
     * only runs before the first layout.
     */
    private fun setMarginTitle(width: Int) {
        (dataBinding.contentText.layoutParams as LayoutParams).leftMargin =
            width;
    }

    fun setIcon(drawable: Drawable?) {
        dataBinding.iconImage.setImageDrawable(drawable)
    }

    fun setContent(text: CharSequence?) {
        dataBinding.contentText.text = text
    }

    fun setTitle(text: CharSequence?) {
        dataBinding.tvDetailTitle.text = text
    }
}
