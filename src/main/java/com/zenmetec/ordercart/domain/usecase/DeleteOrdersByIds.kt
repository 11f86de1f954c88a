package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import javax.inject.Inject

/**
 * UseCase for deleting a list of orders from cart with dual-write.
 */
class DeleteOrdersByIds @Inject constructor(
    private val repository: OrderCartRepository,
    private val sync: OrderCartSync
) {
    suspend fun execute(orderIds: List<String?>) {
        // Null ids match no row and are dropped; the rest go to both stores, primary first.
        val ids = orderIds.filterNotNull()
        repository.deleteFromOrderCartDB(ids)
        sync.deleteFromLegacyOrderCart(ids)
    }
}
