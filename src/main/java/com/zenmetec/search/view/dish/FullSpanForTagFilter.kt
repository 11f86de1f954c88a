package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Span modifier for full-width spans. */
internal val FullSpanForTagFilter = { _: LazyGridItemSpanScope ->
    GridItemSpan(6)
}
