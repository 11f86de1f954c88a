package com.zenmetec.printer.core.request

/**
 * Everything a template prints for one receipt. Every field has a default, so a report or test
 * print can pass only the restaurant. confirmedOrder false prints the failed-confirm banner with
 * message; takeAwayInfo is set after construction when the bill holds a take-away charge.
 */
data class PrinterRequest(
    var confirmedOrder: Boolean? = true,
    var message: String? = null,
    var restaurant: Restaurant? = null,
    var paymentDetail: PaymentDetail? = null,
    var orderHeader: OrderHeader? = null,
    var orderItems: List<OrderItem> = emptyList(),
    var orderFooter: OrderFooter? = null,
    var customerDetail: CustomerDetail? = null,
    var qrDetail: QRDetail? = null,
    var takeAwayInfo: TakeAwayInfo? = null,
    var displayConfig: DisplayConfig? = null,
    var oracleData: OracleData? = null,
    var copyStrategy: ReceiptCopy? = null,
    var orderId: String? = null
)
