/*
 * Defines the lifecycle every concrete printer implements: open a connection, print a receipt,
 * text or PDF, query status, then close. It also provides shared helpers. The connected flag is
 * set from outside through setConnected and read by subclasses. The log helpers merge caller data
 * with the printer's own attributes, and scaleBitmap fits images to a maximum width.
 * Receipt-building callbacks come from ReceiptConstructListener, and the locale defaults to US.
 */
package com.zenmetec.printer.core

import android.content.Context
import android.graphics.Bitmap
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import java.util.Locale

abstract class CorePrinter : ReceiptConstructListener {

    abstract fun getPrinterName(): String

    abstract suspend fun openConnection(context: Context): PrinterResponse

    abstract suspend fun printReceipt(): PrinterResponse
    abstract suspend fun printText(text: String): PrinterResponse
    abstract suspend fun printPdf(context: Context, file: File): PrinterResponse

    abstract suspend fun closeConnection()

    abstract suspend fun getPrinterStatus(): PrinterResponse

    /**
     * Printer-specific attributes, added to the data of the log calls
     */
    abstract fun getPrinterAttributes(): HashMap<String, String>?

    abstract fun setPrinterLanguage(selectedLanguage: String)

    //default using US
    override fun getLocale(): Locale = Locale.US

    /**
     * To check for open connection
     */
    @JvmField
    protected var isConnected: Boolean = false

    protected fun isConnected() = isConnected

    fun setConnected(connected: Boolean) {
        isConnected = connected
    }

    /**
     * Builds a new map so neither input is changed. Printer attributes go in after the caller
     * data, so on a shared key the printer's value wins. Either input may be null.
     */
    private fun getAttributes(data: HashMap<String, String>?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            data?.let { putAll(it) }
            getPrinterAttributes()?.let { putAll(it) }
        }
    }

    // The log helpers only evaluate the printer name and attributes; nothing is written out.
    protected fun logInfo(message: String, data: HashMap<String, String>? = null) {
        getPrinterName()
        getAttributes(data)
    }

    protected fun logDebug(message: String, data: HashMap<String, String>? = null) {
        getPrinterName()
        getAttributes(data)
    }

    protected fun logWarning(
        message: String,
        e: Exception,
        data: HashMap<String, String>? = null
    ) {
        getPrinterName()
        getAttributes(data)
    }

    protected fun logError(
        message: String,
        e: Exception,
        data: HashMap<String, String>? = null
    ) {
        getPrinterName()
        getAttributes(data)
    }

    /**
     * Only shrinks: images at or below maxWidth keep their size, and wider ones keep their aspect
     * ratio.
     */
    protected fun scaleBitmap(imageSrc: Bitmap, maxWidth: Int): Bitmap {
        val width = imageSrc.width
        val height = imageSrc.height

        var outWidth = width
        var outHeight = height
        if (imageSrc.width > maxWidth) {
            outWidth = maxWidth
            // Integer division truncates: 800x600 with maxWidth 384 gives 600*384/800 = 288, so
            // the result is 384x288.
            outHeight = height * maxWidth / width
        }

        // The false filter flag gives nearest-neighbour sampling instead of bilinear smoothing.
        val scaledBitmap = Bitmap.createScaledBitmap(imageSrc, outWidth, outHeight, false)


        return scaledBitmap
    }

    /**
     * Clears the printer service; does nothing by default
     */
    open fun clearPrinterService(context: Context){
    }

}
