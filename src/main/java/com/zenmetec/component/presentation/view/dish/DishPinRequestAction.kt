/*
 * Ignores the dish passed in and sends onPin an InputPinModel carrying action "dish_update" and
 * the dish held by this instance.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.InputPinModel

private class DishPinRequestAction(
    private val onPin: Function1<InputPinModel, Unit>,
    private val dish: Dish,
) : Function1<Dish, Unit> {
    override fun invoke(it: Dish) {
        onPin(InputPinModel(action = "dish_update", dish = dish))
    }
}
