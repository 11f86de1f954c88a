package com.zenmetec.commonui.compose.extension

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scrolls the grid back to its first item.
 */
fun LazyGridState.resetScroll() {
    // Launches on a new main-thread scope that nothing cancels, so the scroll happens after this
    // returns, not during the call.
    CoroutineScope(Dispatchers.Main).launch {
        scrollToItem(0)
    }
}
