/*
 * Steps one cart line up or down by one: a positive result is saved through SetOrderQuantity, zero
 * or less deletes the order, and the flow emits true, or false when any step throws.
 */
package com.zenmetec.ordercart.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.ordercart.domain.model.OrderCart
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UpdateOrderCart @Inject constructor(
    private val setOrderQuantity: SetOrderQuantity,
    private val deleteOrderById: DeleteOrderById
) : FlowUseCase<Pair<OrderCart, Boolean>, Boolean>() {
    override suspend fun rebuild(param: Pair<OrderCart, Boolean>): Flow<Boolean> {
        val (order, isIncrease) = param
        // Example: quantity 1 with isIncrease false gives 0, so the delete branch runs.
        val total = order.quantity + if (isIncrease) 1 else -1

        return (if (total > 0) {
            flow {
                setOrderQuantity.execute(order.orderId, total)
                emit(true)
            }
        } else {
            flow {
                deleteOrderById.execute(order)
                emit(true)
            }
        }).catch { emit(false) }
    }
}
