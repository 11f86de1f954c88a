package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

// Applies the per-dish function to the dish at the given grid index.
class DishHorizontalItemByIndex(
    private val transform: (Dish) -> Any,
    private val items: List<Dish>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
