/*
 * Adapts the shared CorePrinter contract to a printer driven through the SunmiPrintHelper
 * singleton, translating font sizes, alignments and numeric status codes into the helper's values.
 * Each print entry point reads the helper's status and prints only when it is 1. Otherwise, or on
 * any exception, the status is read again and turned into a PrinterError. printReceipt hands this
 * object to the optional CoreTemplate, which calls back into the append methods and cutPaper to
 * build the receipt. The helper's service is set up by openConnection and released by
 * clearPrinterService.
 */
package com.zenmetec.printer.devices.sunmi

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
import java.io.File
import timber.log.Timber

class SunmiPrinter(private val receiptTemplate: CoreTemplate?) : CorePrinter() {

    companion object {
        /**
         * Characters per line for each font. SMALL shares the regular width, and EXTRA_LARGE
         * shares the large width, just as getFontSize gives LARGE and EXTRA_LARGE the same 36.0F.
         */
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 32
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 27
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 21

        private const val TAG = "SunmiPrinter"
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_40
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    /**
     * Success here only means the service init call returned without throwing, not that the
     * printer is ready. Any exception becomes ERROR_UNAVAILABLE.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    override suspend fun closeConnection() {
        // Sunmi disconnects automatically
        Timber.tag(TAG).d("Sunmi is auto disconnect")
    }

    /**
     * Status code 1 is available, and 2, 3 or NO_PRINTER are connection errors. Codes 4, 5, 6 and
     * 7/9 are paper, overheat, cover and cutter errors. Any other code, such as 8, is reported
     * here as available.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            1 -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            2, 3 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            4 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            5 -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            6 -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            7, 9 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            SunmiPrintHelper.NO_PRINTER -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    override fun clearPrinterService(context: Context) {
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(context)
    }

    override fun getPrinterName(): String {
        return "Sunmi"
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        val attributes: HashMap<String, String> = HashMap()
        attributes["Name"] = getPrinterName()
        attributes["Serial No"] = SunmiPrintHelper.getInstance().getPrinterSerialNo()
        attributes["Model"] = SunmiPrintHelper.getInstance().getDeviceModel()
        attributes["Version"] = SunmiPrintHelper.getInstance().getPrinterVersion()
        attributes["Paper Spec"] = SunmiPrintHelper.getInstance().getPrinterPaper()
        return attributes
    }

    /**
     * Prints the text centred at the regular size, not bold, then three blank lines, then cuts.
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

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        // The returned response is not checked. A failed init only shows up later through the
        // status check or an exception.
        openConnection(context)
        return try {
            // The PDF is converted before the status check, so a conversion error falls into the
            // catch. If the status is 1 at that point, it is reported as ERROR_FAILURE.
            val bitmap = PdfConverter(
                context,
                file
            ).bitmap

            if (isPrinterAvailable()) {
                SunmiPrintHelper.getInstance().apply {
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

    override suspend fun printReceipt(): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                // With a null template nothing is printed, yet STATUS_SUCCESS_PRINT is still
                // returned.
                receiptTemplate?.constructReceipt(this)
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * The last two positional arguments are fixed at false and the empty string for every call.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        SunmiPrintHelper.getInstance().printText(
            text = text,
            size = getFontSize(size),
            bold = isBold,
            alignment = getAlignment(alignment),
            false,
            ""
        )
    }

    /**
     * Every QR code is printed with module size 10 and error level 0.
     */
    override fun appendQR(qrString: String) {
        SunmiPrintHelper.getInstance().printQr(
            data = qrString,
            modulesize = 10,
            errorlevel = 0
        )
    }

    override fun appendLine(line: Int) {
        SunmiPrintHelper.getInstance().printLines(line)
    }

    override fun appendImage(bitmap: Bitmap) {
        // Images added through the template are scaled to 384 by the inherited scaleBitmap.
        // printPdf sends its bitmap to printBitmap without this step.
        val scaledBitmap = scaleBitmap(bitmap, 384)
        SunmiPrintHelper.getInstance().printBitmap(bitmap = scaledBitmap)
    }

    override fun cutPaper() {
        SunmiPrintHelper.getInstance().cutPaper()
    }

    /**
     * Only status 1 counts. A code such as 8, which getPrinterStatus reports as available, still
     * blocks printing and becomes ERROR_FAILURE through getErrorStatus.
     */
    private fun isPrinterAvailable() = SunmiPrintHelper.getInstance().showPaperPrinterStatus() == 1

    /**
     * Queries the status anew rather than reusing the value from isPrinterAvailable. Unlisted
     * codes, including 1, map to ERROR_FAILURE, as happens when printing throws while the printer
     * reports ready.
     */
    private fun getErrorStatus(): PrinterError {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            4 -> PrinterError.ERROR_PAPER_EMPTY
            6 -> PrinterError.ERROR_COVER_OPEN
            5 -> PrinterError.ERROR_MOTOR_OVERHEAT
            7, 9 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            2, 3, SunmiPrintHelper.NO_PRINTER -> PrinterError.ERROR_CONNECT
            else -> PrinterError.ERROR_FAILURE
        }
    }

    /**
     * Sizes passed to the helper's printText, e.g. REGULAR becomes 24.0F, paired with 32
     * characters per line in getMaxCharacters.
     */
    private fun getFontSize(size: FontSize): Float {
        return when (size) {
            FontSize.SMALL -> 18.0F
            FontSize.REGULAR -> 24.0F
            FontSize.MEDIUM -> 28.0F
            FontSize.LARGE -> 36.0F
            FontSize.EXTRA_LARGE -> 36.0F
        }
    }

    /**
     * The helper's alignment codes: 0 is left, 1 is centre and 2 is right.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }
}
