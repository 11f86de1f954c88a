/*
 * Wraps GetOrderById as a flow: each collection runs one lookup for the given order id and emits
 * that single OrderCart, or null, then completes.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderCartById @Inject constructor(
    private val getOrderById: GetOrderById,
) : FlowUseCase<String, OrderCart?>() {
    override suspend fun rebuild(params: String): Flow<OrderCart?> = flow {
        emit(getOrderById.execute(params))
    }
}
