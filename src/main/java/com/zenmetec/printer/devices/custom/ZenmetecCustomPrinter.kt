/*
 * Drives a Custom VKP-80 receipt printer over USB. openConnection asks the base class for USB
 * access and only then opens the Custom driver into customPrinter. The receipt template, printText
 * and printPdf all print through the append and cut methods. Each of those calls the driver
 * directly and does nothing while customPrinter is null, so the connection has to be opened before
 * anything is printed. closeConnection releases the driver and clears the state, and a later
 * openConnection starts over.
 */
package com.zenmetec.printer.devices.custom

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
import it.custom.printer.api.android.CustomAndroidAPI
import it.custom.printer.api.android.CustomException
import it.custom.printer.api.android.CustomPrinter
import it.custom.printer.api.android.PrinterFont
import java.io.File
import timber.log.Timber

/**
 * Custom VKP-80 / VKP-II on USB, driven through the Custom Android API. Each append is sent to the
 * printer as it comes.
 */
class ZenmetecCustomPrinter(private val receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {

    companion object {
        // 576 dots per line with the 12-dot font A: 48 characters, 24 at double width.
        const val MAX_CHAR_PER_LINE_REGULAR = 48
        /**
         * Half of the regular 48 characters, because LARGE and EXTRA_LARGE are printed at double
         * width in appendText.
         */
        const val MAX_CHAR_PER_LINE_LARGE = 24
        /**
         * Passed to printBarcode2D as the QR module size; a bigger value prints a larger code.
         */
        private const val QR_MODULE_SIZE = 6
    }

    /**
     * Set in openConnection and cleared in closeConnection. While it is null, every append and cut
     * call does nothing.
     */
    private var customPrinter: CustomPrinter? = null

    override fun getVendorList(): List<String> {
        return listOf("3540")
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Custom setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        return "Custom VKP-80"
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "library_version" to CustomAndroidAPI.getAPIVersion()
        )
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Line width depends only on character width. MEDIUM is double height but single width, so it
     * keeps 48 characters, which matches the charWidth mapping in appendText.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL, FontSize.REGULAR, FontSize.MEDIUM -> MAX_CHAR_PER_LINE_REGULAR
            FontSize.LARGE, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE
        }
    }

    /**
     * The printer driver is opened only after USB connectivity succeeds; any other response is
     * passed back unchanged.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            when (val response = getUsbConnectivity(context)) {
                is PrinterResponse.Success -> {
                    // requireUsbDevice is called only after connectivity succeeded, so a device is
                    // expected to be present at this point.
                    customPrinter = CustomAndroidAPI().getPrinterDriverUSB(requireUsbDevice(), context)
                    setConnected(true)
                    PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                }
                else -> response
            }
        } catch (e: CustomException) {
            // Driver exceptions are caught before the general case, so they report ERROR_CONNECT
            // rather than ERROR_UNKNOWN.
            logError("Error when open connection", e)
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } catch (e: Exception) {
            logError("Error when open connection", e)
            PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    override suspend fun closeConnection() {
        try {
            customPrinter?.close()
        } catch (e: Exception) {
            logError("Error when disconnect", e)
        }
        // Runs even when close throws, so a failed close still leaves the printer marked
        // disconnected and ready for a fresh openConnection.
        customPrinter = null
        setConnected(false)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        val printer = customPrinter
        // The driver is never queried while disconnected, so a closed printer reports
        // ERROR_DISCONNECTED rather than ERROR_NO_RESPONSE.
        if (printer == null || !isConnected()) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
        return try {
            val status = printer.printerFullStatus
            // The first matching flag wins. An empty paper supply hides an open cover, and
            // near-end paper is reported only when no error flag is set.
            when {
                status.stsNOPAPER -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                status.stsNOCOVER -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                status.stsCUTERROR -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
                status.stsHEADOVERHEAT -> PrinterResponse.Error(PrinterError.ERROR_HEAD_OVERHEAT)
                // Near-end paper counts as a success, so printing can go on.
                status.stsNEARENDPAP -> PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
                else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
        } catch (e: Exception) {
            logError("Error when read status", e)
            PrinterResponse.Error(PrinterError.ERROR_NO_RESPONSE)
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        return try {
            // The template builds the receipt by calling this printer's append and cut methods,
            // and an exception from any of them turns into ERROR_FAILURE.
            receiptTemplate?.constructReceipt(this)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print receipt", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printText(text: String): PrinterResponse {
        return try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            // Three feed lines move the text past the cutter before the full cut.
            appendLine(3)
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print text", e, hashMapOf("text" to text))
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return try {
            // A PDF that yields no bitmap returns from inside the try, and nothing is sent to the
            // printer.
            val bitmap = PdfConverter(context, file).bitmap
                ?: return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            appendImage(bitmap)
            appendLine(3)
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        val font = PrinterFont().apply {
            // Only LARGE and EXTRA_LARGE are double width. For example, EXTRA_LARGE is X2 wide and
            // X3 high, which gives 24 characters per line.
            charWidth = when (size) {
                FontSize.LARGE, FontSize.EXTRA_LARGE -> PrinterFont.FONT_SIZE_X2
                else -> PrinterFont.FONT_SIZE_X1
            }
            charHeight = when (size) {
                FontSize.SMALL, FontSize.REGULAR -> PrinterFont.FONT_SIZE_X1
                FontSize.MEDIUM, FontSize.LARGE -> PrinterFont.FONT_SIZE_X2
                FontSize.EXTRA_LARGE -> PrinterFont.FONT_SIZE_X3
            }
            emphasized = isBold
            justification = when (alignment) {
                PrintAlignment.LEFT -> PrinterFont.FONT_JUSTIFICATION_LEFT
                PrintAlignment.CENTER -> PrinterFont.FONT_JUSTIFICATION_CENTER
                PrintAlignment.RIGHT -> PrinterFont.FONT_JUSTIFICATION_RIGHT
            }
        }
        // Sent at once with its own font, so each call carries its own size, weight and alignment.
        customPrinter?.printText(text, font)
    }

    override fun appendQR(qrString: String) {
        customPrinter?.printBarcode2D(
            qrString,
            CustomPrinter.BARCODE_TYPE_QRCODE,
            CustomPrinter.BARCODE_ALIGN_TO_CENTER,
            QR_MODULE_SIZE
        )
    }

    override fun appendLine(line: Int) {
        // Zero or negative counts are ignored instead of being passed to feed.
        if (line > 0) {
            customPrinter?.feed(line)
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        // Centred and scaled to fit the paper width.
        customPrinter?.printImage(
            bitmap,
            CustomPrinter.IMAGE_ALIGN_TO_CENTER,
            CustomPrinter.IMAGE_SCALE_TO_FIT,
            0
        )
    }

    override fun cutPaper() {
        // CUT_TOTAL asks for a full cut.
        customPrinter?.cut(CustomPrinter.CUT_TOTAL)
    }
}
