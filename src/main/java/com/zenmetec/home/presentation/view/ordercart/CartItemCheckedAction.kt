/*
 * Binds a cart to a checked-change callback, so a toggle that passes only a Boolean still reports
 * which cart changed.
 */
package com.zenmetec.home.presentation.view.ordercart

import com.zenmetec.ordercart.domain.model.OrderCart

internal class CartItemCheckedAction(
    private val onCheckedChange: (OrderCart, Boolean) -> Unit,
    private val cart: OrderCart,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange(cart, checked)
    }
}
