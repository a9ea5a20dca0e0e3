/*
 * RecyclerView divider for grids that reserves space and draws one Drawable per item: with
 * HORIZONTAL a line right of each item not in the last column, otherwise a line below each item
 * not in the last row. getItemOffsets and onDraw share the span count, size and last-column and
 * last-row tests, so each drawn line fills the gap reserved for it. Column and row come from
 * adapter position alone, treating every item as one span wide. Subclasses shorten the line ends
 * through inset().
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：HORIZONTAL 在列与列之间画竖线，VERTICAL 在行与行之间画横线，
 * 最后一列 / 最后一行不画
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared with GridLayoutManager.HORIZONTAL; any other value takes the vertical branch.
     */
    protected final int orientation;
    protected Drawable divider;

    public GridItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // A ColorDrawable reports no intrinsic size, so with this default dividerSize falls back
        // to 1px.
        divider = new ColorDrawable(0xFFF7F7F7);
    }

    public void setDrawable(@NonNull Drawable drawable) {
        // The new drawable's intrinsic width or height sets the gap from the next offset and draw
        // pass.
        this.divider = drawable;
    }

    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A non-grid manager counts as one column: every item is then a last column and each item
        // is its own row.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    protected int dividerSize() {
        int size = orientation == GridLayoutManager.HORIZONTAL ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
        return Math.max(size, 1);
    }

    protected boolean isLastColumn(int position, int spanCount) {
        // With spanCount 3, position 2 gives 3 % 3 == 0 and is last; position 4 gives 5 % 3 == 2
        // and is not.
        return (position + 1) % spanCount == 0;
    }

    protected boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division: 7 items in 3 columns gives 3 rows, so position 6 (row 2) is last and
        // position 5 (row 1) is not.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    /** 分割线两端的缩进 */
    protected int inset() {
        // Zero here, so lines run the full length of each item.
        return 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        if (orientation == GridLayoutManager.HORIZONTAL) {
            if (!isLastColumn(position, spanCount)) {
                outRect.right = dividerSize();
            }
        } else if (!isLastRow(position, spanCount, itemCount)) {
            outRect.bottom = dividerSize();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int size = dividerSize();
        int inset = inset();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == GridLayoutManager.HORIZONTAL) {
                if (isLastColumn(position, spanCount)) {
                    continue;
                }
                // The line starts past the right margin, where the reserved offset begins.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, child.getTop() + inset, left + size, child.getBottom() - inset);
            } else {
                if (isLastRow(position, spanCount, itemCount)) {
                    continue;
                }
                int top = child.getBottom() + lp.bottomMargin;
                // The horizontal line covers the child plus its right margin, shortened by the
                // inset at both ends.
                divider.setBounds(child.getLeft() + inset, top, child.getRight() + lp.rightMargin - inset, top + size);
            }
            // One drawable is re-bounded and drawn for each child in turn.
            divider.draw(c);
        }
    }
}
