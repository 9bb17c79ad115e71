/*
 * Adds vertical spacing to each row of a MyFollowPlantAdapter list. The row at position 0 gets the
 * dp_16 dimension above it, and every row with a non-null adapter entity gets dp_24 below it.
 */
package com.velriro.ccsk.ui.me.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velriro.ccsk.R

class MyFollowPlantItemDecoration (var context: Context):RecyclerView.ItemDecoration(){

    private val smallSpacing = context.resources.getDimensionPixelSize(R.dimen.dp_16)
    private val largeSpacing = context.resources.getDimensionPixelSize(R.dimen.dp_24)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The list's adapter must be a MyFollowPlantAdapter; otherwise the cast or the !! on the
        // next line throws.
        val adapter: MyFollowPlantAdapter? = parent.adapter as MyFollowPlantAdapter?
        val entity = adapter!!.getItem(position)
        // A null entity leaves the bottom offset at zero, while position 0 still gets its top gap.
        var hasItem:Boolean = false
        if (entity != null){
            hasItem = true
        }
        outRect.top = if (position == 0) smallSpacing else 0
        outRect.bottom = if (hasItem) largeSpacing else 0
    }



}
