/*
 * Reads the orderId of the given OrderCart and returns it widened to Any?.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.ordercart.domain.model.OrderCart

internal object OrderCartOrderId : Function1<OrderCart, Any?> {
    override fun invoke(orderCart: OrderCart): Any? = orderCart.orderId
}
