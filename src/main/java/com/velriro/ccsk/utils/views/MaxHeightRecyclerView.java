/*
 * A RecyclerView that sizes its height to fit its content, up to a cap. It measures the first
 * child with unlimited height, multiplies that by the adapter's item count and adds padding. Until
 * children exist it measures the normal way.
 */
package com.velriro.ccsk.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.utils.DisplayUtil;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * This stays 400 raw pixels when the view is built from code; the XML constructor replaces it
     * with 400dp converted to pixels.
     */
    private int max_height = 400;
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (getChildCount() > 0) {
            View childItem = getChildAt(0);
            RecyclerView.LayoutParams lp= (LayoutParams) childItem.getLayoutParams();
            childItem.measure(widthSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Every item is assumed to be as tall as the first. For example, a 50px child with 5px
            // top and bottom margins, 10 items and 8px padding on each side gives 60*10+16=616,
            // which is then capped.
            int measuredHeight = (childItem.getMeasuredHeight()+lp.topMargin+lp.bottomMargin) * getAdapter().getItemCount()
                            + getPaddingTop() + getPaddingBottom();
            measuredHeight=Math.min(measuredHeight,max_height);
            // The width is the spec's size whatever its mode, so a wrap_content width takes the
            // parent's limit.
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), measuredHeight);
        } else {
            // With no children the cap is not applied, so the first pass uses the normal size.
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }
    public MaxHeightRecyclerView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        max_height= DisplayUtil.dip2px(context,400);
    }
}
