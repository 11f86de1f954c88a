/*
 * Handles one bill-info V2 reply inside a retry loop. The first entry's log-order type decides the
 * outcome: "1" hands a failure to the presenter's retry check, "2" logs success and completes the
 * order with the presenter's bill, and anything else asks for order info again with the next index
 * until the limit is passed.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.BillInfoResponseV2
import timber.log.Timber

class BillInfoV2ResultHandler(
    private val retryIndex: Int,
    private val presenter: PaymentPresenter,
    private val paymentMethod: PaymentMethodEntity,
    private val retryLimit: Int
) : (BillInfoResponseV2) -> Unit {
    override fun invoke(response: BillInfoResponseV2) {
        val nextRetryIndex = retryIndex + 1
        // An empty data list gives a null type, which falls through to the retry branch.
        val type = response?.data?.firstOrNull()?.logOrders?.type
        when (type) {
            "1" -> {
                // The retry count passed here is fixed at 3, not taken from retryIndex.
                presenter.checkOnRetryFailureConfirmOrder(
                    Throwable("Get bill info null"),
                    paymentMethod,
                    3,
                    isConfirmOrder = false
                )
            }

            "2" -> {
                presenter.ddLogConfirmOrderSuccess(paymentMethod, response)
                presenter.onConfirmOrderSuccess(presenter.bill, paymentMethod)
            }

            else -> {
                // Retries continue while the next index is at most retryLimit + 1: with retryLimit
                // 3, index 3 retries with 4, while index 4 gives 5 and reports the error.
                if (nextRetryIndex <= retryLimit + 1) {
                    Timber.d("GetOrderInfoRetryIndex -> $retryIndex")
                    presenter.getOrderInfo(paymentMethod, nextRetryIndex)
                } else {
                    presenter.onConfirmOrderError(
                        Throwable("Get bill info null"),
                        paymentMethod,
                        isConfirmOrder = false
                    )
                }
            }
        }
    }
}
