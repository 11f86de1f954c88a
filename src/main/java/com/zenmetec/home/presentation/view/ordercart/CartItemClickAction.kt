/*
 * Binds a cart to a click callback, giving a no-argument handler that passes that cart on.
 */
package com.zenmetec.home.presentation.view.ordercart

import com.zenmetec.ordercart.domain.model.OrderCart

internal class CartItemClickAction(
    private val onClick: (OrderCart) -> Unit,
    private val cart: OrderCart,
) : () -> Unit {
    override fun invoke() {
        onClick(cart)
    }
}
