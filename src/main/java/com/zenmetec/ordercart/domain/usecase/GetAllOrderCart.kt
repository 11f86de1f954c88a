package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import javax.inject.Inject

/**
 * UseCase for getting all orders from cart as a list.
 */
class GetAllOrderCart @Inject constructor(
    private val repository: OrderCartRepository
) {
    /**
     * Returns a one-time snapshot of the primary store; later changes are not observed.
     */
    suspend fun build(): List<OrderCart> {
        return repository.getAllOrderCart()
    }
}
