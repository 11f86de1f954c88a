/*
 * Drives a USB receipt printer through the print.Print library, building output by appending text,
 * images, QR codes, paper feeds and cuts. openConnection must succeed first: it checks USB
 * connectivity through the base class, opens the port and sets the connected flag, which
 * getPrinterStatus checks before it queries the device. printReceipt initializes the printer and
 * hands this object to the CoreTemplate, which calls back into the append methods. printPdf and
 * printText print one bitmap or one centered line, then feed and cut. The append methods and
 * cutPaper catch and log their own exceptions instead of throwing them.
 */
package com.zenmetec.printer.devices.senor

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

import java.io.File

import print.Print

import timber.log.Timber

class SenorUsbEscPrinter(private val receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {
    /**
     * Converts an alignment into the library's numeric codes 0, 1 and 2, used by both appendText
     * and appendQR.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

    /**
     * SMALL and REGULAR share size 0, and every larger size uses 16. Bold sets style attribute 2,
     * otherwise 0, so LARGE bold gives (2, 16). These two size groups match the 41 and 22 column
     * widths in getMaxCharacters.
     */
    private fun getFontStyle(fontSize: FontSize, isBold: Boolean): SenorTextModel {
        return when (fontSize) {
            FontSize.SMALL, FontSize.REGULAR -> {
                if (isBold) SenorTextModel(2, 0) else SenorTextModel(0, 0)
            }

            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> {
                if (isBold) SenorTextModel(2, 16) else SenorTextModel(0, 16)
            }
        }
    }

    /**
     * Reads only the first status byte, and both bits of mask 0x60 must be set. For example, 0x72
     * and 0x60 gives 0x60, meaning paper empty, while 0x12 gives 0x00, meaning available. An empty
     * array throws here, and getPrinterStatus turns that into ERROR_FAILURE.
     */
    private fun getPrinterError(printerStatus: ByteArray): PrinterResponse {
        // Both paper sensor bits set means the paper is empty
        return if ((printerStatus[0].toInt() and 0x60) == 0x60) {
            PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_PAPER_EMPTY)
        } else {
            PrinterResponse.Success(com.zenmetec.printer.core.constant.PrinterStatus.STATUS_AVAILABLE)
        }
    }

    /**
     * Bounds the width at 576 pixels, the same bound printPdf applies before it calls PrintBitmap.
     */
    override fun appendImage(bitmap: Bitmap) {
        try {
            val adjBitmap = bitmap.adjustWidthBound(576)
            Print.PrintBitmap(adjBitmap, 0, 100)
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append image", e)
        }
    }

    /**
     * The feed amount is line * 100 - 50, so appendLine(1) feeds 50 and appendLine(3) feeds 250. A
     * line count of 0 passes -50.
     */
    override fun appendLine(line: Int) {
        try {
            Print.PrintAndFeed((line * 100) - 50)
        } catch (e: Exception) {
            logError("Error when append Line", e, hashMapOf("line" to line.toString()))
        }
    }

    /**
     * Always centers the QR code, whatever the caller's layout.
     */
    override fun appendQR(qrString: String) {
        try {
            Print.PrintQRCode(qrString, 9, 51, getAlignment(PrintAlignment.CENTER))
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append QR", e, hashMapOf("text" to qrString))
        }
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        try {
            // Looks up the style and size pair from the font size and bold flag.
            val lightSetting = getFontStyle(size, isBold)
            Print.PrintText(
                text, getAlignment(alignment), lightSetting.textStyleAttr, lightSetting.textSize
            )
        } catch (e: Exception) {
            logError(
                "Error when print normal light text",
                e,
                hashMapOf("text" to text, "alignment" to alignment.toString())
            )
        }
    }

    /**
     * A failure is reported both through logError and through Timber.
     */
    override suspend fun closeConnection() {
        try {
            Print.PortClose()
        } catch (e: Exception) {
            logError("Error when disconnect", e)
            Timber.e(e, "Error when disconnect")
        }
    }

    override fun cutPaper() {
        try {
            // Feeds 50 units before every cut, so printText and printPdf feed 250 plus 50 in
            // total.
            appendLine(1)
            Print.CutPaper(1, 0)
        } catch (e: Exception) {
            logError("Error when Cut Paper", e)
        }
    }

    /**
     * Column counts per font size for 80 mm paper; all three larger sizes share 22 columns.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> 41
            FontSize.REGULAR -> 41
            FontSize.MEDIUM -> 22
            FontSize.LARGE -> 22
            FontSize.EXTRA_LARGE -> 22
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf("library_version" to "")
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Checks the connected flag first, so no library call is made on a port that was never
        // opened.
        return  if (!isConnected()) {
            PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_DISCONNECTED)
        } else {
            try {
                // Any exception from the real-time status request, including a short reply,
                // becomes ERROR_FAILURE.
                val printerStatus = Print.GetRealTimeStatus(0x04.toByte())
                getPrinterError(printerStatus)
            } catch (e: Exception) {
                PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE)
            }
        }
    }

    override fun getVendorList(): List<String> {
        // Only one vendor ID is listed.
        return listOf(
            "8401"
        )
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            // The port is opened only after getUsbConnectivity succeeds. Otherwise its error
            // response is returned unchanged and the connected flag is not set.
            val connectivity = getUsbConnectivity(context)
            if (connectivity is PrinterResponse.Success) {
                Print.PortOpen(context, requireUsbDevice())
                setConnected(true)
                PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
            } else {
                connectivity
            }
        } catch (e: Exception) {
            // Any exception, including one from requireUsbDevice or PortOpen, becomes
            // ERROR_UNKNOWN.
            PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        try {
            // Initializes the printer before printing the PDF, which is rendered as a single
            // bitmap.
            Print.Initialize()
            val pdfConverter = PdfConverter(context, file)
            val bitmap = pdfConverter.bitmap
            // A null bitmap is logged and returns ERROR_FAILURE without feeding or cutting.
            if (bitmap != null) {
                Print.PrintBitmap(bitmap.adjustWidthBound(576), 0, 100)
                appendLine(3)
                cutPaper()
            } else {
                logError("Error when print pdf", Exception("Bitmap is null"))
                return PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE)
            }
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            return PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE)
        }
        return PrinterResponse.Success(com.zenmetec.printer.core.constant.PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override suspend fun printReceipt(): PrinterResponse {
        try {
            Print.Initialize()
            // With a null template nothing is printed, yet STATUS_COMPLETED_PRINT is still
            // returned.
            receiptTemplate?.constructReceipt(this)
        }catch (e: Exception){
            logError("Error when print receipt", e)
            return PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE)
        }
        return PrinterResponse.Success(com.zenmetec.printer.core.constant.PrinterStatus.STATUS_COMPLETED_PRINT)
    }

    override suspend fun printText(text: String): PrinterResponse {
        // Unlike printPdf and printReceipt, this path does not call Initialize before appending.
        try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
        }catch (e: Exception){
            logError("Error when print text", e, hashMapOf("text" to text))
            return PrinterResponse.Error(com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE)
        }
        return PrinterResponse.Success(com.zenmetec.printer.core.constant.PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        // Only logs a debug message; the language setting has no effect on this printer.
        Timber.d("SenorUsb setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        return "Senor TP-228"
    }
}
