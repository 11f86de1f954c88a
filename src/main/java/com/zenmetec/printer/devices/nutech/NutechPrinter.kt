/*
 * Drives a USB receipt printer through calls on the print library's Print class, filling in the
 * hooks that BaseUsbPrinter declares. openConnection must succeed first: it opens the port and
 * sets the connected flag, which getPrinterStatus checks before it queries the device. Print jobs
 * call Print.Initialize and then either hand this object to the receipt template, which calls back
 * into the append methods, or push content directly and finish with a feed and a cut. Font size
 * and alignment enums are mapped to the library's integer codes, and failures are logged and
 * turned into PrinterResponse errors.
 */
package com.zenmetec.printer.devices.nutech

import android.content.Context
import android.graphics.Bitmap

import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import com.zenmetec.printer.util.centerWidth

import java.io.File

import print.Print

import timber.log.Timber

class NutechPrinter(private val receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {

    /**
     * Library alignment codes in the order LEFT, CENTER, RIGHT; appendQR always passes the CENTER
     * code.
     */
    private fun getAlignment(alignment: PrintAlignment) : Int {
        return when(alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

    /**
     * Returns the style attribute and size passed to Print.PrintText. Bold sets the attribute to
     * 2. SMALL and REGULAR get size 0, while MEDIUM, LARGE and EXTRA_LARGE all get size 16, so
     * MEDIUM text prints at the same size as EXTRA_LARGE.
     */
    private fun getFontStyle(fontSize: FontSize, isBold: Boolean): NutechTextModel {
        return when(fontSize) {
            FontSize.REGULAR, FontSize.SMALL -> if(isBold) NutechTextModel(2,0) else NutechTextModel(0,0)
            FontSize.LARGE, FontSize.MEDIUM, FontSize.EXTRA_LARGE -> if (isBold) NutechTextModel(2,16) else NutechTextModel(0,16)
        }
    }

    private fun getPrinterError(printerStatus: ByteArray): PrinterResponse {

        // Both paper sensor bits set means the paper has run out
        val byteToCheck = printerStatus[0].toInt() and 0x60
        // For example, a first byte of 0x72 masks to 0x60 and reports paper empty, while 0x20 has
        // only one of the two bits set and reports available; all other bits of the byte are
        // ignored.
        return if (byteToCheck == 0x60) {
            PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    /**
     * The USB connectivity check runs first, and the port is opened and the flag set only when it
     * succeeds. If PortOpen throws, the flag stays unchanged and the method returns ERROR_UNKNOWN.
     * A non-success response from getUsbConnectivity is returned as it is.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            getUsbConnectivity(context).let { response ->
                when(response) {
                    is PrinterResponse.Success -> {
                        Print.PortOpen(context, requireUsbDevice())
                        setConnected(true)
                        PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                    }
                    else -> response
                }
            }

        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    /**
     * Failures are logged and swallowed, so callers get no signal that the port did not close.
     */
    override suspend fun closeConnection() {
       try {
           Print.PortClose()
       } catch (e: Exception) {
           logError("Error when disconnect", e)
           Timber.e(e,"Error when disconnect")
       }

    }

    override fun appendLine(line: Int) {
        try {
            // Feeds (line - 1) * 50, so appendLine(3) feeds 100 and appendLine(1) feeds 0;
            // failures are only logged.
            Print.PrintAndFeed(line * 50 - 50)
        } catch (e: Exception) {
            logError("Error when append Line", e, hashMapOf("line" to line.toString()))
        }
    }

    /**
     * Rethrows after logging, so printText and receipt printing see the failure and report
     * ERROR_FAILURE.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try {
            getFontStyle(size, isBold).also {
                Print.PrintText(text, getAlignment(alignment), it.textStyleAttr, it.textSize)
            }
        } catch (e: Exception) {
            logError("Error when print normal light text", e, hashMapOf("text" to text, "alignment" to alignment.toString()))
            throw e
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            // The bitmap goes through adjustWidthBound and then centerWidth, both with 576, before
            // printing; exceptions are rethrown so printPdf returns ERROR_FAILURE.
            Print.PrintBitmap(centerWidth(bitmap.adjustWidthBound(576), 576), 0, 100)
        } catch (e :Exception) {
            e.printStackTrace()
            logError("Error when append image", e)
            throw e
        }
    }

    /**
     * Always centered. Unlike appendText, errors are only logged, so a failed QR code does not
     * fail the receipt.
     */
    override fun appendQR(qrString: String) {
        try {
            Print.PrintQRCode(qrString, 9, 51, getAlignment(PrintAlignment.CENTER))
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append QR", e, hashMapOf("text" to qrString))
        }
    }

    override fun cutPaper() {
        try {
            // Errors are logged and swallowed, as in appendLine.
            Print.CutPaper(66, 0)
        } catch (e: Exception) {
            logError("Error when Cut Paper", e)
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Nutech setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        return "Icod Nutech"
    }

    /**
     * MEDIUM, LARGE and EXTRA_LARGE get the narrow width, since they all print at the large size.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        // Uses the companion counts: 23 characters for the larger sizes and 47 otherwise.
        return if (fontSize == FontSize.LARGE || fontSize == FontSize.MEDIUM || fontSize == FontSize.EXTRA_LARGE) MAX_CHAR_PER_LINE_LARGE else MAX_CHAR_PER_LINE_REGULAR
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun getVendorList(): List<String> {
        return listOf("1155")
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "library_version" to ""
        )
    }

    /**
     * The PDF is rendered to one bitmap by PdfConverter. A null bitmap is logged and returns
     * ERROR_FAILURE, and nothing is printed after Initialize.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return try {
            Print.Initialize()
            PdfConverter(context, file).bitmap?.let {
                appendImage(it)
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } ?: run {
                logError("Error when print pdf", Exception("Bitmap is null"))
                PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        return try {
            Print.Initialize()
            // The template builds the receipt by calling this printer's append methods. With a
            // null template nothing follows Initialize, and the method still returns
            // STATUS_COMPLETED_PRINT.
            receiptTemplate?.constructReceipt(this)
            PrinterResponse.Success(PrinterStatus.STATUS_COMPLETED_PRINT)
        } catch (e: Exception) {
            logError("Error when print receipt", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * appendText passes its failure on, but appendLine and cutPaper catch their own exceptions, so
     * a failed feed or cut still returns success.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print text", e, hashMapOf("text" to text))
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Returns ERROR_DISCONNECTED until openConnection has set the connected flag.
        return if (isConnected()) {
            try {
                // Any exception from the status query becomes ERROR_FAILURE. This includes the one
                // thrown when getPrinterError reads byte 0 of an empty reply.
                val printerStatus = Print.GetRealTimeStatus(4.toByte())
                getPrinterError(printerStatus)
            } catch (e: Exception) {
                PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
        } else {
            PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
    }

    companion object {
        const val MAX_CHAR_PER_LINE_REGULAR = 47
        const val MAX_CHAR_PER_LINE_LARGE = 23
    }
}
