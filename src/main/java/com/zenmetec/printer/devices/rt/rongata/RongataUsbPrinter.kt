/*
 * Adapts RtUsbBasePrinter for Rongata devices with a fixed display name and a single vendor entry,
 * and a language setter that only logs.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtUsbBasePrinter

import timber.log.Timber

class RongataUsbPrinter(receiptTemplate: CoreTemplate) : RtUsbBasePrinter(receiptTemplate) {
    override fun getPrinterName(): String = "Rongata (USB)"

    override fun getVendorList(): List<String> = listOf("4070")

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("RongataUsb setPrinterLanguage is not yet set.")
    }
}
