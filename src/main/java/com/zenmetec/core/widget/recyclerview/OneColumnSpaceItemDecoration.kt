/*
 * Puts space above each item whose adapter position is greater than 0. The first item, and a view
 * with no position (-1), get none.
 */
package com.zenmetec.core.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space above every item of a one-column list but the first.
 */
class OneColumnSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
