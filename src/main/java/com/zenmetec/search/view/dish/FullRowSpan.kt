/*
 * Gives every item a span of six grid cells, whatever span scope is passed in.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object FullRowSpan {
    operator fun invoke(itemSpanScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(6)
}
