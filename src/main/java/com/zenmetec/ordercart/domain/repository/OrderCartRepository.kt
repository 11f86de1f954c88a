/*
 * Declares suspend operations that store, read, delete and update order carts by string order id,
 * plus a Flow variant that emits the full cart list.
 */
package com.zenmetec.ordercart.domain.repository

import com.zenmetec.ordercart.domain.model.OrderCart
import kotlinx.coroutines.flow.Flow

interface OrderCartRepository {

	suspend fun addToOrderCartDB(orderCart: OrderCart): Long

	suspend fun getAllOrderCart() : List<OrderCart>

	suspend fun getAllOrderCartFlow() : Flow<List<OrderCart>>

	/**
	 * Returns null for an unknown id.
	 */
	suspend fun getOrderByOrderId(orderId: String) : OrderCart?

	suspend fun deleteFromOrderCartDB(orderId: String)

	/**
	 * Batch form of the single-id delete.
	 */
	suspend fun deleteFromOrderCartDB(orderIds: List<String>)

	suspend fun deleteAllOrderCart()

	suspend fun updateOrderQuantity(orderId: String, quantity : Long)

}
