/*
 * Returns the same six-cell span as FullRowSpan for every item, ignoring the scope passed in.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object FullRowSpanAlt {
    operator fun invoke(itemSpanScope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(6)
}
