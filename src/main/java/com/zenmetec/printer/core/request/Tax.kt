package com.zenmetec.printer.core.request

/**
 * One tax line; an inclusive tax is labelled as such and is already part of the prices.
 */
data class Tax(
    var name: String?,
    var amount: Double?,
    var isInclusive: Boolean = false
)
