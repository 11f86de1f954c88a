/*
 * Connects the shared rtPrinter over the library's WiFi interface on port 9100 to the host named
 * by the target. It builds the interface from WiFiFactory, attaches it to rtPrinter, then
 * connects, so openConnection must succeed before any append call. Any failure is reported as
 * disconnected.
 */
package com.zenmetec.printer.devices.rt.base

import android.content.Context
import com.rt.printerlibrary.bean.WiFiConfigBean
import com.rt.printerlibrary.connect.PrinterInterface
import com.rt.printerlibrary.factory.connect.WiFiFactory
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import timber.log.Timber

abstract class RtTcpPrinter(private val printerTarget: String, receiptTemplate: CoreTemplate?) : RtBasePrinter(receiptTemplate) {

    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            // A "TCP:" prefix is optional. "TCP:host" and "host" both connect to "host".
            val ip = if(printerTarget.startsWith("TCP:")){
                printerTarget.removePrefix("TCP:")
            } else {
                printerTarget
            }
            val configObj = WiFiConfigBean(ip, 9100)
            val factory = WiFiFactory()
            val provider: PrinterInterface<*> = factory.create()
            provider.configObject = configObj
            // The interface is attached before connecting, so closeConnection finds it non-null
            // and disconnects even if the connect call then throws.
            rtPrinter.setPrinterInterface(provider)
            rtPrinter.connect(configObj)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            Timber.e(e, "Error when try to connect to printer")
            logError("Error when try to connect to printer", e)
            PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
    }
}
