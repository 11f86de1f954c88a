package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zenmetec.component.domain.model.Dish

/**
 * Gives every dish the same span, ignoring scope and dish: a span of 2 makes each dish fill two
 * cells of its line.
 */
private class DishSpan(
    private val span: Int,
) : Function2<LazyGridItemSpanScope, Dish, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, dish: Dish): GridItemSpan = GridItemSpan(span)
}
