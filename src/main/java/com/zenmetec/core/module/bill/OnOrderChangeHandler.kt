/*
 * Regenerates the bill when orders change, either online or offline depending on the app's
 * offline-bill preference, and then refreshes Redcat points.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import timber.log.Timber

/** Handles order change events. */
internal class OnOrderChangeHandler(
    private val force: Boolean,
    private val presenter: BillPresenter,
    private val orders: List<OrderEntity>,
) : (Boolean) -> Unit {

    override fun invoke(checkMinSpend: Boolean) {
        // A forced change regenerates at once and skips the order, running-subscription and
        // offline-readiness checks.
        if (force) {
            if (!presenter.appsPreferences.isOfflineBill) {
                // Adding the subscription to the presenter's composite disposable means that
                // clearing the disposable cancels the request.
                presenter.compositeDisposable.add(presenter.subscribeGenerateBill())
            } else {
                presenter.generateOfflineBill(true)
            }
        } else {
            // Without force, online generation needs at least one order and no generate-bill
            // subscription already running, which avoids duplicate requests.
            if (orders.isNotEmpty() && !presenter.subGenerateBillRunning) {
                Timber.d("LOG NULL ORDER Generate Bill 5")
                if (!presenter.appsPreferences.isOfflineBill) {
                    presenter.compositeDisposable.add(presenter.subscribeGenerateBill())
                }
            }

            // Offline generation depends only on canDoOfflineCalculationNow and not on the order
            // list.
            if (presenter.appsPreferences.isOfflineBill) {
                if (presenter.canDoOfflineCalculationNow) {
                    presenter.generateOfflineBill(true)
                }
            }
        }
        // Runs on every path, whether forced or not.
        presenter.updateRedcatPoint()
    }
}
