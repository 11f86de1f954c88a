/*
 * Adds equal padding of space on every side of each list item except the last. The last item gets
 * only a bottom offset, which is a large fixed gap while the order cart is shown and zero
 * otherwise.
 */
package com.zenmetec.core.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.util.extension.dpToPx

class ContentSpaceItemDecoration(

    private val context: Context,
    private val space: Int

) : RecyclerView.ItemDecoration() {

    /**
     * This is read on each offset query, so a change appears only once item offsets are
     * recomputed.
     */
    var orderCartShow = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the target is -1, the same value getChildAdapterPosition returns for a
        // view with no adapter position.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            if (orderCartShow) {
                outRect.bottom = 228.dpToPx(context)
            } else {
                outRect.bottom = 0
            }
        } else {
            outRect.top = space
            outRect.right = space
            outRect.left = space
            outRect.bottom = space
        }
    }

}
