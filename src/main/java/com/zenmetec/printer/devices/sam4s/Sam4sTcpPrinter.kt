/*
 * Drives a SAM4S receipt printer over TCP by queuing print commands in a Sam4sBuilder and sending
 * them through an EthernetConnection. openConnection parses the target, opens the connection with
 * one retry and sets isConnected, which getPrinterStatus checks before reading the device. The
 * append methods and cutPaper only queue commands in the shared builder. printReceipt lets the
 * template fill that buffer and printText adds to it, and each then sends the whole buffer.
 * printPdf reconnects and sends through its own builder, and print failures are reported from the
 * status the connection last gives.
 */
package com.zenmetec.printer.devices.sam4s

import android.content.Context
import android.graphics.Bitmap

import com.zenvavia.printer.Sam4sBuilder
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sam4s.connect.EthernetConnection
import com.zenmetec.printer.devices.sam4s.connect.PrinterConnection
import com.zenmetec.printer.devices.sam4s.enum_.Sam4sPrintStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * ipAddress is the manager's target "TCP:host[:port]"; without a port the connection's default
 * port is used.
 */
class Sam4sTcpPrinter(private val receiptTemplate: CoreTemplate, private val ipAddress: String) :
    CorePrinter() {
    companion object {
        /**
         * Characters per line for each text scale: getMaxCharacters gives 41 for SMALL and
         * REGULAR, 20 for MEDIUM and 15 for larger sizes, matching scales 1, 2 and 3 from
         * getTextSize.
         */
        const val MAX_CHAR_PER_LINE_SMALL = 41
        const val MAX_CHAR_PER_LINE_MEDIUM = 20
        const val MAX_CHAR_PER_LINE_LARGE = 15
    }
    /**
     * Shared command buffer that the append methods and cutPaper fill, printReceipt and printText
     * send, and closeConnection clears.
     */
    var builder: Sam4sBuilder

    /**
     * Null until connectToWifi runs; every use is a safe call, so without a connection a send is
     * skipped and status checks fall through to ERROR_DISCONNECTED.
     */
    private var mSam4sPrint: PrinterConnection? = null

    init {
        builder = Sam4sBuilder("GIANT-100W".trim(), 0)
    }

    private fun connectToWifi(context: Context) {
        val ethernet = EthernetConnection()
        // Example: "TCP:host:9100" splits into ["host", "9100"], so port 9100 is set with the
        // host; "TCP:host" gives one part and only the address is set.
        val target = ipAddress.removePrefix("TCP:").split(":")
        // A port that is not a number throws, which openConnection reports as a connect error.
        target.getOrNull(1)?.let { ethernet.setAdressAndPort(it.toInt(), target.first()) }
            ?: ethernet.setAdress(target.first())
        ethernet.openPrinter(context)
        // Stored even when opening failed, so isPrinterConnected can inspect it afterwards.
        mSam4sPrint = ethernet
        Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus}")
    }

    /**
     * Called from the print methods' catch blocks: maps both cover-open codes and the no-paper
     * code, and treats any other value, including null, as a disconnect.
     */
    private fun getErrorStatus() =
        when (mSam4sPrint?.printerStatus) {
            Sam4sPrintStatus.CoverOpen86.label,
            Sam4sPrintStatus.CoverOpen118.label,
            -> PrinterError.ERROR_COVER_OPEN

            Sam4sPrintStatus.NoPaper.label -> PrinterError.ERROR_PAPER_EMPTY
            else -> PrinterError.ERROR_DISCONNECTED
        }

    /**
     * The same scale is used for width and height, so MEDIUM gives addTextSize(2, 2).
     */
    fun getTextSize(size: FontSize): Int =
        when (size) {
            FontSize.SMALL,
            FontSize.REGULAR,
            -> 1
            FontSize.MEDIUM -> 2
            FontSize.LARGE,
            FontSize.EXTRA_LARGE,
            -> 3
        }

    /**
     * A missing connection counts as not connected.
     */
    private fun isPrinterConnected() = mSam4sPrint?.isConnected ?: false

    override fun appendImage(bitmap: Bitmap) {
        // Prints the bitmap at its own pixel width and height.
        builder.addImage(bitmap, bitmap.width, bitmap.height)
    }

    override fun appendLine(line: Int) {
        builder.addFeedLine(line)
    }

    override fun appendQR(qrString: String) {
        builder.addSymbol(
            qrString,
            1,
            9,
            10,
            -1,
            -1
        )
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        val align = when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
        builder.apply {
            // Alignment, size and style are queued again for every text block, so each block
            // carries its own settings; boldness is the only style the caller chooses.
            addTextAlign(align)
            addTextSize(getTextSize(size), getTextSize(size))
            addTextStyle(false, false, isBold, 1)
            addText(text)
        }
    }

    override suspend fun closeConnection() {
        // The flag and buffer are reset before closing, so they are cleared even if closePrinter
        // throws; an IOException from it is ignored.
        isConnected = false
        builder.clearCommandBuffer()
        try {
            mSam4sPrint?.closePrinter()
        } catch (e: IOException) {
        }
    }

    override fun cutPaper() {
        // Feeds two lines before the cut.
        builder.addFeedLine(2)
        builder.addCut(1)
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
            return hashMapOf(
                Pair("printer_name", getPrinterName()),
                Pair("library_name", "com.zenvavia.usb.driver"),
                Pair("library_version", "1.0.1")
            )
        }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    override fun getPrinterName(): String = mSam4sPrint?.printerName.toString()

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Checks the flag set by openConnection, not the connection, so a read before opening or
        // after closeConnection reports a disconnect without querying the device.
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus}")
        return try {
            // Any value other than the four known labels, including null, maps to
            // ERROR_DISCONNECTED.
            with(mSam4sPrint?.printerStatus) {
                when {
                    this == Sam4sPrintStatus.PrinterReady.label -> PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                    this == Sam4sPrintStatus.CoverOpen86.label || this == Sam4sPrintStatus.CoverOpen118.label -> PrinterResponse.Error(
                        PrinterError.ERROR_COVER_OPEN
                    )
                    this == Sam4sPrintStatus.NoPaper.label -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                    else -> PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
                }
            }
        } catch (e: Exception) {
            // An exception while reading the status becomes ERROR_CRITICAL carrying its message.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL,
            FontSize.REGULAR,
            -> MAX_CHAR_PER_LINE_SMALL
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM
            else -> MAX_CHAR_PER_LINE_LARGE
        }
    }

    /**
     * Connects a second time when the first attempt leaves no live connection; isConnected becomes
     * true only when a live connection results.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            connectToWifi(context)
            if (!isPrinterConnected()) {
                connectToWifi(context)
            }
            isConnected = isPrinterConnected()
            if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (throwable: Exception) {
            // Any exception from either attempt also leaves isConnected false, so later status
            // reads report a disconnect.
            isConnected = false
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    /**
     * A fresh builder is used so the page image is not mixed with commands buffered for the
     * receipt; a failed openConnection result is returned as is.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        // Connects anew on every call, replacing the stored connection.
        val connection = openConnection(context)
        if (connection is PrinterResponse.Error) return connection
        return try {
            val bitmap = PdfConverter(context, file).bitmap
            val builder = Sam4sBuilder("GIANT-100W".trim(), 0)
            // If the converter yields no bitmap, the empty builder is still sent and Success is
            // returned.
            bitmap?.let { builder.addImage(it, it.width, it.height) }
            mSam4sPrint?.sendData(builder)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        try {
            // The template fills the shared builder through this printer's append methods; a
            // failure is reported as a device status error rather than as the exception itself.
            receiptTemplate.constructReceipt(this)
        } catch (e: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
        return try {
            // No connection is opened here, so openConnection must run first; with no connection
            // the send is skipped and Success is still returned.
            mSam4sPrint?.sendData(builder)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Queues text and a cut in builder, then sends the buffer as one job.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            cutPaper()
            mSam4sPrint?.sendData(builder)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            // On failure, returns the current status response, which is a Success only if the
            // printer reports ready.
            getPrinterStatus()
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sam4sUsb setPrinterLanguage is not yet set.")
    }
}
