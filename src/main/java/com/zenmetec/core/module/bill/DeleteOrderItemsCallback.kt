/*
 * A plain () -> Unit that deletes the captured items through presenter.model instead of through
 * the presenter.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderItemsEntity

internal class DeleteOrderItemsCallback(
    private val presenter: BillPresenter,
    private val orderItems: List<OrderItemsEntity>
) : () -> Unit {
    override fun invoke() {
        presenter.model.deleteOrderItems(orderItems)
    }
}
