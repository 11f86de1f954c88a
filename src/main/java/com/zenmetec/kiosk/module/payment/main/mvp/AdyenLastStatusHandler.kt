/*
 * Handles the reply to an Adyen last-status query for one payment method. A successful reply is
 * copied into a CashLessResponse, attached to the payment method and passed to confirmOrder. An
 * unsuccessful one is matched on its response message to choose the texts of an error result
 * screen. A null reply returns to the root screen. The transaction identifier and QR code given at
 * construction are only passed through to those error screens.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import com.zenmetec.commons.data.model.entity.adyen.AdyenEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.R
import com.zenmetec.paymentmanager.params.CashLessResponse

/**
 * An instance is bound to one payment method and one pair of Adyen identifiers, which it never
 * changes.
 */
class AdyenLastStatusHandler(
    private val paymentMethod: PaymentMethodEntity,
    private val presenter: PaymentPresenter,
    private val adyenTxnIdentifier: String,
    private val adyenQrCode: String,
) : (AdyenEntity?) -> Unit {
    override fun invoke(data: AdyenEntity?) {
        if (data != null) {
            // Any result other than true goes to the status branches below.
            if (data.result == true) {
                val cashLessResponse = CashLessResponse()
                cashLessResponse.run {
                    // With data.data null, the safe call plus toString() yields the text "null"
                    // for id and result, while the other copied fields stay null.
                    id = data.data?.iD.toString()
                    result = data.data?.result.toString()
                    paymentType = paymentMethod.paymentType
                    merchantId = data.data?.merchantId
                    terminalId = data.data?.terminalID
                    bankDateTime = data.data?.bankDateTime
                    txnRef = data.data?.txnRef
                    cardPan = data.data?.cardPAN
                    cardType = data.data?.cardType
                    authCode = data.data?.authCode
                    stan = data.data?.sTAN
                    status = data.data?.status
                    // nextCommand is read from the outer reply, not from its nested data.
                    nextCommand = data.nextCommand
                }
                // The response must be attached before confirmOrder, which receives only the
                // payment method.
                paymentMethod.cashLessResponse = cashLessResponse
                presenter.confirmOrder(paymentMethod)
            } else {
                // Matching is on exact, case-sensitive strings; an unlisted or null message falls
                // to the else branch.
                when (data.responseMsg) {
                    "InProgress" -> {
                        // Unlike the other branches, this one keeps the loading indicator on, in
                        // CHECK_LAST_STATUS_STATE mode, and offers a check-last-status button
                        // instead of a retry.
                        presenter.view.showLoading(true, PaymentView.CHECK_LAST_STATUS_STATE)
                        val messageText: String =
                            presenter.view.resources.getString(R.string.adyen_in_progresss_message)
                        val titleText: String =
                            presenter.view.resources.getString(R.string.adyen_in_progresss_message)
                        val buttonText: String =
                            presenter.view.resources.getString(R.string.check_last_status)
                        presenter.goToErrorPaymentResult(
                            message = messageText,
                            errorTitle = titleText,
                            buttonText = buttonText,
                            paymentMethod = paymentMethod,
                            adyenTxnIdentifier = adyenTxnIdentifier,
                            adyenQrCode = adyenQrCode
                        )

                    }

                    "NotFound" -> {
                        // Not-found and cancelled replies both turn loading off and offer a retry
                        // button.
                        presenter.view.showLoading(false)
                        val messageText: String =
                            presenter.view.resources.getString(R.string.adyen_not_found_message)
                        val titleText: String =
                            presenter.view.resources.getString(R.string.adyen_not_found_title)
                        val buttonText: String =
                            presenter.view.resources.getString(R.string.retry)
                        presenter.goToErrorPaymentResult(
                            message = messageText,
                            errorTitle = titleText,
                            buttonText = buttonText,
                            paymentMethod = paymentMethod,
                            adyenTxnIdentifier = adyenTxnIdentifier,
                            adyenQrCode = adyenQrCode
                        )
                    }

                    "Cancel" -> {
                        presenter.view.showLoading(false)
                        val messageText: String =
                            presenter.view.resources.getString(R.string.adyen_cancel_message)
                        val titleText: String =
                            presenter.view.resources.getString(R.string.adyen_cancel_title)
                        val buttonText: String =
                            presenter.view.resources.getString(R.string.adyen_retry)
                        // Only the Cancel branch passes showQuitButton = true.
                        presenter.goToErrorPaymentResult(
                            message = messageText,
                            errorTitle = titleText,
                            buttonText = buttonText,
                            showQuitButton = true,
                            paymentMethod = paymentMethod,
                            adyenTxnIdentifier = adyenTxnIdentifier,
                            adyenQrCode = adyenQrCode
                        )
                    }

                    else -> {
                        // The reply's own message is shown, or an empty string when it is null;
                        // title, button text and transaction identifier are left to
                        // goToErrorPaymentResult's defaults.
                        presenter.view.showLoading(false)
                        presenter.goToErrorPaymentResult(
                            message = data.message ?: "",
                            paymentMethod = paymentMethod,
                            adyenQrCode = adyenQrCode
                        )
                    }
                }
            }
        } else {
            // A null reply carries no status to act on, so the flow returns to the root screen.
            presenter.popToRoot()
        }
    }
}
