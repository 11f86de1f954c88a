package com.zenmetec.detail.presentation.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the list to the provided index within a coroutine scope.
 */
internal class DetailViewWrapperScrollToItem(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (Int) -> Unit {
    /**
     * The scroll animation suspends, so it is launched in the scope and this returns at once.
     */
    override fun invoke(index: Int) {
        scope.launch {
            listState.animateScrollToItem(index)
        }
    }
}
