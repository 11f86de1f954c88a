/*
 * Picks one of two date-range queries from the filter's status and returns that query's flow.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.FilterParam
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import com.zenmetec.orderhistory.util.Status
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case for filtering order history by date range and status.
 */
class FilterOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
) : FlowUseCase<FilterParam, Resource<List<OrderHistory>>>() {
    override suspend fun rebuild(param: FilterParam): Flow<Resource<List<OrderHistory>>> {
        // The when has no else branch, so it compiles only while SUCCESS and FAILED cover every
        // statusFilter value, and a new Status value needs a branch here. Example: FAILED with
        // dates 1000 and 2000 calls filterFailedOrderHistory(1000, 2000).
        return when(param.statusFilter) {
            Status.SUCCESS -> { repository.filterOrderHistory(param.startDateMillis, param.endDateMillis) }
            Status.FAILED -> { repository.filterFailedOrderHistory(param.startDateMillis, param.endDateMillis) }
        }
    }

}
