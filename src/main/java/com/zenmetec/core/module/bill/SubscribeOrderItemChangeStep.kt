package com.zenmetec.core.module.bill

import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import timber.log.Timber

/**
 * Updates the changed order item (if any) through the new or legacy ordering flow, then
 * re-checks the take-away charge and marks bill generation as running.
 *
 * @param wrapper The [ItemChangeWrapper] carrying the changed order entity and its action.
 * @param presenter The [BillPresenter] whose order-item-change flow this step performs.
 */
internal class SubscribeOrderItemChangeStep(
    private val wrapper: ItemChangeWrapper,
    private val presenter: BillPresenter
) {

    /**
     * Performs this step against [presenter]. The update is skipped when [wrapper.data] is null.
     */
    suspend fun run() {
        // A null item skips only the update; the charge re-check and running flag below still
        // apply.
        wrapper.data?.let { body ->

            presenter.invokeForNewOrderingFlow(
                block = {

                    presenter.updateOrderQuantity(body)

                },
                legacyBlock = {

                    presenter.model.updateOrderItem(body, wrapper.action)

                }
            )

        }

        // Runs after the update so the take-away charge reflects the new quantities.
        presenter.checkTakeAwayCharge()

        // Set on every change, including when no item was updated.
        presenter.subGenerateBillRunning = true
        Timber.d("RXJAVA - SWITCH MAP")
    }
}
