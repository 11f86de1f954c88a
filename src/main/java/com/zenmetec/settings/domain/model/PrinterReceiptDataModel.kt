/*
 * Holds receipt and kitchen printer settings as one plain value with no logic, defaults or
 * validation, so callers must supply every field.
 */
package com.zenmetec.settings.domain.model

/**
 * All seventeen properties are mutable, and the generated equals, hashCode and copy cover every
 * one of them.
 */
data class PrinterReceiptDataModel(
    var kitchenPrinter: String,
    var printerKitchenTarget: String,
    var isKitchenPrinterSameAsReceiptPrinter: Boolean,
    var receiptPrinter: String,
    var printerTarget: String,
    var receiptPrinterConnectionType: String,
    var kitchenPrinterConnectionType: String,
    var eReceipt: Int,
    var printerQueueNumberLabel: Boolean,
    var printerReceiptCopyMode: Int,
    var qrHeaderText: String,
    var qrBodyText: String,
    var qrFooterText: String,
    var snCode: String,
    var minCode: String,
    var officialReceipt: Boolean,
    var paymentDetailInReceipt: Boolean,

)
