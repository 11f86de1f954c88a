/*
 * Removes one cart entry from both stores, keyed only by the given order's orderId, so the rest of
 * the OrderCart is not read.
 */
package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import javax.inject.Inject

/**
 * UseCase for deleting a single order from cart with dual-write.
 */
class DeleteOrderById @Inject constructor(
    private val repository: OrderCartRepository,
    private val sync: OrderCartSync
) {
    suspend fun execute(param: OrderCart) {
        repository.deleteFromOrderCartDB(param.orderId)
        // Skipped if the primary delete throws.
        sync.deleteFromLegacyOrderCart(param.orderId)
    }
}
