package com.zenmetec.printer.core.request

/**
 * The take-away charge of the bill; when asItem is false it is left out of the item list and
 * printed as a charge line instead.
 */
data class TakeAwayInfo(
    var asItem: Boolean,
    var takeAwayChargeId: Int,
    var takeAwayAmount: Double
)
