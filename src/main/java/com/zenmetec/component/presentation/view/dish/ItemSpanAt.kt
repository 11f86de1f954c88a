/*
 * Turns a per-item span function into a per-index one: index 2 reads items[2] and passes it with
 * the same scope to spanOf.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpanAt(
    private val spanOf: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<*>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = spanOf(scope, items[index])
}
