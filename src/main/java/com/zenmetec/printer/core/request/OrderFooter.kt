package com.zenmetec.printer.core.request

/**
 * Amount lines below the items; vouchers are extra label/value lines printed as they are.
 */
data class OrderFooter(
    var subtotal: Double? = null,
    var discount: Double? = null,
    var serviceCharge: Double? = null,
    var rounding: Double? = null,
    var totalTax: Double? = null,
    var cashBack: Double? = null,
    var vouchers: List<Pair<String, String>>? = null,
    var taxes: List<Tax>? = null,
    var grandTotal: Double? = null
)
