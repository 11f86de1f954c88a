package com.zenmetec.printer.core.request

import java.util.Date

/**
 * Order identity lines of the receipt; a null field prints no line.
 */
data class OrderHeader(
    var invoiceNumber: String? = null,
    var checkId: String? = null,
    var queueNo: String? = null,
    var billNo: String? = null,
    var buzzer: String? = null,
    var orderType: String? = null,
    var host: String? = null,
    var cashier: String? = null,
    var date: Date? = null,
    var area: String? = null
)
