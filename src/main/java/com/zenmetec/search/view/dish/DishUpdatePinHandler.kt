/*
 * Turns a dish click into an InputPinModel with action "dish_update", sent through onPinModel.
 */
package com.zenmetec.search.view.dish

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.InputPinModel

internal class DishUpdatePinHandler(
    private val onPinModel: (InputPinModel) -> Unit,
    val dish: Dish
) : (Dish) -> Unit {
    override fun invoke(clickedDish: Dish) {
        // The model carries the dish fixed at construction.
        onPinModel.invoke(
            InputPinModel(
                action = "dish_update",
                dish = dish
            )
        )
    }

}
