/*
 * Gives each item a span of two grid columns, whatever its scope or index.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal val TwoColumnItemSpan: (LazyGridItemSpanScope, Int) -> GridItemSpan = { _, _ ->
    GridItemSpan(2)
}
