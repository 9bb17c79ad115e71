/*
 * Reserves a 1px gap below every item and paints it gray. `getItemOffsets` creates the gap and
 * `onDraw` fills it across the parent's width inside its padding. Dividers are painted under every
 * visible child except the last one on screen.
 */
package com.velriro.ccsk.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    private int dividerHeight = 1;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap is added below the last item too, so the list ends with a 1px blank strip that
        // `onDraw` never paints.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        // Dividers span only the padded content area, so they line up with the items and not the
        // parent's edges.
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Stopping at childCount-1 skips the last child attached to the parent, which is not
        // always the adapter's final item.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            // The divider starts at the child's bottom edge, which is exactly where the reserved
            // 1px gap lies.
            final int top = child.getBottom();
            final int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
