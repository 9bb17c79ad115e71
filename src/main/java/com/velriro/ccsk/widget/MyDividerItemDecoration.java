/*
 * Draws a divider drawable after each visible RecyclerView child, below it in vertical mode and to
 * its right otherwise, and reserves matching space through getItemOffsets so the item views do not
 * cover it. The orientation is checked once, through setOrientation. The padding argument is
 * stored after DisplayUtil.dip2px and insets only vertical dividers.
 */
package com.velriro.ccsk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.DisplayUtil;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int orientation;
    public int dividerPadding;

    /**
     * 给RecyclerView添加分割线
     * @param dividerPadding 分割线的padding
     */
    public MyDividerItemDecoration(Context context, int orientation, int dividerPadding) {
        divider = context.getResources().getDrawable(R.drawable.divider_shape_1);
        // Throws IllegalArgumentException for anything other than HORIZONTAL or VERTICAL, so
        // construction fails too.
        setOrientation(orientation);
        this.dividerPadding = DisplayUtil.dip2px(context, dividerPadding);
    }

    @Override public void onDraw(Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        // After validation, any value other than VERTICAL can only be HORIZONTAL.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Only attached children are visited, and the last one gets a divider as well.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            // Both edges are moved 20 px to the left of the strip computed above.
            divider.setBounds(left - 20, top, right - 20, bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child bottom of 300, margin 0 and intrinsic height 2 give a strip from
            // 300 to 302.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // Example: with padding 30 on a 1080-wide list that has no padding, the divider runs
            // from 30 to 1050.
            if(dividerPadding != 0){
                divider.setBounds(left+dividerPadding, top, right-dividerPadding, bottom);
            }else{
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets bottom space equal to the divider height,
            // and that space is where drawVertical paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
