/*
 * Stores a single order history through the repository's suspending recordOrder.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import javax.inject.Inject

/**
 *@Notes: Use case for save order history.
 */


class SaveOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
){
    /**
     * Suspends until recordOrder returns, so callers must be in a coroutine, and any failure from
     * recordOrder reaches them unchanged.
     */
    suspend fun recordOrderHistory(orderHistory: OrderHistory){
        repository.recordOrder(orderHistory)
    }
}
