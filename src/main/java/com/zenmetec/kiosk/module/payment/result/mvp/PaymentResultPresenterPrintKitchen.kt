/*
 * Handles a kitchen-print result for the payment result presenter. Each response is logged first.
 * On success with STATUS_COMPLETED_PRINT, it marks the kitchen receipt printed and, on the main
 * dispatcher, shows either the order-confirmed screen or, when order confirmation failed,
 * subscribes to the confirm-order-failed flow. That subscription's disposable is kept in
 * compositeDisposable. Error responses go to onPrintReceiptError with the model's current state.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PaymentResultPresenter.printKitchenResponse(
	printerResponse: PrinterResponse
) {
	Timber.d(
		"Collect Printer State :: ${
			when (printerResponse) {
				is PrinterResponse.Success -> printerResponse.status.message
				is PrinterResponse.Error -> printerResponse.status.message
				else -> "UNKNOWN ERROR"
			}
		}"
	)
	when (printerResponse) {
		is PrinterResponse.Success -> {
			withContext(Dispatchers.Main) {
				when (printerResponse.status) {
					PrinterStatus.STATUS_COMPLETED_PRINT -> {
						// Set only for a completed print; any other success status leaves the flag
						// unchanged.
						kitchenReceiptPrinted = true
						if (model.isConfirmOrderSuccess) {
							view.showPaymentSuccessOrderConfirmed(
								model.getCurrentBill(),
								model.isQueueMode,
								model.isGivePaymentReceipt,
								model.cashback,
								model.isCashbackEnabled(),
								Pair(
									model.isOracleMode,
									model.kfcKdsNo()
								),
								model.paymentMethod,
								model.getAppMode()
							)

						} else {
							withContext(Dispatchers.Main) {
								compositeDisposable.add(
									subscribeShowPaymentSuccessConfirmOrderFailed()
								)
							}
						}
					}
					else -> {}
				}
			}
		}
		is PrinterResponse.Error -> {
			// Runs on the caller's dispatcher, unlike the success branch, which switches to Main.
			onPrintReceiptError(
				model.getCurrentBill(),
				Pair(
					model.isOracleMode,
					model.kfcKdsNo()
				),
				model.isQueueMode,
				model.getAppMode(),
				model.paymentMethod,
				model.isConfirmOrderSuccess
			)
		}
		else -> {}
	}
}
