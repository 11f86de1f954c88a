/*
 * Pads search result items by space on the left, right and top, and gives the final row a fixed
 * bottom margin that is larger while the order cart is shown. makeOrderCartAware sets both the
 * cart flag and the column count used to find that row. These values are read on each offset
 * query, so they take effect when offsets are next computed.
 */
package com.zenmetec.core.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.util.extension.dpToPx

class SearchViewItemDecoration(private val context: Context, private val space: Int) : RecyclerView.ItemDecoration() {

    private var isOrderCartAware = false
    private var numberOfColumn = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        val position: Int = parent.getChildAdapterPosition(view)
        // The result is the first position of the last row. With 10 items and 3 columns, 10 % 3 =
        // 1 gives 9; with 9 items it gives 9 - 3 = 6.
        val lastElementIndex = if (numberOfColumn > 1) {
            if (itemCount % numberOfColumn == 0) {
                itemCount - numberOfColumn
            } else {
                itemCount - (itemCount % numberOfColumn)
            }
        } else {
            itemCount - 1
        }

        // A space of zero or less leaves the left, right and top offsets unset.
        if (space > 0) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
        }

        if (position >= lastElementIndex) {
            if (isOrderCartAware) {
                //Extra bottom space for the last row while the order cart is shown
                outRect.bottom = 192.dpToPx(context)
            } else {
                //Default bottom space for the last row
                outRect.bottom = 48.dpToPx(context)
            }
        } else if (space > 0) {
            outRect.bottom = space
        }
    }

    /**
     * Both values must be set together because the column count decides which positions count as
     * the last row.
     */
    fun makeOrderCartAware(isOrderCartAware: Boolean, numberOfColumn: Int) {
        this.isOrderCartAware = isOrderCartAware
        this.numberOfColumn = numberOfColumn
    }
}
