/*
 * Sets per-cell offsets in a RecyclerView grid so every column ends up the same width while the
 * gaps stay equal. Each horizontal gap is split between the two neighbouring cells by column
 * index. Vertical space goes between rows, and with edges included also above the first row and
 * below every row.
 */
package com.andrognito.pinlockview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of spanCount columns; with includeEdge the outer edges
 * get the same spacing as the gaps.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final int mSpanCount;
    private final boolean mIncludeEdge;

    public ItemSpaceDecoration(int horizontalSpace, int verticalSpace, int spanCount,
            boolean includeEdge) {
        this.mHorizontalSpace = horizontalSpace;
        this.mVerticalSpace = verticalSpace;
        this.mSpanCount = spanCount;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so no offsets are set for
        // it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // mSpanCount must be above zero, or the modulo throws; position modulo span gives the
        // column.
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // Spacing 16 and span 3 give left/right of 16/5, 11/10 and 6/16, so both inner gaps
            // and both edges are 16.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / mSpanCount;
            outRect.right = (column + 1) * mHorizontalSpace / mSpanCount;
            if (position < mSpanCount) {
                outRect.top = mVerticalSpace;
            }
            outRect.bottom = mVerticalSpace;
        } else {
            // Spacing 16 and span 3 give left/right of 0/11, 5/6 and 10/0, so both inner gaps are
            // 16 and the edges 0.
            outRect.left = column * mHorizontalSpace / mSpanCount;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / mSpanCount;
            if (position >= mSpanCount) {
                outRect.top = mVerticalSpace;
            }
        }
    }
}
