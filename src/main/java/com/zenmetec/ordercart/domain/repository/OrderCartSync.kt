/*
 * Declares non-suspending operations that mirror order cart adds, deletes and quantity changes
 * into a legacy cart.
 */
package com.zenmetec.ordercart.domain.repository

import com.zenmetec.ordercart.domain.model.OrderCart

interface OrderCartSync {

	fun addToLegacyOrderCart(orderCart: OrderCart, editMode: Boolean = false)

	fun deleteFromLegacyOrderCart(orderCartId: String)

	fun deleteFromLegacyOrderCart(orderCartIds: List<String>)

	fun deleteFromLegacyOrderCart()

	fun updateLegacyOrderQty(orderCart: OrderCart, qty: Int)

}
