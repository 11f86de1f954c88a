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
        // The list may contain nulls and is passed as-is to both stores, primary first.
        repository.deleteFromOrderCartDB(orderIds)
        sync.deleteFromLegacyOrderCart(orderIds)
    }
}
