/*
 * Packages presenter.deleteOrderItems(orderItems) as a suspend () -> Unit value that can be passed
 * and invoked later.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderItemsEntity

internal class DeleteOrderItemsCall(
    private val presenter: BillPresenter,
    private val orderItems: List<OrderItemsEntity>
) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.deleteOrderItems(orderItems)
    }
}
