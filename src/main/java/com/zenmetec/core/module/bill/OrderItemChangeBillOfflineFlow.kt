/*
 * Applies an item change to the bill through the presenter, then checks the take-away charge and
 * marks bill generation as running.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class OrderItemChangeBillOfflineFlow(
    private val wrapper: ItemChangeWrapper,
    private val presenter: BillPresenter
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // With no wrapped data, only the take-away check and flag update run.
        wrapper.data?.let {
            presenter.invokeForNewOrderingFlow(
                { presenter.updateOrderQuantity(it) },
                { presenter.model.updateOrderItem(it, wrapper.action) }
            )
        }
        presenter.checkTakeAwayCharge()
        presenter.subGenerateBillRunning = true
        Timber.d("RXJAVA - SWITCH MAP")
    }
}
