package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

/**
 * Checked-state handler bound to one dish, passing through only the new Boolean.
 */
internal class DishHorizontalCheckedClick(
    private val onChecked: (Dish, Boolean) -> Unit,
    private val dish: Dish
) : (Dish, Boolean) -> Unit {
    /**
     * clickedDish is dropped; the captured dish is reported together with checked.
     */
    override fun invoke(clickedDish: Dish, checked: Boolean) = onChecked(dish, checked)
}
