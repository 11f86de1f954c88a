/*
 * Colours either the receipt printer target field or the kitchen printer target field to show the
 * outcome of a connectivity check, with isReceiptPrinter choosing which one. On success, the
 * Boolean it holds becomes the connected state. On failure, the field always shows as not
 * connected. Both target fields are in the receipt printer section binding.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

internal class PrinterConnectivityCallback(
        private val isReceiptPrinter: Boolean,
        private val fragment: SetupFragment
    ) : Function1<Result<Boolean>, Unit> {

        override fun invoke(result: Result<Boolean>) {
            // For example, Result.success(false) gives the same disconnected background as a
            // failure.
            if (result.isSuccess) {
                val isConnected = result.getOrThrow()
                if (isReceiptPrinter) {
                    fragment.setFieldStatusConnectivityBackground(
                        fragment.binding.sectionReceiptPrinter.receiptprinterPrinterTarget,
                        isConnected
                    )
                } else {
                    fragment.setFieldStatusConnectivityBackground(
                        fragment.binding.sectionReceiptPrinter.kitchenprinterPrinterTarget,
                        isConnected
                    )
                }
            }
            // A Result is either a success or a failure, so only one of these two blocks runs for
            // each call.
            if (result.exceptionOrNull() != null) {
                if (isReceiptPrinter) {
                    fragment.setFieldStatusConnectivityBackground(
                        fragment.binding.sectionReceiptPrinter.receiptprinterPrinterTarget,
                        false
                    )
                } else {
                    fragment.setFieldStatusConnectivityBackground(
                        fragment.binding.sectionReceiptPrinter.kitchenprinterPrinterTarget,
                        false
                    )
                }
            }
        }
    }
