/*
 * Adapts RtUsbBasePrinter for Senor devices, supplying a fixed display name, three vendor entries
 * (one also listed by the Rongata USB printer) and a language setter that only logs.
 */
package com.zenmetec.printer.devices.rt.senor

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtUsbBasePrinter

import timber.log.Timber

class SenorUsbPrinter(receiptTemplate: CoreTemplate) : RtUsbBasePrinter(receiptTemplate) {
    override fun getPrinterName(): String = "Senor"

    override fun getVendorList(): List<String> = listOf(
            "1659",
            "4070",
            "8137",
        )

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("SenorUsb setPrinterLanguage is not yet set.")
    }
}
