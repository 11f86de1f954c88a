/*
 * Returns a fixed GridItemSpan of 6 on each call, so every item using it takes six cells.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private object SixColumnSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(6)
}
