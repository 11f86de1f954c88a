/*
 * Adds bottom space only to the last column positions in the list, and makes that space larger
 * while the order cart is shown. Both the flag and column are read on every offset query.
 */
package com.zenmetec.core.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.util.extension.dpToPx

class KioskOrderCartAwareSpaceDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orderCartShow = false
    var column = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val pos = parent.getChildAdapterPosition(view)

        val itemCount = parent.adapter?.itemCount ?: 0
        // For example, 10 items with column 3 give 7, so positions 7 to 9 receive the bottom
        // offset.
        val lastElementIndex = itemCount - column

        // Other items get no offset from this decoration.
        if (pos >= lastElementIndex) {
            if (orderCartShow) {
                outRect.bottom = 200.dpToPx(context)
            } else {
                outRect.bottom = 80.dpToPx(context)
            }
        }

    }

}
