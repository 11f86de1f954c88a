/*
 * Calls onClick with the dish stored at construction, not the dish invoke receives.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

private class DishTapAction(
    private val onClick: Function1<Dish, Unit>,
    private val dish: Dish,
) : Function1<Dish, Unit> {
    override fun invoke(it: Dish) {
        onClick(dish)
    }
}
