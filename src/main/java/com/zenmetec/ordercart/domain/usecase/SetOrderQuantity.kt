/*
 * Writes the new quantity for one order to the repository, then reads that order back and, only if
 * it is found, passes it to the legacy sync.
 */
package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import javax.inject.Inject

class SetOrderQuantity @Inject constructor(
    private val repository: OrderCartRepository,
    private val sync: OrderCartSync
) {
    suspend fun execute(orderId: String, quantity: Long) {
        repository.updateOrderQuantity(orderId, quantity)
        val cart = repository.getOrderByOrderId(orderId)
        // The Long quantity is narrowed with toInt for the legacy call.
        cart?.let { sync.updateLegacyOrderQty(it, quantity.toInt()) }
    }
}
