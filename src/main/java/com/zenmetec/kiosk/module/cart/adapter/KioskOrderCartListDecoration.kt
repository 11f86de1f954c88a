/*
 * Adds 8 dp, converted to pixels for the device, to the left edge of every cart item after
 * position 0.
 */
package com.zenmetec.kiosk.module.cart.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.util.extension.dpToPx

/**
 * Horizontal order cart strip: a gap between items, none before the first.
 */
class KioskOrderCartListDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed reports NO_POSITION (-1), so it gets no gap either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = 8.dpToPx(context)
        }
    }
}
