/*
 * Handles a receipt-print result for the payment result presenter by logging the status, then
 * acting on it. On a completed print, it hands the original request and preferences to
 * afterSuccessPrintingReceipt on the main dispatcher. A print error instead reports the model's
 * bill, modes and payment state through onPrintReceiptError.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.util.PrinterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PaymentResultPresenter.printReceiptResponse(
	printerResponse: PrinterResponse,
	printerRequest: PrinterRequest,
	appsPreferences: AppsPreferences
) {
	Timber.d(
		"Collect Printer State :: ${
			when (printerResponse) {
				is PrinterResponse.Success -> printerResponse.status.message
				is PrinterResponse.Error -> printerResponse.status.message
				else -> ""
			}
		}"
	)
	when (printerResponse) {
		is PrinterResponse.Success -> {
			// Any success status other than STATUS_COMPLETED_PRINT is ignored.
			when (printerResponse.status) {
				PrinterStatus.STATUS_COMPLETED_PRINT -> {
					withContext(Dispatchers.Main) {
						afterSuccessPrintingReceipt(printerRequest, appsPreferences)
					}
				}
				else -> {}
			}
		}
		is PrinterResponse.Error -> {
			// Called on the caller's dispatcher, with no switch to Main.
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
