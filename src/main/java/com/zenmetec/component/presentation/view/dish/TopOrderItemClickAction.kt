/*
 * Click action that passes its dish to onClick with true as the second argument, every time it is
 * invoked.
 */
package com.zenmetec.component.presentation.view.dish

import com.zenmetec.component.domain.model.Dish

internal class TopOrderItemClickAction(
    private val onClick: (Dish, Boolean) -> Unit,
    private val dish: Dish
) :
    Function0<Unit> {
    override fun invoke() {
        onClick(dish, true)
    }
}
