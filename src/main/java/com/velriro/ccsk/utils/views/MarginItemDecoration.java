/*
 * Computes the spacing around each RecyclerView item, with no drawing. The first item gets
 * `header` on its leading edge and every later item gets `divider` there. The last item gets
 * `footer` on its trailing edge, and both cross-axis sides get `border`. `isHorizontal` decides
 * whether leading and trailing mean left and right or top and bottom. All values are pixels, and
 * the setters only change what the next `getItemOffsets` call returns.
 */
package com.velriro.ccsk.utils.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ObjectUtils;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private int divider;

    private int footer;

    private int header;

    private boolean isHorizontal;

    private int border;

    public MarginItemDecoration() {
        // A mask of 31 sets all five default bits (1|2|4|8|16), so header, divider and footer
        // become 1dp in pixels, border is 0 and the layout is vertical.
        this(0, 0, 0, 0, false, 31, null);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ObjectUtils.checkNotNullParameter(rect, "outRect");
        ObjectUtils.checkNotNullParameter(view, "view");
        ObjectUtils.checkNotNullParameter(recyclerView, "parent");
        ObjectUtils.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the count is 0, so `last` can only match position -1.
        int itemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        boolean first = childAdapterPosition == 0;
        // A one-item list makes that item both first and last, so it gets the header before it and
        // the footer after it.
        boolean last = childAdapterPosition == itemCount - 1;
        if (this.isHorizontal) {
            rect.bottom = this.border;
            rect.top = this.border;
            // A divider is added only on the leading side of non-first items, so gaps appear
            // between items and never after them. For example, three vertical items with
            // header=10, divider=4 and footer=6 get top offsets 10, 4, 4 and bottom offsets 0, 0,
            // 6.
            rect.left = first ? this.header : this.divider;
            rect.right = last ? this.footer : 0;
            return;
        }
        rect.right = this.border;
        rect.left = this.border;
        rect.top = first ? this.header : this.divider;
        rect.bottom = last ? this.footer : 0;
    }

    public MarginItemDecoration(int header, int divider, int footer, int border, boolean isHorizontal) {
        this.header = header;
        this.divider = divider;
        this.footer = footer;
        this.border = border;
        this.isHorizontal = isHorizontal;
    }

    // Bits of defaultsMask mark which arguments take their default value
    public MarginItemDecoration(int header, int divider, int footer, int border, boolean isHorizontal, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with the default. For example, mask 8|16=24 keeps the
        // given header, divider and footer but forces border 0 and vertical.
        this((defaultsMask & 1) != 0 ? SizeUtils.dp2px(1.0f) : header, (defaultsMask & 2) != 0 ? SizeUtils.dp2px(1.0f) : divider, (defaultsMask & 4) != 0 ? SizeUtils.dp2px(1.0f) : footer, (defaultsMask & 8) != 0 ? 0 : border, (defaultsMask & 16) != 0 ? false : isHorizontal);
    }

    public final int getHeader() {
        return this.header;
    }

    public final void setHeader(int header) {
        this.header = header;
    }

    public final int getDivider() {
        return this.divider;
    }

    public final void setDivider(int divider) {
        this.divider = divider;
    }

    public final int getFooter() {
        return this.footer;
    }

    public final void setFooter(int footer) {
        this.footer = footer;
    }

    public final int getBorder() {
        return this.border;
    }

    public final void setBorder(int border) {
        this.border = border;
    }

    public final boolean isHorizontal() {
        return this.isHorizontal;
    }

    public final void setHorizontal(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
    }
}
