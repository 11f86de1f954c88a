package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import javax.inject.Inject

/**
 * UseCase for getting a specific order by its ID.
 */
class GetOrderById @Inject constructor(
    private val repository: OrderCartRepository
) {
    /**
     * Returns null when no order with this id exists in the primary store.
     */
    suspend fun execute(param: String): OrderCart? {
        return repository.getOrderByOrderId(param)
    }
}
