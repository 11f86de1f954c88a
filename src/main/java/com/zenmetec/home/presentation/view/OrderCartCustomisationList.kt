/*
 * Returns the customisationList of the passed OrderCart, typed only as Any? for the caller.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.ordercart.domain.model.OrderCart

internal object OrderCartCustomisationList : Function1<OrderCart, Any?> {
    override fun invoke(orderCart: OrderCart): Any? = orderCart.customisationList
}
