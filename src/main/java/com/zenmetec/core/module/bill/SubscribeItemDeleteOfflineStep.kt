package com.zenmetec.core.module.bill

import timber.log.Timber

/**
 * Deletes [BillPresenter.orderToDelete] when [flag] is 1, using the new ordering flow
 * ([BillPresenter.deleteOrderItems] in offline mode) or the legacy one
 * ([BillContract.Model.deleteOrderItem]).
 *
 * @param flag 1 to delete the selected order item; any other value does nothing.
 * @param presenter The [BillPresenter] whose delete-offline flow this step performs.
 */
internal class SubscribeItemDeleteOfflineStep(
    private val flag: Int?,
    private val presenter: BillPresenter
) {

    /**
     * Performs this step against [presenter].
     *
     * @return 1 if the item was deleted, 2 if deletion failed, 0 if nothing was done.
     */
    suspend fun run(): Int {
        // Stays 0 when flag is not 1 or no order is selected, so callers can tell "nothing done"
        // apart from a failed delete.
        var savedRef = 0
        when (flag) {
            1 -> {
                // A null orderToDelete skips both flows entirely, including the take-away charge
                // re-check.
                presenter.orderToDelete?.let { selectedOrder ->
                    presenter.invokeForNewOrderingFlow(
                        block = {

                            if (presenter.deleteOrderItems(selectedOrder, true)) {
                                savedRef = 1
                            } else {
                                // Only the failure path re-checks the take-away charge; a
                                // successful delete returns 1 without it.
                                presenter.checkTakeAwayCharge()
                                savedRef = 2
                                Timber.d("LOG NULL ORDER Generate Bill 4")
                            }
                        },
                        legacyBlock = {
                            if (presenter.model.deleteOrderItem(selectedOrder)) {
                                savedRef = 1
                            } else {
                                savedRef = 2
                                presenter.checkTakeAwayCharge()
                                Timber.d("LOG NULL ORDER Generate Bill 4")
                            }
                        }
                    )

                }
            }

            else -> {}
        }
        return savedRef
    }
}
