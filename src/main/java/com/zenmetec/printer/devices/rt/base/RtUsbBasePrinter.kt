/*
 * Drives a USB receipt printer through the rt printer library, using one RTPrinter and one
 * UsbInterface held for the object's lifetime. openConnection saves the Context, picks the first
 * attached USB device whose vendor id appears in getVendorList, attaches it to the printer and
 * connects only if USB permission is already granted. Each append method and cutPaper builds a
 * fresh EscCmd that starts with its header command and writes it at once with writeMsg, so paper
 * output follows call order. printText, printPdf and printReceipt are built from these calls;
 * printReceipt passes this printer to the template's constructReceipt. The saved Context is needed
 * by createPermissionIntent and by printReceipt's blank top image, and closeConnection clears it.
 */
package com.zenmetec.printer.devices.rt.base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.rt.printerlibrary.bean.UsbConfigBean
import com.rt.printerlibrary.cmd.EscCmd
import com.rt.printerlibrary.connect.UsbInterface
import com.rt.printerlibrary.enumerate.BarcodeStringPosition
import com.rt.printerlibrary.enumerate.BarcodeType
import com.rt.printerlibrary.enumerate.BmpPrintMode
import com.rt.printerlibrary.enumerate.SettingEnum
import com.rt.printerlibrary.exception.SdkException
import com.rt.printerlibrary.factory.printer.UniversalPrinterFactory
import com.rt.printerlibrary.printer.RTPrinter
import com.rt.printerlibrary.setting.BarcodeSetting
import com.rt.printerlibrary.setting.BitmapSetting
import com.rt.printerlibrary.setting.CommonSetting
import com.rt.printerlibrary.setting.TextSetting
import com.zenmetec.printer.R
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import timber.log.Timber
import java.io.File

/**
 * The template is fixed at construction and may be null; in that case printReceipt prints nothing
 * but still reports success.
 */
