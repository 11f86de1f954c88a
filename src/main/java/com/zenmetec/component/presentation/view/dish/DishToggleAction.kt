/*
 * Holds one dish and a toggle callback; invoke passes that dish and checked, ignoring the dish
 * argument.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

private class DishToggleAction(
    private val onToggle: Function2<Dish, Boolean, Unit>,
    private val dish: Dish,
) : Function2<Dish, Boolean, Unit> {
    override fun invoke(
        ignored: Dish,
        checked: Boolean,
    ) {
        onToggle(dish, checked)
    }
}
