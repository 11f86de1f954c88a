/*
 * Hands confirm-order parameters to the repository's remote post and returns its flow of the
 * resulting order.
 */
package com.zenmetec.orderhistory.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 *@Notes: Use case for post order history.
 */
class PostFailedOrderHistory @Inject constructor(
    private val repository: OrderHistoryRepository
): FlowUseCase<ConfirmOrderParams, Resource<OrderHistory>>() {

    /**
     * Adds no validation or mapping, so the returned flow and any error it carries come straight
     * from postOrderHistoryData.
     */
    override suspend fun rebuild(param: ConfirmOrderParams): Flow<Resource<OrderHistory>> {
        return repository.postOrderHistoryData(param)
    }
}
