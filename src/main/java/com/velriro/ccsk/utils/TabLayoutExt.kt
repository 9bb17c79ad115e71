/*
 * Links a TabLayout to a NestedScrollView whose single LinearLayout child holds one section per
 * tab. Scrolling selects the tab for the section under the scroll offset, and selecting a tab
 * scrolls to that section's top. The local flags isScroll and isTab stop each direction from
 * setting off the other. If the layout does not have this shape, a warning is printed and nothing
 * is bound.
 */
package com.velriro.ccsk.utils

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

/**
 * @param nestedScrollView 要绑定的ScrollView，必须为NestedScrollView
 * @param listener 外部监听tab点击回调，可通过该回调更新tab选中状态
 */
fun TabLayout.bindScrollView(nestedScrollView: NestedScrollView, listener: OnTabSelectedListener?) {
    if (nestedScrollView.childCount != 1) {
        println("注意：NestedScrollView子View数量不为1，请正确使用布局")
        return
    }
    val layout = nestedScrollView.getChildAt(0) as LinearLayout
    // Tab i maps to child i of the LinearLayout, so the two counts must be equal.
    if (tabCount != layout.childCount) {
        println("注意：TabLayout tab数量和可滑动视图数量不一致")
        return
    }
    var isScroll = false
    var isTab = false
    nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        if (isTab) {
            return@OnScrollChangeListener
        }
        // While this is true, selectTab calls reach onTabSelected below, which returns at once
        // instead of scrolling back.
        isScroll = true
        val childCount = layout.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = layout.getChildAt(i)
                // Any scrollY outside the earlier ranges selects the last tab, including a scrollY
                // above the first section's top.
                if (i >= layout.childCount - 1) {
                    //最后一个
                    if (selectedTabPosition != i) {
                        selectTab(getTabAt(i))
                    }
                    break
                }
                val sectionTop = childAt.top
                val nextSectionTop = layout.getChildAt(i + 1).top
                // For example, with section tops 0, 500 and 1200, a scrollY of 700 lies in 500
                // until 1200 and selects tab 1.
                if (scrollY in sectionTop until nextSectionTop) {
                    if (selectedTabPosition != i) {
                        selectTab(getTabAt(i))
                    }
                    break
                }
            }
        }
        isScroll = false
    })
    this.addOnTabSelectedListener(object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            if (isScroll) {
                return
            }
            isTab = true
            nestedScrollView.scrollTo(0, layout.getChildAt(tab.position).top)
            // The outside listener only hears about tab selections made while no scroll is being
            // handled; selections made during scrolling return before reaching it.
            listener?.onTabSelected(tab)
            isTab = false
        }

        override fun onTabReselected(tab: Tab) {
            listener?.onTabReselected(tab)
        }

        override fun onTabUnselected(tab: Tab) {
            listener?.onTabUnselected(tab)
        }
    })
}
