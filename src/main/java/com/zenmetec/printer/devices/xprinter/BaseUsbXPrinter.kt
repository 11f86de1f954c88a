/*
 * Builds a queue of printer command byte arrays for an 80 mm USB printer and sends it through the
 * posprinter IMyBinder. The append methods and cutPaper add commands to the shared list in call
 * order. Each print method first checks the binder and connection, then clears that list and fills
 * it, either from the template, from fixed text or from a PDF bitmap. It then hands the list to
 * writeDataByYouself. The suspended caller is resumed from the UiExecute callbacks, and those
 * callbacks also update isConnected and the in-progress flag.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.xprinter.util.StringUtils
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import com.zenmetec.printer.util.removeTransparentBackground
import com.zenmetec.printer.util.toGrayscale
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.ProcessData
import net.posprinter.posprinterface.UiExecute
import net.posprinter.utils.BitmapToByteData
import net.posprinter.utils.DataForSendToPrinterPos80

abstract class BaseUsbXPrinter(private val receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {
    companion object {
        /**
         * Characters per line at the normal width (47) and at the enlarged sizes (23);
         * getMaxCharacters picks between them.
         */
        const val PRINTER_MAX_CHAR_PER_LINE = 47
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23
    }

    private val ALIGNMENT_LEFT = 0x00.toByte()
    private val ALIGNMENT_CENTER = 0x01.toByte()
    /**
     * Shared command buffer: the append methods add to it in order, and the print methods clear it
     * before building a new job, so its contents belong to one job at a time.
     */
    private val list: MutableList<ByteArray> = ArrayList()
    /**
     * Set by subclasses through setBinder; while it is null, every print method resolves to
     * ERROR_UNINITIALIZED without touching the buffer.
     */
    @JvmField
    protected var binder: IMyBinder? = null

    /**
     * Only printPdf consults this flag, through isPrintable; the write callbacks reset it to
     * false.
     */
    private var isPrintingInProgress = false

    protected fun setBinder(iMyBinder: IMyBinder?) {
        binder = iMyBinder
    }

    protected fun setPrintingInProgress(inProgress: Boolean) {
        isPrintingInProgress = inProgress
    }

    protected fun getBinder(): IMyBinder? {
        return binder
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Bold is switched on or off explicitly on every call, so a bold setting from earlier text
        // does not carry over to this one.
        if(isBold){
            val bold: ByteArray? = DataForSendToPrinterPos80.selectOrCancelBoldModel(1)
            list.add(bold!!)
        }else{
            val bold: ByteArray? = DataForSendToPrinterPos80.selectOrCancelBoldModel(0)
            list.add(bold!!)
        }

        // SMALL and REGULAR share one font and size pair, and MEDIUM, LARGE and EXTRA_LARGE share
        // the other, matching the two widths that getMaxCharacters returns.
        when(size) {
            FontSize.SMALL, FontSize.REGULAR -> {
                val normalFont: ByteArray?  = DataForSendToPrinterPos80.selectFont(0x00)
                list.add(normalFont!!)
                val normalSize: ByteArray?  = DataForSendToPrinterPos80.selectCharacterSize(0x01)
                list.add(normalSize!!)
            }

            else -> {
                val largeFont: ByteArray?  = DataForSendToPrinterPos80.selectFont(0x11)
                list.add(largeFont!!)
                val largeSize: ByteArray?  = DataForSendToPrinterPos80.selectCharacterSize(0x11)
                list.add(largeSize!!)
            }
        }

        // The line width is passed along so that right alignment can pad to the correct number of
        // columns for this size.
        addText(text, alignment, getMaxCharacters(size))
    }

    private fun addText(text: String, alignment: PrintAlignment, maxChar: Int) {
        when (alignment) {
            PrintAlignment.LEFT -> {
                val contentByte: ByteArray? =  StringUtils.strTobytes(text)
                if(contentByte != null){
                    // 0x1b 0x61 is the ESC/POS "ESC a" alignment command; the byte after it
                    // selects left (0) or center (1).
                    list.add(byteArrayOf(0x1b, 0x61) + ALIGNMENT_LEFT)
                    list.add(contentByte)
                }
            }

            PrintAlignment.CENTER -> {
                // Multi-line text is sent one line at a time, each with its own center command.
                // For "A\nB" the chunks are "A\n" and "B\n", so the last line also gains a
                // newline. Single-line text is sent as is, with no newline added.
                val centerText = text.split("\n")
                if(centerText.size > 1){
                    for (i in centerText){
                        val contentByte: ByteArray? =  StringUtils.strTobytes(i + "\n")
                        if(contentByte != null){
                            list.add(byteArrayOf(0x1b, 0x61) + ALIGNMENT_CENTER)
                            list.add(contentByte)
                        }
                    }
                }else{
                    val contentByte: ByteArray? =  StringUtils.strTobytes(text)
                    if(contentByte != null){
                        list.add(byteArrayOf(0x1b, 0x61) + ALIGNMENT_CENTER)
                        list.add(contentByte)
                    }
                }
            }

            PrintAlignment.RIGHT -> {
                // right alignment is done by padding with spaces
                val contentByte: ByteArray? =  StringUtils.strTobytes(alignRight(text,maxChar))
                // If strTobytes returns null, nothing is appended for this text, which is the same
                // in every branch.
                if(contentByte != null) {
                    list.add(contentByte)
                }
            }
        }
    }

    private fun alignCenter(text: String, maxChar: Int): String {
        var text = text

        val padding = (maxChar - text.length) / 2
        for (i in 0..padding) {
            text = " $text"
        }
        return text
    }

    private fun alignRight(text: String, maxChar: Int): String {
        var text = text

        // A 40-char text with maxChar 47 gets 7 leading spaces, giving 47 characters. Text at or
        // beyond maxChar gets none.
        val padding = maxChar - text.length
        for (i in 0 until padding) {
            text = " $text"
        }
        return text
    }

    /**
     * The bitmap is bounded to a width of 300, its transparent background is removed and it is
     * converted to grayscale before rasterizing. The raster is then thresholded and centered at a
     * width of 300.
     */
    override fun appendImage(bitmap: Bitmap) {
        val mBitmap= bitmap.adjustWidthBound(300).removeTransparentBackground().toGrayscale()

        list.add(byteArrayOf(0x1b, 0x61) + ALIGNMENT_CENTER)

        val data: ByteArray = DataForSendToPrinterPos80.printRasterBmp(
            0,  // nMode: Print the bitmap in normal mode
            mBitmap,
            BitmapToByteData.BmpType.Threshold,
            BitmapToByteData.AlignType.Center,
            300)
        list.add(data)
    }

    /**
     * Feeds the given number of lines, for example appendLine(3) in printText before the cut.
     */
    override fun appendLine(line: Int) {
        val lineCompose: ByteArray? = DataForSendToPrinterPos80.printAndFeedForward(line)
        list.add(lineCompose!!)
    }

    /**
     * The cut command is always followed by the pulse command from creatCashboxContorlPulse, so
     * both are queued together on every cut.
     */
    override fun cutPaper() {
        val cut: ByteArray? = DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42,1)
        val open: ByteArray? = DataForSendToPrinterPos80.creatCashboxContorlPulse(0,0xff,0xff)

        list.add(cut!!)
        list.add(open!!)
    }

    override fun appendQR(qrString: String) {
        val writer = MultiFormatWriter()
        try {
            // Encode the QR code content into a BitMatrix
            val bitMatrix = writer.encode(qrString, BarcodeFormat.QR_CODE, 300, 300)

            // Convert the BitMatrix into a Bitmap
            val encoder = BarcodeEncoder()
            val qrBitmap: Bitmap = encoder.createBitmap(bitMatrix)

            // The center command is queued only after encoding has succeeded, so a WriterException
            // leaves the buffer unchanged.
            list.add(byteArrayOf(0x1b, 0x61) + ALIGNMENT_CENTER)

            val data: ByteArray = DataForSendToPrinterPos80.printRasterBmp(
                0,  // nMode: Print the bitmap in normal mode
                qrBitmap,
                BitmapToByteData.BmpType.Threshold,
                BitmapToByteData.AlignType.Center,
                300)

            list.add(data)

        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * The when covers every FontSize value, so it needs no else branch. Adding a new size forces a
     * choice here.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> PRINTER_MAX_CHAR_PER_LINE
            FontSize.REGULAR -> PRINTER_MAX_CHAR_PER_LINE
            FontSize.MEDIUM -> PRINTER_MAX_CHAR_PER_LINE_2X
            FontSize.LARGE -> PRINTER_MAX_CHAR_PER_LINE_2X
            FontSize.EXTRA_LARGE -> PRINTER_MAX_CHAR_PER_LINE_2X
        }
    }

    fun getPrintingTemplate(): CoreTemplate? {
        return receiptTemplate
    }

    /**
     * Errors are checked in order: binder missing, then disconnected. Only then is the buffer
     * rebuilt and sent.
     */
    override suspend fun printReceipt(): PrinterResponse {
        return suspendCoroutine { continuation ->
            if (binder == null) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            else if (!isConnected) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
            else {
                list.clear()

                // runBlocking blocks this thread until the template has appended all of its
                // commands, so the buffer is complete before writeDataByYouself reads it. With no
                // template the buffer stays empty, and only the initialize command is sent.
                runBlocking {
                    receiptTemplate?.constructReceipt(this@BaseUsbXPrinter)
                }

                binder?.writeDataByYouself(object : UiExecute {
                    override fun onfailed() {
                        // On failure the printer is marked disconnected, so later print calls
                        // return ERROR_DISCONNECTED until isConnected is set again.
                        isConnected = false
                        setPrintingInProgress(false)
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                    }

                    override fun onsucess() {
                        isConnected = true
                        setPrintingInProgress(false)

                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                    }
                }, object : ProcessData {
                    // The library asks for the bytes through this callback, so the data is taken
                    // from the buffer as it stands at that moment.
                    override fun processDataBeforeSend(): List<ByteArray> {
                        return getDataForPrintReceipt()
                    }
                })
            }
        }
    }

    /**
     * Returns a new list with the initialize command first, followed by the buffered commands, so
     * the shared buffer itself never holds the initialize command.
     */
    private fun getDataForPrintReceipt(): MutableList<kotlin.ByteArray> {
        val list:MutableList<kotlin.ByteArray> = ArrayList()
        val initializePrinter: kotlin.ByteArray? = DataForSendToPrinterPos80.initializePrinter()
        list.add(initializePrinter!!)
        list.addAll(this.list)
        return list
    }


    /**
     * The text is printed centered at regular size, followed by a three-line feed and the cut
     * commands, all through the same buffer as a receipt.
     */
    override suspend fun printText(text: String): PrinterResponse {
        return suspendCoroutine { continuation ->
            if (binder == null) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            else if (!isConnected) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
            else {
                // As in printReceipt, the buffer is cleared first so that commands from an
                // earlier job are not sent again.
                list.clear()
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()

                binder?.writeDataByYouself(object : UiExecute {
                    override fun onfailed() {
                        isConnected = false
                        setPrintingInProgress(false)

                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                    }

                    override fun onsucess() {
                        setPrintingInProgress(false)

                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                    }
                }, object : ProcessData {
                    override fun processDataBeforeSend(): List<ByteArray> {
                        return getDataForPrintReceipt()
                    }
                })
            }
        }
    }

    /**
     * Besides the binder and connection checks, this method also refuses with ERROR_IN_USE while
     * the in-progress flag is set.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return suspendCoroutine { continuation ->
            if (binder == null) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            else if (!isConnected) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
            else if (!isPrintable()) continuation.resume(PrinterResponse.Error(PrinterError.ERROR_IN_USE))
            else {
                try {
                    val converter = PdfConverter(context, file)
                    val bitmap = converter.bitmap
                    // If the PDF yields no bitmap, nothing is appended, and only the initialize
                    // command is sent.
                    list.clear()
                    bitmap?.let { appendImage(it) }

                    binder?.writeDataByYouself(object : UiExecute {
                        override fun onfailed() {
                            isConnected = false
                            setPrintingInProgress(false)

                            continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNKNOWN))
                        }

                        override fun onsucess() {
                            setPrintingInProgress(false)

                            continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                        }
                    }, object : ProcessData {
                        override fun processDataBeforeSend(): List<ByteArray> {
                            return getDataForPrintReceipt()
                        }
                    })
                } catch (e: Exception) {
                    continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage)))
                }
            }
        }
    }

    /**
     * The status comes only from the isConnected flag; the printer is not queried.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    private fun getDataForInitialPrinter(): MutableList<kotlin.ByteArray> {
        val list:MutableList<kotlin.ByteArray> = ArrayList()
        val initializePrinter: kotlin.ByteArray? = DataForSendToPrinterPos80.initializePrinter()
        list.add(initializePrinter!!)
        return list
    }

    private fun isPrintable(): Boolean {
        return !isPrintingInProgress
    }

    override suspend fun closeConnection() {
    }

    /**
     * Subclasses decide how to reestablish the USB link and supply a new binder.
     */
    abstract fun reconnect(context: Context)
}
