/*
 * Returns null for every dish, ignoring its argument.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

object DishHorizontalItemKeyNull : (Dish) -> Nothing? {
    override fun invoke(dish: Dish): Nothing? = null
}
