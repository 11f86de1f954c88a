/*
 * Shared singleton around the Sunmi printer service. initSunmiPrinterService binds the service,
 * and the callback stores it and runs printerInit once it connects. Because the binding completes
 * later, print calls made right after init may find no service yet and return without printing.
 * deInitSunmiPrinterService unbinds and clears the stored service; a disconnect from the service
 * side clears it the same way.
 */
package com.zenmetec.printer.devices.sunmi.utils

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService

/**
 * Holds the bound Sunmi printer service. Every call does nothing while no service is bound, and the
 * status then reads NO_PRINTER.
 */
class SunmiPrintHelper private constructor() {
    private var sunmiPrinterService: SunmiPrinterService? = null

    private val innerPrinterCallback = object : InnerPrinterCallback {
        override fun onConnected(service: SunmiPrinterService) {
            sunmiPrinterService = service
            // The printer is initialised each time the service connects, so a rebound service
            // starts from its initial state.
            service.printerInit()
        }

        override fun onDisconnected() {
            sunmiPrinterService = null
        }
    }

    fun initSunmiPrinterService(context: Context) {
        InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback)
    }

    fun deInitSunmiPrinterService(context: Context) {
        // Unbinds only while a service is held; a second call, or a call after a disconnect, does
        // nothing.
        if (sunmiPrinterService != null) {
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback)
            sunmiPrinterService = null
        }
    }

    /**
     * Falls back to NO_PRINTER when no service is bound.
     */
    fun showPaperPrinterStatus(): Int = sunmiPrinterService?.updatePrinterState() ?: NO_PRINTER

    fun getPrinterSerialNo(): String = sunmiPrinterService?.printerSerialNo ?: ""

    fun getDeviceModel(): String = sunmiPrinterService?.printerModal ?: ""

    fun getPrinterVersion(): String = sunmiPrinterService?.printerVersion ?: ""

    /**
     * "58mm" or "80mm".
     */
    fun getPrinterPaper(): String = when (sunmiPrinterService?.printerPaper) {
        1 -> "58mm"
        2 -> "80mm"
        else -> ""
    }

    fun printText(text: String, size: Float, bold: Boolean, alignment: Int, underline: Boolean, typeface: String) {
        val service = sunmiPrinterService ?: return
        service.setAlignment(alignment)
        // The bold and underline flags are sent as raw commands before the text, so they take
        // effect for the printTextWithFont call that follows.
        service.sendRAWData(byteArrayOf(0x1B, 0x45, if (bold) 1 else 0))
        service.sendRAWData(byteArrayOf(0x1B, 0x2D, if (underline) 1 else 0))
        service.printTextWithFont(text, typeface, size)
    }

    fun printQr(data: String, modulesize: Int, errorlevel: Int) {
        val service = sunmiPrinterService ?: return
        service.setAlignment(1)
        service.printQRCode(data, modulesize, errorlevel)
    }

    fun printLines(line: Int) {
        sunmiPrinterService?.lineWrap(line)
    }

    fun print3Line() {
        printLines(3)
    }

    fun printBitmap(bitmap: Bitmap?) {
        val service = sunmiPrinterService ?: return
        // A null bitmap is skipped, just as a missing service is.
        bitmap ?: return
        service.setAlignment(1)
        service.printBitmap(bitmap)
    }

    fun cutPaper() {
        sunmiPrinterService?.cutPaper()
    }

    companion object {
        /**
         * Status read when no printer service is bound.
         */
        const val NO_PRINTER = 505

        /**
         * Created eagerly, so every caller shares one binding and one service reference.
         */
        private val instance = SunmiPrintHelper()

        fun getInstance(): SunmiPrintHelper = instance
    }
}
