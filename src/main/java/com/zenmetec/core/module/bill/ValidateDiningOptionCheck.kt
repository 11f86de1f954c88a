/*
 * Builds both delete forms for the given items and hands them to
 * presenter.invokeForNewOrderingFlow, reporting whether anything was handed over.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderItemsEntity

internal class ValidateDiningOptionCheck(
    private val orderItems: List<OrderItemsEntity>,
    private val presenter: BillPresenter
) {
    suspend fun check(): Boolean {
        // An empty list returns false before any call is built, so the presenter is not invoked.
        if (orderItems.isEmpty()) return false

        val deleteCall = DeleteOrderItemsCall(presenter, orderItems)
        val deleteCallback = DeleteOrderItemsCallback(presenter, orderItems)

        presenter.invokeForNewOrderingFlow(deleteCall, deleteCallback)
        return true
    }
}
