/*
 * Sends a batch of order histories to the repository to be updated in one call.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import javax.inject.Inject

/**
 * @Notes: Use case for update order history.
 */
class UpdateOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
) {
    /**
     * Does not suspend, and the list is passed through as is, including when it is empty.
     */
    fun updateList(orderHistory: List<OrderHistory>) {
        repository.updateListOrderHistory(orderHistory)
    }
}
