/*
 * Chat bubble container that inflates a fixed template into itself and, once the XML children
 * declared inside it have been added, moves them into the template's contentLayout. This works
 * because the binding property is initialised during construction, before the framework calls
 * onFinishInflate.
 */
package com.velriro.ccsk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velriro.ccsk.R
import com.velriro.ccsk.databinding.LayoutBaseMyChatBinding

class BaseMyChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the template root becomes child 0 and any XML children follow from
     * index 1.
     */
    val binding = DataBindingUtil.inflate<LayoutBaseMyChatBinding>(LayoutInflater.from(context), R.layout.layout_base_my_chat, this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every child after the inflated template is moved into the content layout
        val list = arrayListOf<View>()
        // Captured once, because removing children would change childCount later on.
        val childCount = childCount
        if (childCount > 0) {
            var i = 0;
            do {
                val childView = getChildAt(i)
                // Index 0 is the inflated template, so it stays where it is.
                if (i > 0) {
                    list.add(childView)
                }
                i++;
            } while (i < childCount)
        }

        // Children are removed only after the loop has collected them; removing them inside the
        // index loop would shift the indices still to be read.
        list.forEach {
            removeView(it)
            // The child's width and height are written onto contentLayout itself, so with several
            // children the last one's size wins. The cast needs contentLayout's parent to supply
            // ConstraintLayout params.
            val layoutParams = binding.contentLayout.layoutParams as LayoutParams
            layoutParams.width = it.layoutParams.width
            layoutParams.height = it.layoutParams.height
            binding.contentLayout.layoutParams = layoutParams
            // Only width and height carry over; margins and any other params from the child's XML
            // are dropped.
            binding.contentLayout.addView(it, LinearLayout.LayoutParams(it.layoutParams.width, it.layoutParams.height));
        }
    }
}
