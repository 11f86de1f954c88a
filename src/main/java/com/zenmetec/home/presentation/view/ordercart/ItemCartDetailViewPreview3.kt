/*
 * A private no-op callback taking an OrderCart; every call simply returns Unit.
 */
package com.zenmetec.home.presentation.view.ordercart

import com.zenmetec.ordercart.domain.model.OrderCart

private object ItemCartDetailViewPreview3 : Function1<OrderCart, Unit> {
	override fun invoke(orderCart: OrderCart) = Unit
}
