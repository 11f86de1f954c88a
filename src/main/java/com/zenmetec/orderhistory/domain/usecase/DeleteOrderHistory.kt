/*
 * Offers two deletions through the repository: every stored order, or only the synced ones.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import javax.inject.Inject

/**
 *@Notes: Use case for delete order history.
 */

class DeleteOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
){
    fun deleteAll(){
        repository.deleteOrderHistoryList()
    }

    /**
     * Suspends, so unlike deleteAll it must run inside a coroutine.
     */
    suspend fun deleteSuccessOrder(){
        repository.deleteSyncedOrderHistoryList()
    }
}
