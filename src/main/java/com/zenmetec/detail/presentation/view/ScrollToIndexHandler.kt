package com.zenmetec.detail.presentation.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the given index and scrolls the list to it.
 */
internal class ScrollToIndexHandler(
    /** Coroutine scope used to launch scroll animations. */
    private val scope: CoroutineScope,
    /** Receives the index that is scrolled to. */
    private val quantity: MutableState<Int>,
    /** State for scrolling within the customisation option list. */
    private val listState: LazyListState
) : (Int) -> Unit {
    /**
     * The stored index is set synchronously, before the scroll, so readers see it even while the
     * animation is pending or cancelled with the scope.
     */
    override fun invoke(index: Int) {
        quantity.value = index
        scope.launch {
            // Suspends until the animation ends; a new call launches a separate scroll rather than
            // waiting for this one.
            listState.animateScrollToItem(index)
        }
    }
}
