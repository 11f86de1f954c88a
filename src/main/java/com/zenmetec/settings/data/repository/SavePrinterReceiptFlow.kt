/*
 * Saves the kitchen and receipt printer settings from a PrinterReceiptDataModel into
 * settingsPreferences, then emits true. For each printer, the vendor and its connection type are
 * stored raw. They also go through printerUtil to give a stored printer index
 * (printerKitchenSetting and printerSetting), so the raw values and the index are always written
 * together. The remaining receipt, QR and numbering fields are plain copies.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Boolean>.savePrinterReceiptFlow(
    model: PrinterReceiptDataModel,
    repository: SettingsLocalRepositoryImpl
) {
    val kitchenPrinter = model.kitchenPrinter
    repository.settingsPreferences.kitchenPrinter = kitchenPrinter
    // The index depends on both the vendor and the connection type, so changing only one of them
    // on the model still yields a different index here.
    repository.settingsPreferences.printerKitchenSetting =
        repository.printerUtil.getKitchenPrinterIndexByVendor(
            kitchenPrinter, model.kitchenPrinterConnectionType
        )

    repository.settingsPreferences.printerKitchenTarget =
        model.printerKitchenTarget
    repository.settingsPreferences.kitchenPrinterConnectionTypeCode =
        model.kitchenPrinterConnectionType
    // Only the flag is stored here. The kitchen fields above are still saved from the model's own
    // kitchen values and are not copied from the receipt printer.
    repository.settingsPreferences.isKitchenPrinterSameAsReceiptPrinter =
        model.isKitchenPrinterSameAsReceiptPrinter

    val receiptPrinter = model.receiptPrinter
    repository.settingsPreferences.receiptPrinter = receiptPrinter
    // The receipt printer uses a different lookup (getOutletPrinterIndexByVendor) from the kitchen
    // printer, even though the inputs have the same shape.
    repository.settingsPreferences.printerSetting =
        repository.printerUtil.getOutletPrinterIndexByVendor(
            receiptPrinter, model.receiptPrinterConnectionType
        )

    repository.settingsPreferences.printerTarget =
        model.printerTarget
    repository.settingsPreferences.receiptPrinterConnectionTypeCode =
        model.receiptPrinterConnectionType

    repository.settingsPreferences.eReceipt =
        model.eReceipt
    repository.settingsPreferences.printerQueueNumberLabel =
        model.printerQueueNumberLabel
    repository.settingsPreferences.printerReceiptCopyMode =
        model.printerReceiptCopyMode

    repository.settingsPreferences.qrHeaderText =
        model.qrHeaderText
    repository.settingsPreferences.qrBodyText =
        model.qrBodyText
    repository.settingsPreferences.qrFooterText =
        model.qrFooterText
    repository.settingsPreferences.snCode =
        model.snCode
    repository.settingsPreferences.minCode =
        model.minCode
    repository.settingsPreferences.officialReceipt =
        model.officialReceipt
    repository.settingsPreferences.paymentDetailInReceipt =
        model.paymentDetailInReceipt
    // Emits once after all writes, with no failure value.
    emit(true)
}
