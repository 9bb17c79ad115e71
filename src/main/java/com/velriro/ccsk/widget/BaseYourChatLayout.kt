/*
 * Counterpart chat bubble container that inflates its own template into itself, then moves the XML
 * children declared inside it into that template's contentLayout. It relies on the binding being
 * created during construction, before onFinishInflate runs.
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
import com.velriro.ccsk.databinding.LayoutBaseYourChatBinding

class BaseYourChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the template root is child 0 and the XML children start at index 1.
     */
    val binding = DataBindingUtil.inflate<LayoutBaseYourChatBinding>(LayoutInflater.from(context), R.layout.layout_base_your_chat, this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every child after the inflated template is moved into the content layout
        val list = arrayListOf<View>()
        // Read once up front, since removing views afterwards changes childCount.
        val childCount = childCount
        if (childCount > 0) {
            var i = 0;
            do {
                val childView = getChildAt(i)
                // Skips index 0, which is the inflated template.
                if (i > 0) {
                    list.add(childView)
                }
                i++;
            } while (i < childCount)
        }

        // Moving happens in a second pass so that removals cannot shift the indices used while
        // collecting.
        list.forEach {
            removeView(it)
            // contentLayout takes each moved child's width and height in turn, so the last child
            // decides its size. The cast needs its parent to hand out ConstraintLayout params.
            val layoutParams = binding.contentLayout.layoutParams as LayoutParams
            layoutParams.width = it.layoutParams.width
            layoutParams.height = it.layoutParams.height
            binding.contentLayout.layoutParams = layoutParams
            // New LinearLayout params keep only width and height; the child's margins and other
            // params are lost.
            binding.contentLayout.addView(it, LinearLayout.LayoutParams(it.layoutParams.width, it.layoutParams.height));
        }
    }
}
