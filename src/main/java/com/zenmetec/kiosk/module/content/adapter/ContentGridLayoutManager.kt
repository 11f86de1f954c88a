/*
 * Lays out the content list on a three-column grid. It asks the adapter for each position's view
 * type to choose that item's span.
 */
package com.zenmetec.kiosk.module.content.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of the content list: dish cells (view types 2 and 3) share a row, every other view type
 * (headers, conventional rows, first item, reorder and recommendation rows) takes the whole row.
 */
class ContentGridLayoutManager(
    context: Context,
    private val adapter: KioskContentAdapter
) : GridLayoutManager(context, SPAN_COUNT) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // For example, a header followed by four dish cells fills one full row, then a row of
            // three cells, then one cell that starts a new row.
            override fun getSpanSize(position: Int): Int =
                when (adapter.getItemViewType(position)) {
                    2, 3 -> 1
                    else -> SPAN_COUNT
                }
        }
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}
