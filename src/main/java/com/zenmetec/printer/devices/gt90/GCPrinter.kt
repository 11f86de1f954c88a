/*
 * Prints on the GT90's built-in printer through the GC library. openConnection creates the library
 * object once and initialises the print service; clearPrinterService frees it. The draw calls
 * (appendText, appendLine, appendQR) only build up content, which comes out when GcPrintText runs.
 * That happens in appendImage before each image, in cutPaper, and at the end of printReceipt. The
 * library object stays in gcPrint across connections, and isConnected decides whether it must be
 * initialised again.
 */
package com.zenmetec.printer.devices.gt90

import android.content.Context
import android.graphics.Bitmap
import com.evsavex.gcprinter.GCAndroidPrint
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import timber.log.Timber

/**
 * The GT90's built-in printer, driven through the GC print library, which hands the work to the
 * device's print service. Text is drawn line by line and printed when the receipt is cut or an
 * image comes in between.
 */
class GCPrinter(private val receiptTemplate: CoreTemplate?) : CorePrinter() {

    companion object {
        // 384 dots per line: 12-dot fonts give 32 characters, medium 16-dot 24 and big 24-dot 16.
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 32
        /**
         * Matches GC_FONT_Medium in getFont.
         */
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 24
        /**
         * Matches GC_FONT_Big in getFont.
         */
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 16
        /**
         * Width in dots that every bitmap is scaled to before printing, in appendImage and
         * printPdf.
         */
        private const val PRINT_WIDTH = 384
    }

    private var gcPrint: GCAndroidPrint? = null

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("GT90 setPrinterLanguage is not yet set.")
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_40
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            // EXTRA_LARGE uses the double-height font, which keeps the regular width, so it gets
            // the same 32 characters.
            FontSize.SMALL, FontSize.REGULAR, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    /**
     * Binds the print service once; later calls keep the binding until clearPrinterService.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            // Created once on first use and kept, so GetPRNLIBVer and later reconnects use the
            // same object.
            val print = gcPrint ?: GCAndroidPrint().also { gcPrint = it }
            // Checked before init, so a device without a printer reports ERROR_NOT_FOUND and is
            // never initialised.
            if (!print.isDeviceSupportPrint()) {
                return PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND)
            }
            // GcPRNInit runs only while disconnected, so repeated openConnection calls, such as
            // the one in printPdf, do not initialise again.
            if (!isConnected) {
                print.GcPRNInit(context)
                setConnected(true)
            }
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            logError("Error when open connection", e)
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    override suspend fun closeConnection() {
        // The print service finishes the job on its own; the binding is released in
        // clearPrinterService.
        Timber.d("GT90 keeps the print service bound")
    }

    override fun clearPrinterService(context: Context) {
        gcPrint?.GcPRNFree()
        // Marks the printer disconnected, so the next openConnection initialises the kept library
        // object again.
        setConnected(false)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        val print = gcPrint
        if (print == null || !isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
        return when {
            // The paper sensor is read before the general status, so a paper fault is reported as
            // ERROR_PAPER_EMPTY even when the status also shows overheating.
            print.GcGetPrnMissPaperStatus() == 1 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            print.GcGetPrnStatus() == GCAndroidPrint.GC_PRN_PAPER -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            print.GcGetPrnStatus() == GCAndroidPrint.GC_PRN_HOT -> PrinterResponse.Error(PrinterError.ERROR_HEAD_OVERHEAT)
            else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    override fun getPrinterName(): String {
        return "GT90"
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "Name" to getPrinterName(),
            "Library" to (gcPrint?.GetPRNLIBVer() ?: "")
        )
    }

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

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        openConnection(context)
        return try {
            val bitmap = PdfConverter(context, file).bitmap
                ?: return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            // The PDF bitmap is printed directly at PRINT_WIDTH. It does not pass through the
            // drawn text, so nothing drawn earlier is printed with it.
            if (gcPrint?.GcPrintBitmap(scaleBitmap(bitmap, PRINT_WIDTH), GCAndroidPrint.GC_ALIGN_Center,
                    GCAndroidPrint.GC_BMP_MONO_DEFAULT, true) == true) {
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        return try {
            receiptTemplate?.constructReceipt(this)
            // Prints whatever the template drew after its last cut.
            gcPrint?.GcPrintText(false)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print receipt", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        val font = getFont(size, isBold)
        val chars = text.toCharArray()
        when (alignment) {
            // GcDrawText has a text and font slot for each of left, centre and right. Only the
            // slot for the chosen alignment gets the text, and the others are null with font 0.
            PrintAlignment.LEFT -> gcPrint?.GcDrawText(chars, font, null, 0, null, 0)
            PrintAlignment.CENTER -> gcPrint?.GcDrawText(null, 0, chars, font, null, 0)
            PrintAlignment.RIGHT -> gcPrint?.GcDrawText(null, 0, null, 0, chars, font)
        }
    }

    override fun appendQR(qrString: String) {
        // The barcode type is set on every call before drawing, and the code is always centred.
        gcPrint?.GcSetBarcodeType(GCAndroidPrint.GC_BARCODE_QRCODE)
        gcPrint?.GcDrawBarcode(qrString.toCharArray(), GCAndroidPrint.GC_ALIGN_Center)
    }

    /**
     * Each drawn text already ends its line, so appendLine(1) adds nothing and appendLine(3) two
     * empty lines.
     */
    override fun appendLine(line: Int) {
        if (line > 1) {
            gcPrint?.GcDrawText(CharArray(line - 1) { '\n' }, GCAndroidPrint.GC_FONT_Default, null, 0, null, 0)
        }
    }

    /**
     * The text drawn so far is printed first, so the image keeps its place in the receipt.
     */
    override fun appendImage(bitmap: Bitmap) {
        // Flushing the text first keeps it above the image. Without this step the text drawn
        // before the image would be printed after it.
        gcPrint?.GcPrintText(false)
        gcPrint?.GcPrintBitmap(scaleBitmap(bitmap, PRINT_WIDTH), GCAndroidPrint.GC_ALIGN_Center,
            GCAndroidPrint.GC_BMP_MONO_DEFAULT, false)
    }

    /**
     * The GT90 has no cutter: the drawn text is printed and the paper fed out.
     */
    override fun cutPaper() {
        gcPrint?.GcPrintText(true)
    }

    private fun getFont(size: FontSize, isBold: Boolean): Int {
        return when (size) {
            FontSize.SMALL -> GCAndroidPrint.GC_FONT_Small
            // Only REGULAR honours isBold; every other size ignores it.
            FontSize.REGULAR -> if (isBold) GCAndroidPrint.GC_FONT_SmallBold else GCAndroidPrint.GC_FONT_Default
            FontSize.MEDIUM -> GCAndroidPrint.GC_FONT_Medium
            FontSize.LARGE -> GCAndroidPrint.GC_FONT_Big
            FontSize.EXTRA_LARGE -> GCAndroidPrint.GC_FONT_DoubleHeight
        }
    }
}
