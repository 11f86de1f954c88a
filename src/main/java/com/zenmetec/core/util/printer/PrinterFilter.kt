/*
 * getPrinterTypes is the one list the other two functions index into, so a stored index stays
 * valid only while PrinterType.all keeps its order and each vendor keeps its mode.
 */
package com.zenmetec.core.util.printer

import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor

/**
 * The stored printer settings are positions in the list of printer types usable in a mode
 * (receipt printers for OUTLET, kitchen printers for KITCHEN; vendors marked ALL serve both).
 */
object PrinterFilter {

    /**
     * index must lie within getPrinterTypes(mode); otherwise the list lookup throws, with no
     * fallback.
     */
    fun getPrinterTypeByIndex(index: Int, mode: PrinterMode): PrinterType =
        getPrinterTypes(mode)[index]

    /**
     * The position of the vendor's printer with that connection, or 0 (no printer) when the mode has
     * none.
     */
    fun getPrinterTypeIndexByVendor(vendor: PrinterVendor, connectionType: ConnectionType, mode: PrinterMode): Int =
        getPrinterTypes(mode)
            .indexOfFirst { it.vendor == vendor && it.connectionType == connectionType }
            .coerceAtLeast(0)

    /**
     * A vendor whose mode is ALL shows up in both the OUTLET and the KITCHEN lists.
     */
    fun getPrinterTypes(mode: PrinterMode) =
        PrinterType.all.filter { it.vendor.mode == mode || it.vendor.mode == PrinterMode.ALL }
}
