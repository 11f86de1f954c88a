/*
 * Drives a receipt printer through the rt printer library's ThermalPrinter by building ESC command
 * buffers for text, bitmaps, QR codes, blank lines and a paper cut, each sent at once with
 * writeMsg. The append methods are the building blocks. printText and printPdf call them in a
 * fixed order: content, then three blank lines, then the cut. printReceipt instead passes this
 * printer to the template's constructReceipt, which issues the same calls. Subclasses must attach
 * a connection interface to rtPrinter before anything is written.
 */
package com.zenmetec.printer.devices.rt.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rt.printerlibrary.cmd.EscCmd
import com.rt.printerlibrary.enumerate.BarcodeStringPosition
import com.rt.printerlibrary.enumerate.BarcodeType
import com.rt.printerlibrary.enumerate.BmpPrintMode
import com.rt.printerlibrary.enumerate.SettingEnum
import com.rt.printerlibrary.exception.SdkException
import com.rt.printerlibrary.printer.ThermalPrinter
import com.rt.printerlibrary.setting.BarcodeSetting
import com.rt.printerlibrary.setting.BitmapSetting
import com.rt.printerlibrary.setting.CommonSetting
import com.rt.printerlibrary.setting.TextSetting
import com.zenmetec.printer.R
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
import java.util.HashMap
import timber.log.Timber

abstract class RtBasePrinter(private val receiptTemplate: CoreTemplate?) : CorePrinter() {

    private val charsetName = "UTF-8"
    /**
     * Shared with subclasses, which attach the connection interface to it; every write in this
     * class goes through this instance.
     */
    protected val rtPrinter: ThermalPrinter = ThermalPrinter()
    private var _context: Context? = null

    /**
     * Return Alignment of printer base on your PrintAlignment
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        // These are the numeric codes given to the library's align setting: LEFT and any other
        // value map to 0.
        return when (alignment) {
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
            else -> 0
        }
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Each call sends one self-contained buffer (header, charset, text settings, text, line
        // feed), so every call prints on its own line. A failure is logged with the text and the
        // numeric alignment, then rethrown so printText can turn it into an error response.
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.setChartsetName(charsetName)
            val command = TextSetting()
            command.align = getAlignment(alignment)
            command.underline = SettingEnum.Disable
            command.isAntiWhite = SettingEnum.Disable

            if (isBold) {
                command.bold = SettingEnum.Enable
            } else {
                command.bold = SettingEnum.Disable
            }

            // REGULAR and SMALL print at normal size; every other size prints at double height and width.
            if (size == FontSize.REGULAR || size == FontSize.SMALL) {
                command.doubleHeight = SettingEnum.Disable
                command.doubleWidth = SettingEnum.Disable
            } else {
                command.doubleHeight = SettingEnum.Enable
                command.doubleWidth = SettingEnum.Enable
            }
            escCmd.append(escCmd.getTextCmd(command, text))
            escCmd.append(escCmd.getLFCmd())
            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            logError("Error when print normal light text", e, hashMapOf("text" to text, "alignment" to getAlignment(alignment).toString()))
            throw e
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            val command = CommonSetting()
            // Images are always centered, whatever alignment the template uses for text.
            command.align = 1

            escCmd.append(escCmd.getCommonSettingCmd(command))
            val bitmapSetting = BitmapSetting()
            bitmapSetting.bmpPrintMode = BmpPrintMode.MODE_MULTI_COLOR
            var printWidth = bitmap.width

            // The width is capped at 72 and then multiplied by 8 for the limit. A 500-pixel bitmap
            // gives 72 × 8 = 576, and a 40-pixel bitmap gives 40 × 8 = 320.
            if(printWidth > 72) printWidth = 72
            bitmapSetting.bimtapLimitWidth = 8 * printWidth
            // A conversion failure here is only printed and not rethrown. The line feed is still
            // sent, so the print continues without the image.
            try {
                escCmd.append(escCmd.getBitmapCmd(bitmapSetting, Bitmap.createBitmap(bitmap)))
            } catch (e: SdkException) {
                e.printStackTrace()
            }

            escCmd.append(escCmd.lfCmd)
            rtPrinter.writeMsg(escCmd.appendCmds)
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append image", e)
            throw e
        }
    }

    /**
     * Unlike the other append methods, this one logs a failure but does not rethrow it. A bad QR
     * string therefore does not abort the receipt or the caller's flow.
     */
    override fun appendQR(qrString: String) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            val barcodeSetting = BarcodeSetting()

            barcodeSetting.setBarcodeStringPosition(BarcodeStringPosition.BELOW_BARCODE)
            barcodeSetting.heightInDot = 72
            barcodeSetting.barcodeWidth = 3
            barcodeSetting.qrcodeDotSize = 5

