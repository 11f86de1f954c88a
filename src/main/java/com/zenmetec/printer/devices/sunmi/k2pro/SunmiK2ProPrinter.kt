/*
 * Drives a Sunmi K2 Pro receipt printer through the SunmiPrintHelper singleton. It translates the
 * CorePrinter calls for fonts, alignment, text, images, QR codes and paper cuts into that helper's
 * numeric arguments. Each print entry point first reads the helper's paper printer status and
 * sends content only when the status is 1. Otherwise, or on any exception, it returns an Error
 * built from a second status read. printReceipt hands this printer to the template, which calls
 * back into the append methods, while printText and printPdf run their own sequence that ends in a
 * feed and a cut.
 */
package com.zenmetec.printer.devices.sunmi.k2pro

import android.content.Context
import android.graphics.Bitmap
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sunmi.utils.SunmiPrintHelper
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import java.io.File
import java.util.HashMap
import timber.log.Timber

/**
 * receiptTemplate may be null, in which case printReceipt sends nothing to the printer.
 */
class SunmiK2ProPrinter(
    private val receiptTemplate: CoreTemplate?
) : CorePrinter() {

    companion object {
        private const val TAG = "SunmiK2Printer"
        /**
         * Characters-per-line limits reported through getMaxCharacters, which callers can use to
         * wrap or pad text before appending it.
         */
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 48
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 43
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 37
    }

    /**
     * SMALL shares the regular limit of 48 and EXTRA_LARGE shares the large limit of 37. This
     * parallels getFontSize, where EXTRA_LARGE also maps to the same 36f as LARGE.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun getPrinterName(): String {
        return "Sunmi K2 Pro Printer"
    }

    /**
     * Each entry calls the helper separately, so building this map makes four helper queries.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "Name" to getPrinterName(),
            "Serial No" to SunmiPrintHelper.getInstance().getPrinterSerialNo(),
            "Model" to SunmiPrintHelper.getInstance().getDeviceModel(),
            "Version" to SunmiPrintHelper.getInstance().getPrinterVersion(),
            "Paper Spec" to SunmiPrintHelper.getInstance().getPrinterPaper()
        )
    }

    /**
     * Sends the text centred at REGULAR size (24f), feeds 3 lines, then cuts. If anything throws,
     * the error comes from a fresh status read.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        try {
            if (isPrinterAvailable()) {
                try {
                    // The template drives the actual printing through this printer's append
                    // methods. If the template is null this step does nothing and the method still
                    // returns success.
                    receiptTemplate?.constructReceipt(this)
                } catch (e: Exception) {
                    return PrinterResponse.Error(getErrorStatus())
                }
            } else {
                return PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }

        return try {
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        // The returned response is not checked. openConnection catches its own exceptions, so a
        // failed initialisation only shows up afterwards as a status other than 1.
        openConnection(context)
        return try {
            // The PDF is converted before the availability check, so a conversion failure is
            // caught below and reported through getErrorStatus.
            val pdfConverter = PdfConverter(context, file)
            val bitmap = pdfConverter.bitmap
            if (isPrinterAvailable()) {
                with(SunmiPrintHelper.getInstance()) {
                    // Goes straight to the helper rather than through appendImage, so this bitmap
                    // is not passed through adjustWidthBound.
                    printBitmap(bitmap)
                    print3Line()
                    cutPaper()
                }
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Codes 2 through 9 (except 8) map to specific errors. Any unlisted code counts as available
     * here, so 8 yields Success, whereas getErrorStatus turns the same 8 into ERROR_FAILURE.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            1 -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            2 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            3 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            4 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            5 -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            6 -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            7 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            9 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            SunmiPrintHelper.NO_PRINTER -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            // Any exception from initialisation becomes ERROR_UNAVAILABLE rather than a
            // status-based error.
            SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    override fun clearPrinterService(context: Context) {
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(context)
    }

    /**
     * Only logs; no disconnect call is made to the helper.
     */
    override suspend fun closeConnection() {
        Timber.tag(TAG).d("Sunmi is auto disconnect")
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }

    override fun appendImage(bitmap: Bitmap) {
        // The bitmap goes through adjustWidthBound(576) first; text and QR output are passed
        // without any such adjustment.
        SunmiPrintHelper.getInstance().printBitmap(bitmap.adjustWidthBound(576))
    }

    override fun appendLine(line: Int) {
        SunmiPrintHelper.getInstance().printLines(line)
    }

    override fun appendQR(qrString: String) {
        SunmiPrintHelper.getInstance().printQr(qrString, 10, 0)
    }

    override fun cutPaper() {
        SunmiPrintHelper.getInstance().cutPaper()
    }



    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // Size and alignment are converted to the helper's float and integer forms. The last two
        // arguments are always false and an empty string.
        SunmiPrintHelper.getInstance().printText(text, getFontSize(size), isBold, getAlignment(alignment), false, "")
    }

    /**
     * These integers are what the helper receives as its alignment argument.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

    /**
     * Reads the status again at the moment of failure. If the printer reports 1 (ready) but
     * printing threw, the code falls to the else branch and gives ERROR_FAILURE.
     */
    private fun getErrorStatus(): PrinterError {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            2 -> PrinterError.ERROR_CONNECT
            3 -> PrinterError.ERROR_CONNECT
            4 -> PrinterError.ERROR_PAPER_EMPTY
            5 -> PrinterError.ERROR_MOTOR_OVERHEAT
            6 -> PrinterError.ERROR_COVER_OPEN
            7 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            9 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            SunmiPrintHelper.NO_PRINTER -> PrinterError.ERROR_CONNECT
            else -> PrinterError.ERROR_FAILURE
        }
    }

    /**
     * Point sizes sent to the helper; they should stay consistent with the per-line limits in
     * getMaxCharacters.
     */
    private fun getFontSize(size: FontSize): Float {
        return when (size) {
            FontSize.SMALL -> 18f
            FontSize.REGULAR -> 24f
            FontSize.MEDIUM -> 28f
            FontSize.LARGE -> 36f
            FontSize.EXTRA_LARGE -> 36f
        }
    }

    // Status 1 means the printer is ready
    private fun isPrinterAvailable(): Boolean {
        // Each call performs a fresh status query, and every print entry point gates on it before
        // sending content.
        return SunmiPrintHelper.getInstance().showPaperPrinterStatus() == 1
    }

}
