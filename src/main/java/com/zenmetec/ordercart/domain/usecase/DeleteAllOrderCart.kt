/*
 * Clears the cart from the repository store and then the legacy store, in that order.
 */
package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import javax.inject.Inject

/**
 * UseCase for deleting all orders from cart with dual-write.
 */
class DeleteAllOrderCart @Inject constructor(
    private val repository: OrderCartRepository,
    private val sync: OrderCartSync
) {
    suspend fun execute() {
        repository.deleteAllOrderCart()
        // Reached only if the primary clear returns without throwing.
        sync.deleteFromLegacyOrderCart()
    }
}
