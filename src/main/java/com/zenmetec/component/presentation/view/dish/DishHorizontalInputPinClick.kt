/*
 * Wraps an input-pin callback as a dish click: any click sends an InputPinModel with action
 * dish_update for the captured dish, not the clicked one.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.InputPinModel

internal class DishHorizontalInputPinClick(
    private val onInputPin: (InputPinModel) -> Unit,
    private val dish: Dish
) : (Dish) -> Unit {
    override fun invoke(clickedDish: Dish) = onInputPin(
        InputPinModel(
            action = "dish_update",
            dish = dish
        )
    )
}
