/*
 * A private no-op callback taking an OrderCart and a Boolean; calls return Unit.
 */
package com.zenmetec.home.presentation.view.ordercart

import com.zenmetec.ordercart.domain.model.OrderCart

private object ItemCartDetailViewPreview2 : Function2<OrderCart, Boolean, Unit> {
	override fun invoke(orderCart: OrderCart, isIncrease: Boolean) = Unit
}
