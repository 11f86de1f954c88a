/*
 * Gives every item half of space on each side, so neighbouring items end up a full space apart.
 * When edgeSpace is positive, the first item's left edge and the last item's right edge use
 * edgeSpace instead.
 */
package com.zenmetec.core.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacesItemHorizontalDecoration(
    private val space: Int,
    private val edgeSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1

        // vertical spacing
        outRect.top = space / 2
        outRect.bottom = space / 2

        // horizontal spacing
        outRect.left = if (edgeSpace > 0 && position == 0) edgeSpace else space / 2
        outRect.right = if (edgeSpace > 0 && position == lastItemPosition) edgeSpace else space / 2
    }

}
