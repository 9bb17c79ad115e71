/*
 * Item decoration built through Builder, which fixes the colour and size once. getItemOffsets
 * reserves size pixels under each item except the adapter's last. onDraw paints a rectangle of
 * that height across the parent's padded width beneath each attached child.
 */
package com.velriro.ccsk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height (px) below every item of a vertical list but the last.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    private RecycleViewDivider(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, position 4 gets a bottom inset of 0 and positions 0 to 3 get size.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The child's bottom plus its bottom margin is where the reserved gap begins, so the
            // rectangle fills that gap.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private int color;
        /**
         * A divider is 1 px high unless size or height is set; the colour defaults to 0, which is
         * fully transparent.
         */
        private int size = 1;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Same as size.
         */
        public Builder height(int height) {
            return size(height);
        }

        public RecycleViewDivider build() {
            return new RecycleViewDivider(this);
        }
    }
}
