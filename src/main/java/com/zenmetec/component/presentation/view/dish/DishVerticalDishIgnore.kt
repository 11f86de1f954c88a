/*
 * Dish callback that ignores every dish passed to it.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

internal object DishVerticalDishIgnore : (Dish) -> Unit {
    override fun invoke(dish: Dish) = Unit
}
