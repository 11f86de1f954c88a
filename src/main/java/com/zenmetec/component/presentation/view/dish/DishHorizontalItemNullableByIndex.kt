/*
 * Applies the transform to the entry at index, which may be null; an index outside items throws.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

class DishHorizontalItemNullableByIndex(
    private val transform: (Dish?) -> Any?,
    private val items: List<Dish?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
