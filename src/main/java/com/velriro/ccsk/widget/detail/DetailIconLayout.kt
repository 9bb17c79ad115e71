/*
 * Detail row with an icon, built on a ConstraintLayout, that inflates its template and fills the
 * title, content and icon from XML attributes during construction. Optional margin and padding
 * attributes are applied through private helpers that only init calls. The public setters can
 * change the text or icon afterwards.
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
import com.velriro.ccsk.databinding.LayoutDetailIconBinding
import titles.TitleProvider

class DetailIconLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), TitleProvider {
    val dataBinding = DataBindingUtil.inflate<LayoutDetailIconBinding>(LayoutInflater.from(context), R.layout.layout_detail_icon, this, true)
    override val titles: Array<View>
        get() = arrayOf(dataBinding.tvDetailTitle)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailIconLayout)
        setTitle(typedArray.getString(R.styleable.DetailIconLayout_detailTitle));
        setContent(typedArray.getString(R.styleable.DetailIconLayout_detailContent));
        // getDrawable returns null when the attribute is absent, which clears the image view.
        setIcon(typedArray.getDrawable(R.styleable.DetailIconLayout_detailIcon));
        // Spacing is changed only for attributes that are present; otherwise the template's values
        // stand.
        if (typedArray.hasValue(R.styleable.DetailIconLayout_detailMarginTitle)) {
            setMarginTitle(typedArray.getDimensionPixelSize(R.styleable.DetailIconLayout_detailMarginTitle, 0));
        }
        if (typedArray.hasValue(R.styleable.DetailIconLayout_detailPaddingBorder)) {
            setPaddingBorder(typedArray.getDimensionPixelSize(R.styleable.DetailIconLayout_detailPaddingBorder, 0));
        }
        // Recycling returns the TypedArray, so it must not be read after this.
        typedArray.recycle()
    }

    /**
     * Overrides horizontal padding and sets top and bottom to 0; a width of 8px gives (8, 0, 8,
     * 0).
     */
    private fun setPaddingBorder(width: Int) {
        dataBinding.rootLayout.setPadding(width, 0, width, 0);
    }

    /**
     * Inside this ConstraintLayout subclass, LayoutParams means ConstraintLayout.LayoutParams, so
     * contentText's parent must be a ConstraintLayout. The margin is changed in place without
     * requesting layout, which is safe only during init.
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
