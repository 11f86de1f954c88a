package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.ReceiptCopyType

/**
 * How many copies to print; indexOfCopy is the copy being printed now, 0 for the first.
 */
data class ReceiptCopy(
    var copyType: ReceiptCopyType,
    var numberOfCopy: Int? = null,
    var indexOfCopy: Int = 0
)
