// Stand-in for carousellayoutmanager (com.mig35:carousellayoutmanager), which no registry serves.
// When a fling or drag ends between two items, scrolls on to the item nearest the centre.
package com.mig35.carousellayoutmanager

import androidx.recyclerview.widget.RecyclerView

class CenterScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !layoutManager.isCentered()) {
            recyclerView.smoothScrollToPosition(layoutManager.centerItemPosition)
        }
    }
}
