package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

/**
 * Click handler bound to one dish; the dish passed in at call time is discarded.
 */
internal class DishHorizontalDishClick(
    private val onClick: (Dish) -> Unit,
    private val dish: Dish
) : (Dish) -> Unit {
    /**
     * Forwards the captured dish, not clickedDish, so the bound item always reaches onClick.
     */
    override fun invoke(clickedDish: Dish) = onClick(dish)
}
