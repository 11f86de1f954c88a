/*
 * Handles the result of a Windcave purchase as a function value that takes a possibly null
 * WindcaveEntity. A null result sends the presenter back to its root screen. A successful result
 * stores the receipt on the payment method and then confirms the order. Any other result opens an
 * error screen with either a check-last-status action or a retry action; both carry the
 * transaction reference and the payment method.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.commons.data.model.entity.windcave.WindcaveEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.R
import com.zenmetec.paymentmanager.params.CashLessResponse

class WindcavePurchaseOrderCallback(
    private val paymentMethod: PaymentMethodEntity,
    private val presenter: PaymentPresenter,
    private val transactionRef: String
) : (WindcaveEntity?) -> Unit{

    override fun invoke(windcaveEntity: WindcaveEntity?) {
        if (windcaveEntity != null) {
            // The result is compared with true, so a null result counts as a failure.
            if (windcaveEntity.result == true) {
                val cashLessResponse = CashLessResponse().apply {
                    responseWidth = windcaveEntity.data?.response?.rcptW?.toInt()
                    responseText = windcaveEntity.data?.response?.rcpt
                }
                // The receipt is attached before confirmOrder, so the payment being confirmed
                // carries the receipt text and width.
                paymentMethod.cashLessResponse = cashLessResponse
                presenter.confirmOrder(paymentMethod)
            } else if (windcaveEntity.data?.response?.complete.equals("0", ignoreCase = true)) {
                // This branch is reached when complete equals "0", ignoring case. A null complete
                // fails that test and goes to the retry branch instead.
                presenter.goToErrorPaymentResult(
                    windcaveEntity.message ?: "Please check your last transaction status",
                    windcaveEntity.data?.status ?: "FAILED",
                    presenter.view.resources.getString(R.string.check_last_status),
                    transactionRef,
                    paymentMethod
                )
            } else {
                presenter.goToErrorPaymentResult(
                    windcaveEntity.message ?: "Please try again",
                    windcaveEntity.data?.status ?: "FAILED",
                    presenter.view.resources.getString(R.string.retry),
                    transactionRef,
                    paymentMethod
                )
            }
        } else {
            // A null entity skips both error screens and returns straight to the root.
            presenter.popToRoot()
        }
    }

}
