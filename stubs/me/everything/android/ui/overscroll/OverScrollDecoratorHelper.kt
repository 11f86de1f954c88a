// Stand-in for overscroll-decor (me.everything:overscroll-decor-android), which no registry serves.
// The bounce effect is decoration: the list keeps the platform's own overscroll.
package me.everything.android.ui.overscroll

import androidx.recyclerview.widget.RecyclerView

object OverScrollDecoratorHelper {
    const val ORIENTATION_VERTICAL = 0

    /**
     * Empty in this stub, so nothing is attached; the library adds a bounce effect to the list.
     */
    @JvmStatic
    fun setUpOverScroll(recyclerView: RecyclerView, orientation: Int) {
    }
}
