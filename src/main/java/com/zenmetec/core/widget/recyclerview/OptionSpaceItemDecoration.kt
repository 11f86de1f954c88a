/*
 * Gives every option the same half-gap on all four sides. Two neighbours together then get the
 * full gap, while the outer edge of the list gets half of it.
 */
package com.zenmetec.core.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces customisation options apart: horizontalSpace between neighbours in a row, verticalSpace
 * between rows, half of each on every side of an option.
 */
class OptionSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Halving uses integer division, so an odd horizontalSpace of 9 gives 4 per side and 8
        // between neighbours.
        outRect.left = horizontalSpace / 2
        outRect.right = horizontalSpace / 2
        outRect.top = verticalSpace / 2
        outRect.bottom = verticalSpace / 2
    }
}
