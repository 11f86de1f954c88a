/*
 * Adapts a span lambda that needs the item into the scope-and-index form the grid calls. It
 * fetches the item from its list by index.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpanFunction(
    private val spanFunction: (LazyGridItemSpanScope, index: Int, item: Any) -> GridItemSpan,
    private val items: List<Any>,
) {
    /**
     * An index outside items throws IndexOutOfBoundsException before the span lambda runs.
     */
    operator fun invoke(itemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanFunction.invoke(itemSpanScope, index, items[index])
}
