/*
 * Logs each printer response and reports errors back to the presenter. Success responses are only
 * logged, since both branches for their status are empty. On an error, the presenter receives the
 * current bill and mode flags, all read from its model at the moment the error arrives.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import timber.log.Timber

internal class PrinterStateCollector(private val presenter: PaymentResultPresenter) {

    suspend operator fun invoke(response: PrinterResponse) {
        // Response types other than Success or Error are logged with a fixed fallback label.
        Timber.d(
            "Collect Printer State :: ${
                when (response) {
                    is PrinterResponse.Success -> {
                        response.status.message
                    }
                    is PrinterResponse.Error -> response.status.message
                    else -> "UNKNOWN ERROR"
                }
            }"
        )

        when (response) {
            is PrinterResponse.Success -> when (response.status) {
                PrinterStatus.STATUS_INITIALIZED -> {
                }
                else -> {
                }
            }
            is PrinterResponse.Error -> {
                // The Oracle flag and the KDS number are paired into one argument, so the
                // presenter gets them together.
                presenter.onPrintReceiptError(
                    presenter.model.getCurrentBill(),
                    presenter.model.isOracleMode to presenter.model.kfcKdsNo(),
                    presenter.model.isQueueMode,
                    presenter.model.getAppMode(),
                    presenter.model.paymentMethod,
                    presenter.model.isConfirmOrderSuccess
                )
            }

        }
    }

}
