/*
 * Chooses offsets by layout manager. GridLayoutManager is checked first because it is also a
 * LinearLayoutManager. Any other manager gets no offsets.
 */
package com.zenmetec.core.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of space between recommended items: between the columns and rows of a grid, or
 * between the items of a list; the outer edges get none.
 */
class ItemRecoSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return

        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val column = position % spanCount
                // The left and right offsets are split so that every gap between columns is a full
                // space. Take space 12 and spanCount 3: column 0 gets 0 and 8, column 1 gets 4 and
                // 4, column 2 gets 8 and 0. Each gap is then 8+4 or 4+8, which is 12. The column
                // comes from position % spanCount, which assumes each item fills one span.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                // Every row except the first gets space above it.
                if (position >= spanCount) outRect.top = space
            }
            is LinearLayoutManager -> if (position > 0) {
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) outRect.left = space
                else outRect.top = space
            }
        }
    }
}
