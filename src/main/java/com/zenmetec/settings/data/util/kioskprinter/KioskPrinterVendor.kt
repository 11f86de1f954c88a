/*
 * Returns printerVendorAll minus GT90, SAM4S and TSC_LABEL, matched by code, keeping the original
 * order.
 */
package com.zenmetec.settings.data.util.kioskprinter

import com.zenmetec.printer.core.constant.PrinterVendor

object KioskPrinterVendor {
    fun getKioskPrinterVendor(): List<PrinterVendor> {
        return PrinterVendor.printerVendorAll
            .filter { it.code != PrinterVendor.GT90.code && it.code != PrinterVendor.SAM4S.code && it.code != PrinterVendor.TSC_LABEL.code}
    }
}
