package com.zenmetec.printer.devices.snbc

import POSAPI.POSUSBAPI

import POSSDK.POSSDK_2

import android.content.Context
import android.graphics.Bitmap

import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.snbc.util.SnbcConstant
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.toQRBitmap

import java.io.File
import java.util.HashMap

import timber.log.Timber

/**
 * The SnbcPrinter class provides functionality to interact with SNBC printers
 * via USB connection.
 *
 * @property template An optional CoreTemplate object that helps with receipt formatting.
 */
class SnbcPrinter(
    private val template: CoreTemplate? = null
) : BaseUsbPrinter() {

    /** The USB interface for managing USB connections. */
    private var interfaceUsb: POSUSBAPI? = null

    /** The POS SDK 2 interface for interacting with SNBC printers. */
    private var posSdk: POSSDK_2? = null

    /**
     * Appends a QR code to the print template.
     * Generates a QR bitmap and appends it as an image.
     *
     * @param qrString The string to encode into the QR code.
     */
    override fun appendQR(qrString: String) {
        val qrBitmap: Bitmap? = qrString.toQRBitmap(300)
        qrBitmap?.let {
            appendImage(it)
        }
    }

    /**
     * Cuts the printed paper using the printer's SDK.
     */
    override fun cutPaper() {
        posSdk?.systemCutPaper(66, 0)
    }

    /**
     * Appends a bitmap image to the print template.
     * The image is scaled to fit the printer's resolution.
     *
     * @param bitmap The bitmap image to print.
     */
    override fun appendImage(bitmap: Bitmap) {
        // Bitmaps are scaled to at most 480 wide before download. The width passed as len must
        // match the scaled bitmap, not the original.
        val maxWidth = 480
        val scaledBitmap = scaleBitmap(bitmap, maxWidth)

        val len = scaledBitmap.width
        val buffer = byteArrayOf(0x1C, 0x71, 0x00)

        // The scaled image is stored in printer RAM slot 1 and then printed from that slot. The
        // trailing command bytes are written only if both SDK calls return 1000.
        val ret = posSdk?.imageDownloadToPrinterRAM(1, scaledBitmap, len)

        if (ret == SnbcConstant.STATUS_POS_SUCCESS) {
            val result = posSdk?.imageRAMPrint(1, 0)

            if (result == SnbcConstant.STATUS_POS_SUCCESS) {
                posSdk?.pos_command?.WriteBuffer(buffer, 0, buffer.size, 5000)
            }
        }
    }

    /**
     * Feeds blank lines on the printer.
     *
     * @param line The number of blank lines to add.
     */
    override fun appendLine(line: Int) {
        posSdk?.systemFeedLine(line)
    }

    /**
     * Appends formatted text to the print template.
     *
     * @param text The text to print.
     * @param size The font size to apply.
     * @param isBold Whether to use bold formatting.
     * @param alignment The text alignment (center, left, or right).
     */
    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        var finalContent = text

        // Only LARGE doubles the glyph width and height. MEDIUM and EXTRA_LARGE print at normal
        // size even though getMaxCharacters allows them only 22 characters per line.
        val magnify = when (size) {
            FontSize.LARGE -> 2
            else -> 1
        }

        val bold = if (isBold) 8 else 0 or 0

        when (alignment) {
            // Left and right alignment are padded through the template. With no template the
            // content becomes empty, while centred text is printed unchanged.
            PrintAlignment.RIGHT -> finalContent = template?.textRightToCenter(text) ?: ""
            PrintAlignment.LEFT -> finalContent = template?.textLeftToCenter(text) ?: ""
            else -> {}
        }

        // Every formatting step must return 1000 before the next one runs. The first failure
        // silently drops the text, and the caller is not told.
        if (posSdk?.textStandardModeAlignment(1) != SnbcConstant.STATUS_POS_SUCCESS)
            return

        if (posSdk?.systemSetMotionUnit(100, 100) != SnbcConstant.STATUS_POS_SUCCESS)
            return

        if (posSdk?.textSetLineHeight(0) != SnbcConstant.STATUS_POS_SUCCESS)
            return

        if (posSdk?.textSelectFont(0, bold) != SnbcConstant.STATUS_POS_SUCCESS)
            return

        if (posSdk?.textSelectFontMagnifyTimes(magnify, magnify) != SnbcConstant.STATUS_POS_SUCCESS)
            return

        // Text is encoded as GB18030 before it is sent to the printer, so characters outside that
        // charset cannot be printed as is.
        val arr = finalContent.toString().toByteArray(charset("GB18030"))
        posSdk?.textPrint(arr, arr.size)
    }

    /**
     * Establishes a connection to the SNBC printer via USB.
     *
     * @param context The Android context used for USB communication.
     * @return A PrinterResponse indicating the connection status.
     */
    fun connectSnbcPrinter(context: Context): PrinterResponse {
        // Any exception thrown while opening the device leaves the printer marked as disconnected
        // and is reported as a critical error.
        return try {
            val apiUsb = POSUSBAPI(context)
            interfaceUsb = apiUsb

            // An OpenDevice result of 1000 is treated as connected. Only after that is the SDK
            // wrapper built on top of the same USB handle.
            when (val status = apiUsb.OpenDevice()) {
                SnbcConstant.STATUS_POS_SUCCESS -> {
                    posSdk = POSSDK_2(apiUsb)
                    isConnected = true
                    PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                }
                else -> {
                    isConnected = false
                    // Other codes are mapped through convertToZenmetecError, and a null status
                    // falls back to 1001, which reports a processing error.
                    convertToZenmetecError(status ?: SnbcConstant.STATUS_ERROR_PROCESSING)
                }
            }
        } catch (exception: Exception) {
            isConnected = false
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * Converts the SNBC-specific error status to a standardized PrinterResponse error.
     *
     * @param errorStatus The SNBC-specific error status code.
     * @return A PrinterResponse with the corresponding error type.
     */
    private fun convertToZenmetecError(errorStatus: Int): PrinterResponse {
        return when (errorStatus) {
            SnbcConstant.STATUS_ERROR_PROCESSING -> {
                PrinterResponse.Error(PrinterError.ERROR_PROCESSING)
            }

            SnbcConstant.STATUS_ERROR_PARAM -> {
                PrinterResponse.Error(PrinterError.ERROR_PARAM)
            }

            else -> {
                PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
            }
        }
    }

    /**
     * Returns the type of paper used by the printer.
     *
     * @return PaperType.PAPER_80 (80mm paper).
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Returns the maximum number of characters that can be printed per line
     * for a given font size.
     *
     * @param fontSize The font size to check.
     * @return The maximum number of characters per line.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            // Line widths are for 80 mm paper and should stay in step with getPaperType.
            FontSize.SMALL, FontSize.REGULAR -> 41
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
        }
    }

    /**
     * Sets the printer's language.
     *
     * @param selectedLanguage The language to set (currently unimplemented for SNBC).
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Snbc setPrinterLanguage is not yet set.")
    }

    /**
     * Returns the printer's name.
     *
     * @return The name of the printer ("SNBC").
     */
    override fun getPrinterName(): String {
        return "SNBC"
    }

    /**
     * Returns a list of vendor IDs for SNBC printers.
     *
     * @return A list of vendor IDs as strings.
     */
    override fun getVendorList(): List<String> {
        return listOf("5455", "1008")
    }

    /**
     * Returns a HashMap of printer attributes (currently unimplemented for SNBC).
     *
     * @return null (no attributes are stored for SNBC printers).
     */
    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    /**
     * Opens a connection to the printer using the provided context.
     *
     * @param context The Android context used for USB connectivity.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        // The generic USB connectivity check must pass before the SNBC device is opened. If it
        // fails, its response is returned as is.
        return when (val response = getUsbConnectivity(context)) {
            is PrinterResponse.Success -> {
                connectSnbcPrinter(context)
            }

            else -> {
                isConnected = false
                response
            }
        }
    }

    /**
     * Prints the receipt using the constructed template.
     */
    override suspend fun printReceipt(): PrinterResponse {
        // A null SDK means connectSnbcPrinter never succeeded or closeConnection has run. That
        // case is reported before the connected flag is checked.
        return if (posSdk == null) {
            PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {
            if (isConnected) {
                try {
                    // Receipt content comes entirely from the template, which calls back into the
                    // append methods. With no template nothing is printed, yet the call still
                    // reports Success.
                    template?.constructReceipt(this)
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } catch (exception: Exception) {
                    return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
                }
            } else {
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }
        }
    }

    /**
     * Prints a PDF file by converting it to a bitmap and sending it to the printer.
     *
     * @param context The Android context used for PDF processing.
     * @param file The PDF file to print.
     * @return A PrinterResponse indicating the print operation status.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return if (posSdk == null) {
            PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {
            if (isConnected) {
                try {
                    val pdfConverter = PdfConverter(context, file)
                    val scaledBitmap = pdfConverter.bitmap

                    if (scaledBitmap != null) {
                        val len = 640
                        val command = byteArrayOf(0x1C, 0x71, 0x00)
                        // PDF pages use RAM slot 2 with a fixed length of 640, which keeps them
                        // apart from the slot 1 images that appendImage downloads.
                        var ret = posSdk?.imageDownloadToPrinterRAM(2, scaledBitmap, len)

                        if (ret == SnbcConstant.STATUS_POS_SUCCESS) {
                            ret = posSdk?.imageRAMPrint(2, 0)
                            if (ret == SnbcConstant.STATUS_POS_SUCCESS) {
                                posSdk?.pos_command?.WriteBuffer(
                                    command,
                                    0,
                                    command.size,
                                    5000
                                )
                                // Cutting only happens after the image has been printed
                                // successfully. A download or print failure, or a null bitmap,
                                // still falls through to the Success response below.
                                cutPaper()
                            }
                        }
                    }
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } catch (exception: Exception) {
                    // Any exception tears down the USB connection, so a later print needs
                    // openConnection to be called again.
                    closeConnection()
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
                }
            } else {
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }
        }
    }

    /**
     * Prints formatted text by appending it to the print template.
     *
     * @param text The text to print.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return if (posSdk == null) {
            PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {
            if (isConnected) {
                try {
                    // Plain text is printed centred at regular size, followed by three blank lines
                    // so the text clears the cutter before the cut.
                    appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                    appendLine(3)
                    cutPaper()
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } catch (exception: Exception) {
                    closeConnection()
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
                }
            } else {
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }
        }
    }

    /**
     * Maps the printer's status bits to a PrinterResponse.
     *
     * @return The resulting [PrinterResponse].
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
        val buffer = ByteArray(64)
        posSdk?.systemQueryStatus(buffer, 4, SnbcConstant.USB_PORT)
        val status = ByteArray(1)
        // Repacks selected bits from the first three buffer bytes into one status byte. Each
        // condition sets or clears exactly one output bit, so every bit's final value depends only
        // on its own test.
        if (buffer[0].toInt() and 0x04 == 0x04) {
            status[0] = (status[0].toInt() or 0x01).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x01.inv()).toByte()
        }

        if (buffer[0].toInt() and 0x08 == 0x08) {
            status[0] = (status[0].toInt() or 0x02).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x02.inv()).toByte()
        }

        if (buffer[0].toInt() and 0x20 == 0x20) {
            status[0] = (status[0].toInt() or 0x04).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x04.inv()).toByte()
        }

        if (buffer[0].toInt() and 0x40 == 0x40) {
            status[0] = (status[0].toInt() or 0x08).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x08.inv()).toByte()
        }

        if (buffer[1].toInt() and 0x40 == 0x40) {
            status[0] = (status[0].toInt() or 0x10).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x10.inv()).toByte()
        }

        if (buffer[1].toInt() and 0x08 == 0x08) {
            status[0] = (status[0].toInt() or 0x20).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x20.inv()).toByte()
        }

        // Needs both bits of the 0x03 mask to be set, not just one of them. The same applies to
        // the 0x0C test below.
        if (buffer[2].toInt() and 0x03 == 0x03) {
            status[0] = (status[0].toInt() or 0x40).toByte()
        } else {
            status[0] = (status[0].toInt() and 0x40.inv()).toByte()
        }

        if (buffer[2].toInt() and 0x0C == 0x0C) {
            // 0x80 is converted through Byte to Int, which sign-extends it to -128. OR-ing that
            // value and then truncating with toByte still leaves only bit 7 set.
            status[0] = (status[0].toInt() or 0x80.toByte().toInt()).toByte()
        } else {
            // Masking with 0x7F clears bit 7 and keeps the lower seven bits.
            status[0] = (status[0].toInt() and 0x7F).toByte()
        }

        val statusResult = ByteArray(8)

        // Splits the packed status byte into eight single-bit masks, so statusResult[i] is nonzero
        // exactly when bit i is set. For example, a status of 0x24 gives nonzero entries at 2 and
        // 5 only.
        var checkChar: Byte = 0x01
        for (i in 0 until 8) {
            statusResult[i] = (checkChar.toInt() and status[0].toInt()).toByte()
            checkChar = (checkChar.toInt() shl 1).toByte()
        }

        // Checks run in a fixed priority order and the first set bit wins. Offline outranks cover
        // open, paper feed, cutter and paper empty, so only one condition is reported even when
        // several bits are set.
        return when {
            statusResult[1] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_OFFLINE)

            statusResult[2] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)

            statusResult[3] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)

            statusResult[4] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)

            statusResult[5] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)

            // Paper near end is reported as a Success, so callers can keep printing. Paper empty
            // is only reported when no bit from 1 to 6 is set.
            statusResult[6] != 0x00.toByte() -> PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)

            statusResult[7] != 0x00.toByte() -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)

            else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }

    }

    /**
     * Closes the USB connection.
     */
    override suspend fun closeConnection() {
        // All handles are dropped here, so every print method returns ERROR_UNINITIALIZED until
        // the printer is reconnected.
        interfaceUsb?.CloseDevice()
        interfaceUsb = null
        posSdk = null
        isConnected = false
    }
}
