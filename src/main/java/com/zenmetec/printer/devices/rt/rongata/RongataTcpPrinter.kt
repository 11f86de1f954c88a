/*
 * Adapts RtTcpPrinter for Rongata devices by passing the target and template through unchanged,
 * supplying a fixed display name and a language setter that only logs.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtTcpPrinter

import timber.log.Timber

class RongataTcpPrinter(printerTarget: String, receiptTemplate: CoreTemplate) :
    RtTcpPrinter(printerTarget, receiptTemplate) {
    override fun getPrinterName(): String = "Rongata (TCP)"

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("RongataTcp setPrinterLanguage is not yet set.")
    }
}
