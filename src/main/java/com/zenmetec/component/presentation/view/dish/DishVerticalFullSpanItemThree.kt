/*
 * Span function that gives every item a span of six cells, whatever the scope.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object DishVerticalFullSpanItemThree : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(6)
}
