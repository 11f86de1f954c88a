/*
 * Callback that stores the chosen order cart, or null to clear the choice, into the shared cart
 * state.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

import com.zenmetec.ordercart.domain.model.OrderCart

internal class OrderCartSelectionAction(
    private val orderCartState: MutableState<OrderCart?>,
) : (OrderCart?) -> Unit {
    override fun invoke(cart: OrderCart?) {
        orderCartState.value = cart
    }
}
