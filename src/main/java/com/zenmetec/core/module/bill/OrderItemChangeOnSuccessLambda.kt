/*
 * Refreshes the bill items from the current bill, or with none when it is null.
 */
package com.zenmetec.core.module.bill

class OrderItemChangeOnSuccessLambda(
    private val presenter: BillPresenter
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        presenter.updateBillItems(presenter.currentBill?.orderItems.orEmpty())
    }
}
