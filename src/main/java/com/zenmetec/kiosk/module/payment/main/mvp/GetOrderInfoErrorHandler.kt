/*
 * Handles a failed get-order-info call. With a retry count, the error goes to the presenter's
 * retry check; without one, it is reported as a final error. Both calls pass isConfirmOrder =
 * false.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.core.repository.entity.PaymentMethodEntity

class GetOrderInfoErrorHandler(
    private val retryCount: Int?,
    private val presenter: PaymentPresenter,
    private val paymentMethod: PaymentMethodEntity,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (retryCount != null) {
            presenter.checkOnRetryFailureConfirmOrder(
                error, paymentMethod, retryCount,
                isConfirmOrder = false
            )
        } else {
            presenter.onConfirmOrderError(
                error,
                paymentMethod, isConfirmOrder = false
            )
        }
    }
}
