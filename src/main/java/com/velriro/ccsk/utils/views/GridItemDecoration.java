/*
 * Sets RecyclerView item offsets so grid cells get even spacing. The margin goes between rows
 * along the scroll axis and, optionally, before the first and after the last row. The marginItem
 * is split across the span direction so that every gap between neighbours adds up to marginItem,
 * optionally with outer edges too. getItemOffsets reads the layout manager's span count,
 * orientation and reverse flag on each call, so changes to the manager apply on the next layout
 * pass.
 */
package com.velriro.ccsk.utils.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 矫正grid的边距计算
 * margin 不仅指grid中的间隔 也指grid和父控件的间距
 * */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * margin Item
     * 外边距 内边距
     */
    private int margin;
    /**
     * Spacing across the span direction, in pixels once the constructor has converted it; margin
     * is the spacing along the scroll direction.
     */
    private int marginItem;

    /**
     * When true, the first and last row also get margin on their outer edge along the scroll axis;
     * when false only the gaps between rows get it.
     */
    private boolean containsEnds;

    /**
     * When true, the outer edges of the first and last column also get spacing, so each cell
     * carries marginItem in total instead of less.
     */
    private boolean containsSides;


    public GridItemDecoration() {
        // The value 15 sets all four default bits, giving 8dp and 8dp with no ends and no sides.
        this(0, 0, false, false, 15, null);
    }

    /**
     * defaults 中置位的参数取默认值：边距 8，不含首尾和两侧
     */
    public GridItemDecoration(int margin, int marginItem, boolean containsEnds, boolean containsSides, int defaults, DefaultConstructorMarker marker) {
        // Each bit of defaults replaces one argument with its default: 1 margin, 2 marginItem, 4
        // containsEnds, 8 containsSides; the marker is not read.
        this((defaults & 1) != 0 ? 8 : margin,
                (defaults & 2) != 0 ? 8 : marginItem,
                (defaults & 4) != 0 ? false : containsEnds,
                (defaults & 8) != 0 ? false : containsSides);
    }

    public GridItemDecoration(int margin, int marginItem, boolean containsEnds, boolean containsSides) {
        this.containsEnds = containsEnds;
        this.containsSides = containsSides;
        // Sizes arrive in dp and are converted to pixels only here; the setters further down store
        // values as given.
        this.margin = SizeUtils.dp2px(margin);
        this.marginItem = SizeUtils.dp2px(marginItem);
    }

    /**
     * 判断是否是第一行
     *
     * @return true，是，false，不是。
     */
    private boolean isFirstRow(int i) {
        // Takes a row index, not an adapter position.
        return i == 0;
    }

    /**
     * 判断是否是最后一行
     *
     * @return true，是，false，不是。
     */
    private boolean isLastRow(int i, int itemCount, int spanCount) {
        // Compares a row index with the index of the last row; for 7 items in 3 spans the last row
        // is (7-1)/3 = 2.
        return i == (itemCount - 1) / spanCount;
    }

    /**
     * 获取跨度 一行多少个
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Without a GridLayoutManager every item counts as a row of its own.
        return gridLayoutManager == null ? 1 : gridLayoutManager.getSpanCount();
    }

    /**
     * 是否反向布局
     */
    private boolean isReverse(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        return manager != null && manager.getReverseLayout();
    }

    /**
     * 竖向
     */
    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Any layout manager that is not a GridLayoutManager counts as not vertical and takes the
        // horizontal branch.
        return manager != null && manager.getOrientation() == GridLayoutManager.VERTICAL;
    }

    public final boolean getContainsEnds() {
        return containsEnds;
    }

    public final boolean getContainsSides() {
        return containsSides;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int j;
        super.getItemOffsets(outRect, view, parent, state);
        // Adapter position of this child, from which row and column are derived.
        int i = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the count is 0, so isLastRow compares against (0-1)/spanCount, which is
        // 0.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        // 跨度
        int spanCount = getSpanCount(parent);
        // 行列
        int row = i / spanCount;
        // Column and row assume each item fills one span; span sizes from a span size lookup are
        // not considered.
        int column = i % spanCount;
        boolean isReverse = isReverse(parent);
        if (isVertical(parent)) {
            // 竖向
            if (this.containsEnds) {
                if (isReverse) {
                    // In reverse layout the last row is drawn first, so it takes the outer top
                    // margin while every row keeps a bottom margin toward its neighbour.
                    outRect.top = isLastRow(row, itemCount, spanCount) ? margin : 0;
                    outRect.bottom = margin;
                } else {
                    outRect.top = margin;
                    // Every row puts margin above itself, and only the last row adds margin below,
                    // giving margin at both ends and between each pair of rows.
                    outRect.bottom = isLastRow(row, itemCount, spanCount) ? margin : 0;
                }
            } else {
                if (isReverse) {
                    outRect.top = 0;
                    // Without ends, every row except the first takes the gap on the side facing
                    // its predecessor, so no margin appears outside the grid.
                    outRect.bottom = (!isFirstRow(row)) ? margin : 0;
                } else {
                    outRect.top = (isFirstRow(row)) ? 0 : margin;
                    outRect.bottom = 0;
                }
            }
            if (this.containsSides) {
                j = this.marginItem;
                // With outer sides the edges grow from left to right; for marginItem 30 and 3
                // spans the columns get left/right 30/10, 20/20, 10/30, so every neighbour gap is
                // 30.
                outRect.left = j - j * column / spanCount;
                outRect.right = j * (column + 1) / spanCount;
            } else {
                j = this.marginItem;
                // Without outer sides the same split drops the edges; for marginItem 30 and 3
                // spans the columns get 0/20, 10/10, 20/0, so every inner gap is still 30.
                outRect.left = j * column / spanCount;
                outRect.right = j * (spanCount - 1 - column) / spanCount;
            }
        } else {
            // 横向
            if (this.containsEnds) {
                if (isReverse) {
                    // Horizontal grids mirror the vertical rules, with left and right along the
                    // scroll axis.
                    outRect.left = isLastRow(row, itemCount, spanCount) ? margin : 0;
                    outRect.right = margin;
                } else {
                    outRect.left = margin;
                    outRect.right = isLastRow(row, itemCount, spanCount) ? margin : 0;
                }
            } else {
                if (isReverse) {
                    outRect.left = 0;
                    outRect.right = (!isFirstRow(row)) ? margin : 0;
                } else {
                    outRect.left = (isFirstRow(row)) ? 0 : margin;
                    outRect.right = 0;
                }
            }
            if (this.containsSides) {
                j = this.marginItem;
                // Same split as the vertical case, applied to top and bottom across the rows of a
                // horizontal grid.
                outRect.top = j - j * column / spanCount;
                outRect.bottom = j * (column + 1) / spanCount;
            } else {
                j = this.marginItem;
                outRect.top = j * column / spanCount;
                outRect.bottom = j * (spanCount - 1 - column) / spanCount;
            }
        }
    }

    /**
     * Returns pixels, not the dp passed to the constructor.
     */
    public final int getMargin() {
        return margin;
    }

    public final int getMarginItem() {
        return marginItem;
    }

    public final void setContainsEnds(boolean containsEnds) {
        this.containsEnds = containsEnds;
    }

    public final void setContainsSides(boolean containsSides) {
        this.containsSides = containsSides;
    }

    public final void setMargin(int margin) {
        // Stored as given, with no dp conversion, and used from the next call to getItemOffsets.
        this.margin = margin;
    }

    public final void setMarginItem(int marginItem) {
        this.marginItem = marginItem;
    }

}
