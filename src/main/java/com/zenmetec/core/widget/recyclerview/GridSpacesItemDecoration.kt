/*
 * Spaces items in either a grid or a single row. In a grid, an optional highlight item at position
 * 0 gets only bottom and right spacing. The later items are then counted from the item after it,
 * and their left and right insets are split so each gap between columns totals space. With any
 * other layout manager, items are spaced as a row: neighbours are half a space apart and the outer
 * ends get none.
 */
package com.zenmetec.core.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.util.extension.dpToPx

class GridSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    var hasHighLight = false
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val layoutManager = parent.layoutManager
        val isGrid = layoutManager is GridLayoutManager

        if (isGrid) {
            val position = parent.getChildAdapterPosition(view)

            // For the first Highlight item with absolute bottom space
            if (hasHighLight && position == 0) {
                outRect.bottom = space
                outRect.right = 4.dpToPx(view.context)
            } else {
                // Subtracting one when a highlight is present puts the item after it in column 0.
                val viewPosition = if (hasHighLight) parent.getChildAdapterPosition(view) - 1 else parent.getChildAdapterPosition(view)

                val column = viewPosition % (layoutManager as GridLayoutManager).spanCount
                val spanCount = layoutManager.spanCount

                // With space 12 and spanCount 3, columns 0, 1 and 2 get left insets 0, 4, 8 and
                // right insets 8, 4, 0. Every gap between columns therefore adds up to 12.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount

                // Only rows after the first get top space, so the first row sits flush with the
                // top.
                if (viewPosition >= spanCount) {
                    outRect.top = space
                }
            }
        } else {

            val position = parent.getChildAdapterPosition(view)

            when {
                position == 0 -> {
                    outRect.left = 0
                    outRect.right = space / 2
                }
                // With no adapter this compares against null and never matches, so those items
                // take the else branch.
                position == parent.adapter?.itemCount?.minus(1) -> {
                    outRect.left = space / 2
                    outRect.right = 0
                }
                else -> {
                    outRect.left = space / 2
                    outRect.right = space / 2
                }
            }

        }
    }
}
