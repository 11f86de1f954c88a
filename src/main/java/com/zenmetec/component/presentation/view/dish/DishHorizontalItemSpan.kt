package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.zenmetec.component.domain.model.Dish

/**
 * Adapts a per-dish span function to the grid's index-based span callback.
 */
class DishHorizontalItemSpan(
    private val span: (LazyGridItemSpanScope, Dish) -> GridItemSpan,
    private val items: List<Dish>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * index must be a valid index into items, or the lookup throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
