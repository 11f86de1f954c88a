/*
 * Chooses the repository query behind the order-history list. Failed orders are returned when the
 * params ask for them; otherwise a numeric code picks one of several sorted queries and the sort
 * type is passed through.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.model.OrderHistoryParams
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 *@Notes: Use case for get order history.
 */

class GetOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
) : FlowUseCase<OrderHistoryParams, Resource<List<OrderHistory>>>() {

    /**
     * Returns the same failed-order flow that rebuild uses when isFailedOrder is set, but needs no
     * OrderHistoryParams.
     */
    fun failedOrderList(): Flow<Resource<List<OrderHistory>>> {
        return repository.getAllFailedOrderHistory()
    }

    override suspend fun rebuild(param: OrderHistoryParams): Flow<Resource<List<OrderHistory>>> {
        // isFailedOrder takes precedence, so sortedItem and sortingType are ignored for failed
        // orders.
        return if(param.isFailedOrder) {
            repository.getAllFailedOrderHistory()
        } else {
            // Codes 0 to 5 map to fixed queries, and any other value, such as 7 or -1, falls back
            // to getAllOrderHistory. Example: sortedItem 3 with sortingType 1 calls
            // getOrderHistoryByAmount(1).
            when(param.sortedItem) {
                0 -> repository.getAllOrderHistory()
                1 -> repository.sortCreatedAt(param.sortingType)
                2 -> repository.getOrderHistoryByOrderId(param.sortingType)
                3 -> repository.getOrderHistoryByAmount(param.sortingType)
                4 -> repository.getOrderHistoryByPaymentType(param.sortingType)
                5 -> repository.getOrderHistoryByStatus(param.sortingType)
                else -> repository.getAllOrderHistory()
            }
        }
    }
}