            escCmd.append(escCmd.getBarcodeCmd(BarcodeType.QR_CODE, barcodeSetting, qrString));
            escCmd.append(escCmd.lfCmd)
            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append QR", e, hashMapOf("text" to qrString))
        }
    }

    /**
     * Each requested line is a single space in plain left-aligned text followed by a line feed.
     * With a line count of zero or less, the loop does not run and only the header is written.
     */
    override fun appendLine(line: Int) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.setChartsetName(charsetName)

            for (i: Int in 0 until line) {
                val command = TextSetting()
                command.align = getAlignment(PrintAlignment.LEFT)
                command.bold = SettingEnum.Disable
                command.underline = SettingEnum.Disable
                command.isAntiWhite = SettingEnum.Disable
                command.doubleHeight = SettingEnum.Disable
                command.doubleWidth = SettingEnum.Disable
                escCmd.append(escCmd.getTextCmd(command, " "))
                escCmd.append(escCmd.lfCmd)
            }
            rtPrinter.writeMsg(escCmd.appendCmds);
            hold()
        } catch (e: Exception) {
            logError("Error when append Line", e, hashMapOf("line" to line.toString()))
            throw e
        }
    }

    /**
     * Four space-only lines ending in LF/CR feed the paper forward before the half cut is sent,
     * all in one buffer.
     */
    override fun cutPaper() {
        try {
            val command = TextSetting()
            command.align = getAlignment(PrintAlignment.LEFT)
            command.bold = SettingEnum.Disable
            command.underline = SettingEnum.Disable
            command.isAntiWhite = SettingEnum.Disable
            command.doubleHeight = SettingEnum.Disable
            command.doubleWidth = SettingEnum.Disable

            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.append(escCmd.getTextCmd(command, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(command, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(command, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(command, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.halfCutCmd)
            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            logError("Error when Cut Paper", e)
            throw e
        }
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            // Normal-size text fits 41 columns. The larger sizes print at double width in
            // appendText, so they fit 22.
            FontSize.SMALL, FontSize.REGULAR -> 41
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
        }
    }

    override fun getPaperType(): PaperType {
        // The same paper type is reported whatever device is connected.
        return PaperType.PAPER_80
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Reports the printer as available without querying the device.
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    override suspend fun closeConnection() {
        // The context is cleared before disconnecting. The disconnect only runs when an interface
        // was attached, so closing a printer that was never opened does nothing. Errors are logged
        // and swallowed.
        try {
            this._context = null
            if (rtPrinter.printerInterface != null) {
                rtPrinter.disConnect()
            }
        } catch (e: Exception) {
            logError("Error when disconnect", e)
            Timber.e(e, "Error when disconnect")
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        try {
            val bitmap = PdfConverter(context, file).bitmap
            // A PDF that yields no bitmap returns Success with STATUS_UNKNOWN rather than an
            // error, and nothing is printed.
            if(bitmap == null){
                logError("Error when print pdf", Exception("Bitmap is null"))
                return PrinterResponse.Success(PrinterStatus.STATUS_UNKNOWN)
            }
            // An exception from appendImage, appendLine or cutPaper ends the sequence and becomes
            // ERROR_FAILURE. Whatever was already written to the printer stays printed.
            appendImage(bitmap)
            appendLine(3)
            cutPaper()
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override suspend fun printReceipt(): PrinterResponse {
        return try{
            // When the template has no top image, a blank drawable is set in its place; this needs
            // a context, and _context is only ever set to null in this class, so the branch is
            // skipped unless a subclass assigns it. The blank bitmap is recycled once the receipt is built.
            var blankTopImage: Bitmap? = null
            if(getPrintingTemplate()?.printerRequest?.restaurant?.topImage == null){
                _context?.let {
                    val bitmap = BitmapFactory.decodeResource(it.resources, R.drawable.img_blank)
                    // The space flag is true only while the top image is assigned and ends up
                    // false.
                    getPrintingTemplate()?.printerRequest?.restaurant?.addTopImageSpace = true
                    getPrintingTemplate()?.printerRequest?.restaurant?.topImage = bitmap
                    getPrintingTemplate()?.printerRequest?.restaurant?.addTopImageSpace = false
                    blankTopImage = bitmap
                }
            }
            // When no template was given, nothing is printed but Success is still returned.
            getPrintingTemplate()?.constructReceipt(this)
            // The blank bitmap is recycled only after constructReceipt returns, because the
            // template holds it as its top image while building.
            blankTopImage?.recycle()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e:Exception){
            logError("Error when print receipt", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printText(text: String): PrinterResponse {
        try{
            // Plain text prints at regular size, not bold and centered, followed by three blank
            // lines and a cut. A rethrown failure from any of these becomes ERROR_FAILURE.
            appendText(text,
                com.zenmetec.printer.core.constant.FontSize.REGULAR,
                isBold = false,
                PrintAlignment.CENTER
            )
            appendLine(3)
            cutPaper()
        }catch (e:Exception){
            logError("Error when print text", e, hashMapOf("text" to text))
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    /**
     * Returns the template given to the constructor, which may be null.
     */
    fun getPrintingTemplate(): CoreTemplate? {
        return receiptTemplate
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        // A fixed attribute map, independent of the connected device.
        return hashMapOf(
            "library_version" to "10.07.23"
        )
    }

    private fun hold(){
    }

}
