/*
 * Routes a failed confirm-order call. Errors that the presenter does not judge retryable end at
 * onConfirmOrderError. Retryable errors for an ECMS merchant go to an order-info lookup: either
 * the V2 path, with the model's interval and retry count, or the plain path after logging. Other
 * merchants use the presenter's retry check.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.core.repository.entity.PaymentMethodEntity
import timber.log.Timber

class KioskConfirmOrderErrorHandler(
    private val retryIndex: Int,
    private val presenter: PaymentPresenter,
    private val paymentMethod: PaymentMethodEntity,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d("confirmOrder Error :: index $retryIndex")
        if (presenter.isConfirmOrderErrorValidToRetry(throwable)) {
            if (presenter.model.isEcmsMerchant()) {
                if (presenter.model.needToCheckOrderInfo()) {
                    presenter.subscribeGetOrderInfoV2(
                        paymentMethod,
                        retryIndex,
                        presenter.model.getRetryInterval(),
                        presenter.model.getNumberOfRetry()
                    )
                } else {
                    // Only this path logs the error; the V2 lookup receives the model's retry
                    // interval and limit instead.
                    presenter.sendErrorLogConfirmOrder(throwable, retryIndex)
                    presenter.subscribeGetOrderInfo(paymentMethod, retryIndex)
                }
            } else {
                // isConfirmOrder = true here, unlike in the order-info handlers, since this
                // failure comes from the confirm call itself.
                presenter.checkOnRetryFailureConfirmOrder(
                    throwable,
                    paymentMethod,
                    retryIndex,
                    isConfirmOrder = true
                )
            }
        } else {
            presenter.onConfirmOrderError(
                throwable,
                paymentMethod,
                isConfirmOrder = true
            )
        }
    }
}
