/*
 * Quick-add callback for one dish: a valid dish goes to onQuickAddModeHandle with its quantity
 * stepped by one, and an invalid dish opens the invalid-dish dialog instead.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

internal class QuickAddDishAction(
    private val dish: Dish,
    private val model: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val increase: Boolean,
    private val categoryState: State<Category?>,
    private val subcategoryState: MutableState<Category?>,
    private val dialogState: MutableState<HomeDialogState>,
) : () -> Unit {
    override fun invoke() {
        if (dish.isDishValid) {
            // The new quantity is one above or below the current one, so 3 becomes 4 or 2
            // depending on the increase flag, and a null category passes as a null order.
            onQuickAddModeHandle(
                model,
                builder,
                dish,
                if (increase) dish.quantity.inc()
                else dish.quantity.dec(),
                categoryState.value?.toCategoryOrder(),
                subcategoryState.value?.toCategoryOrder(),
                increase,
            )
        } else {
            dialogState.value = HomeDialogState.OnInvalidDish(true)
        }
    }
}
