/*
 * Sends a cart with a fixed update flag to the view model, then flips a shared Boolean state.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCart

internal class UpdateOrderCartAction(
    private val model: HomeViewModel,
    private val updateFlag: Boolean,
    private val flagState: MutableState<Boolean>
) : (OrderCart) -> Unit {
    override fun invoke(orderCart: OrderCart) {
        model.updateOrderCart(orderCart, updateFlag)
        // The flag is toggled rather than set, so every call changes its value.
        flagState.value = !flagState.value
    }
}
