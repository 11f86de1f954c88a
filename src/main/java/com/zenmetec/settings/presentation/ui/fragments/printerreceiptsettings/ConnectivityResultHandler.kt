/*
 * Takes the result of a connectivity check and sets the status background of the receipt or
 * kitchen printer target field, chosen by isReceipt. On success it passes on the reported boolean,
 * and on failure it passes false.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

class ConnectivityResultHandler(
    private val isReceipt: Boolean,
    private val fragment: PrinterReceiptSettingsFragment
) : (Result<Boolean>) -> Unit {
    
    override fun invoke(result: Result<Boolean>) {
        if (result.isSuccess) {
            if (isReceipt) {
                // getOrThrow cannot throw here because isSuccess was checked first.
                fragment.setFieldStatusConnectivityBackground(fragment.binding.sectionReceiptPrinter.receiptprinterPrinterTarget, result.getOrThrow())
            } else {
                fragment.setFieldStatusConnectivityBackground(fragment.binding.sectionReceiptPrinter.kitchenprinterPrinterTarget, result.getOrThrow())
            }
        }
        // A Result is either a success or a failure, so only one of the two blocks runs.
        // Result.success(false) and Result.failure(e) both end as false.
        if (result.exceptionOrNull() != null) {
            if (isReceipt) {
                fragment.setFieldStatusConnectivityBackground(fragment.binding.sectionReceiptPrinter.receiptprinterPrinterTarget, false)
            } else {
                fragment.setFieldStatusConnectivityBackground(fragment.binding.sectionReceiptPrinter.kitchenprinterPrinterTarget, false)
            }
        }
    }
}
