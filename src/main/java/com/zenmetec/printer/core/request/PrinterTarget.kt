package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.PrinterType

/**
 * The printer to use and where it is: an IP address or host for network types, a Bluetooth
 * address for Bluetooth types, and ignored for USB types.
 */
data class PrinterTarget(
    var printerType: PrinterType,
    var printerAddress: String = ""
)