abstract class RtUsbBasePrinter(
    private val receiptTemplate: CoreTemplate?
) : BaseUsbPrinter() {

    /**
     * Set by openConnection and cleared by closeConnection, so it is null before the first
     * connection and after closing.
     */
    private var _context: Context? = null
    private val printerFactory = UniversalPrinterFactory()
    /**
     * Created once at construction; it has no USB interface until openConnection finds a matching
     * device.
     */
    private val rtPrinter: RTPrinter = printerFactory.create()
    /**
     * Applied to text commands in appendText and appendLine only; appendQR and cutPaper do not set
     * a charset.
     */
    private val charsetName = "UTF-8"
    private val printerInterface = UsbInterface()

    /**
     * Maps alignment to the numeric align codes used in the library's settings: CENTER gives 1,
     * RIGHT gives 2, and LEFT or any other value gives 0.
     */
    private fun getAlignment(alignment: PrintAlignment): Int = when (alignment) {
        PrintAlignment.CENTER -> 1
        PrintAlignment.RIGHT -> 2
        else -> 0
    }

    fun getPrintingTemplate(): CoreTemplate? {
        return receiptTemplate
    }

    /**
     * The per-line character limits for 80 mm paper are 41 for the single-width sizes and 22 for
     * the double-width sizes. The 22 matches appendText, which doubles width for every size except
     * SMALL and REGULAR.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int = when (fontSize) {
        FontSize.SMALL, FontSize.REGULAR -> 41
        FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
    }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    override fun getPrinterAttributes(): HashMap<String, String> = hashMapOf(
        "library_version" to "10.07.23"
    )

    protected fun setContext(context: Context) {
        _context = context
    }

    /**
     * Builds a broadcast PendingIntent whose action is the package name, for requestPermission to
     * answer. From Android 12 (S) a mutability flag is required, so FLAG_MUTABLE is passed and the
     * intent is limited to this package; older versions pass no flags. It reads _context, so it
     * must run after setContext.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    protected fun createPermissionIntent(): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                _context, 0, Intent(
                    _context?.applicationInfo?.packageName
                ).setPackage(_context?.packageName), PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                _context, 0, Intent(
                    _context?.applicationInfo?.packageName
                ), 0
            )
        }
    }

    /**
     * The context is dropped before disconnecting, so it is cleared even if disconnect throws.
     * disConnect runs only once an interface has been attached, and failures are logged and not
     * rethrown.
     */
    override suspend fun closeConnection() {
        try {
            _context = null
            if (rtPrinter.printerInterface != null) {
                rtPrinter.disConnect()
            }
        } catch (e: Exception) {
            logError("Error when disconnect", e)
            Timber.e(e, "Error when disconnect")
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Reports available on every call without checking the connection or the device.
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        setContext(context)
        try {
            val usbManager = ContextCompat.getSystemService(context, UsbManager::class.java)
            // vendorId is compared as a decimal string, so a device with vendor id 1155 matches
            // only if getVendorList contains "1155".
            val macList =
                usbManager?.deviceList?.values?.filter { getVendorList().contains(it.vendorId.toString()) }

            if (macList?.isNotEmpty() == true) {
                // With several matching devices, the first one in deviceList's iteration order is
                // used.
                val usbDevice = macList[0]
                val usbConfig = UsbConfigBean(context, usbDevice, createPermissionIntent())
                printerInterface.configObject = usbConfig
                rtPrinter.printerInterface = printerInterface

                // usbManager cannot be null here, because macList is non-empty only when it came
                // from usbManager.
                return if (usbManager!!.hasPermission(usbConfig.usbDevice)) {
                    rtPrinter.connect(usbConfig)
                    isConnected = true
                    PrinterResponse.Success(PrinterStatus.STATUS_INITIALIZED)
                } else {
                    // The permission request answers later, through the broadcast PendingIntent,
                    // and this call returns ERROR_DISCONNECTED at once. openConnection has to be
                    // called again after the user grants access.
                    usbManager.requestPermission(usbConfig.usbDevice, usbConfig.pendingIntent)
                    logError(
                        "Printer doesn't have permission",
                        Exception("Printer doesn't have permission")
                    )
                    PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
                }
            } else {
                logError("Printer not found", Exception("Printer not found"))
                return PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when try to connect to printer")
            logError("Error when try to connect to printer", e)
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return try {
            // The PDF is printed as a single bitmap from PdfConverter. A null bitmap prints
            // nothing and returns Success with STATUS_UNKNOWN rather than an Error.
            val bitmap = PdfConverter(context, file).bitmap
            if (bitmap != null) {
                appendImage(bitmap)
                // Feeds three blank lines before cutPaper, which adds four more space lines of its
                // own before the half cut.
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                val exception = Exception("Bitmap is null")
                logError("Error when print pdf", exception)
                PrinterResponse.Success(PrinterStatus.STATUS_UNKNOWN)
            }
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        return try {
            // With no top image set, a blank drawable is decoded and assigned, and recycled once the
            // receipt is built. This only happens when a context is held, that is after
            // openConnection and before closeConnection.
            var blankTopImage: Bitmap? = null
            if (receiptTemplate?.printerRequest?.restaurant?.topImage == null) {
                _context?.let { context ->
                    val topImage = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.img_blank
                    )
                    // The flag is set to true around the assignment and ends as false.
                    receiptTemplate?.printerRequest?.restaurant?.addTopImageSpace = true
                    receiptTemplate?.printerRequest?.restaurant?.topImage = topImage
                    receiptTemplate?.printerRequest?.restaurant?.addTopImageSpace = false

                    blankTopImage = topImage
                }
            }
            // The template prints by calling back into this printer's append and cut methods,
            // which write at once. A null template skips this step, and the call still returns
            // success.
            receiptTemplate?.constructReceipt(this)
            // Every append writes immediately, so the blank bitmap is no longer needed once
            // constructReceipt returns.
            blankTopImage?.recycle()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print receipt", e)
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * Prints the text centred at REGULAR size, then three blank lines and a cut. An exception from
     * any of these steps is logged together with the text and returned as ERROR_FAILURE.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return try {
            appendText(
                text = text,
                size = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
            appendLine(3)
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Error when print text", e, hashMapOf("text" to text))
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * A failed write is logged and thrown on, so printPdf reports it; appendText, appendLine and
     * cutPaper do the same, while errors in appendQR are logged and swallowed.
     */
    override fun appendImage(bitmap: Bitmap) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            val commonSetting = CommonSetting()
            // Align code 1 centres the image, matching the code getAlignment gives for CENTER.
            commonSetting.align = 1
            escCmd.append(escCmd.getCommonSettingCmd(commonSetting))

            val bitmapSetting = BitmapSetting()
            bitmapSetting.bmpPrintMode = BmpPrintMode.MODE_MULTI_COLOR
            val w = bitmap.width
            // The limit is eight times the pixel width, capped at width 72. For example, a
            // 50-pixel-wide bitmap gets 400, and any bitmap wider than 72 pixels gets 576.
            if (w > 72) { // cap to the printer's max width
                bitmapSetting.bimtapLimitWidth = 72 * 8
            } else {
                bitmapSetting.bimtapLimitWidth = w * 8
            }

            // An SdkException from the bitmap conversion is only printed. The line feed is still
            // written, and the caller sees no error.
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
     * Each requested line is a single space printed with plain settings, followed by a line feed.
     * A count of zero or less writes only the header command.
     */
    override fun appendLine(line: Int) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.setChartsetName(charsetName)
            for (x in 0 until line) {
                val textSetting = TextSetting()
                textSetting.align = getAlignment(PrintAlignment.LEFT)
                textSetting.isBold = SettingEnum.Disable
                textSetting.isUnderline = SettingEnum.Disable
                textSetting.isAntiWhite = SettingEnum.Disable
                textSetting.doubleHeight = SettingEnum.Disable
                textSetting.doubleWidth = SettingEnum.Disable
                escCmd.append(escCmd.getTextCmd(textSetting, " "))
                escCmd.append(escCmd.lfCmd)
            }

            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            logError("Error when append Line", e, hashMapOf("line" to line.toString()))
            throw e
        }
    }

    /**
     * QR settings are fixed on every call. Any failure is logged with the QR string and swallowed,
     * so receipt building continues without the code.
     */
    override fun appendQR(qrString: String) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            //barcode parameter and other settings
            val barcodeSetting = BarcodeSetting()
            //barcode string display position
            barcodeSetting.barcodeStringPosition = BarcodeStringPosition.BELOW_BARCODE
            //barcode height in bit mode
            barcodeSetting.heightInDot = 72
            //bar narrow width in bit mode
            barcodeSetting.barcodeWidth = 3
            barcodeSetting.qrcodeDotSize = 5
            escCmd.append(escCmd.getBarcodeCmd(BarcodeType.QR_CODE, barcodeSetting, qrString))
            escCmd.append(escCmd.lfCmd)
            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append QR", e, hashMapOf("text" to qrString))
        }
    }

    /**
     * Each call ends with a line feed, so one call prints at least one line. Underline and reverse
     * printing are always off.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try {
            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.setChartsetName(charsetName)
            val textSetting = TextSetting()
            textSetting.align = getAlignment(alignment)
            textSetting.isUnderline = SettingEnum.Disable
            textSetting.isAntiWhite = SettingEnum.Disable
            if (isBold) {
                textSetting.isBold = SettingEnum.Enable
            } else {
                textSetting.isBold = SettingEnum.Disable
            }
            // SMALL and REGULAR print at single size; every other size prints at double height and
            // width.
            if (size == FontSize.REGULAR || size == FontSize.SMALL) {
                textSetting.doubleHeight = SettingEnum.Disable
                textSetting.doubleWidth = SettingEnum.Disable
            } else {
                textSetting.doubleHeight = SettingEnum.Enable
                textSetting.doubleWidth = SettingEnum.Enable
            }
            escCmd.append(escCmd.getTextCmd(textSetting, text))
            escCmd.append(escCmd.lfCmd)
            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            // The log records the numeric align code, not the enum name.
            logError(
                "Error when print normal light text",
                e,
                hashMapOf("text" to text, "alignment" to getAlignment(alignment).toString())
            )
            throw e
        }
    }

    /**
     * Has no body; appendLine, appendQR, appendText and cutPaper call it after each write.
     */
    private fun hold() {
    }

    /**
     * Writes four lines of a single space, each ending with a carriage return and line feed, then
     * a half cut, all in plain left-aligned text. Exceptions are logged and rethrown.
     */
    override fun cutPaper() {
        try {
            val textSetting = TextSetting()
            textSetting.align = getAlignment(PrintAlignment.LEFT)
            textSetting.isBold = SettingEnum.Disable
            textSetting.isUnderline = SettingEnum.Disable
            textSetting.isAntiWhite = SettingEnum.Disable
            textSetting.doubleHeight = SettingEnum.Disable
            textSetting.doubleWidth = SettingEnum.Disable

            val escCmd = EscCmd()
            escCmd.append(escCmd.headerCmd)
            escCmd.append(escCmd.getTextCmd(textSetting, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(textSetting, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(textSetting, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.getTextCmd(textSetting, " "))
            escCmd.append(escCmd.lfcrCmd)
            escCmd.append(escCmd.halfCutCmd)

            rtPrinter.writeMsg(escCmd.appendCmds)
            hold()
        } catch (e: Exception) {
            logError("Error when Cut Paper", e)
            throw e
        }
    }
}
