/*
 * Adds vertical spacing to each row of a BrowsingHistoryAdapter list: the row at position 0 gets
 * the dp_16 dimension above it, and each row's bottom gap depends on its item type.
 */
package com.velriro.ccsk.ui.me.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velriro.ccsk.R

class BrowsingHistoryItemDecoration(var context: Context) : RecyclerView.ItemDecoration() {

    private val smallSpacing = context.resources.getDimensionPixelSize(R.dimen.dp_16)
    private val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.dp_24)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as BrowsingHistoryAdapter?
        val entity = adapter!!.getItem(position)
        // When getItem yields null, outRect keeps the zero offsets RecyclerView reset it to, so
        // that row gets no spacing at all.
        if (entity != null) {
            val itemType = entity.itemType
            outRect.top = if (position == 0) smallSpacing else 0
            // Type 0 rows get the smaller gap below them, and every other type gets dp_24.
            outRect.bottom = if (itemType == 0) smallSpacing else largeSpacing
        }
    }
}
