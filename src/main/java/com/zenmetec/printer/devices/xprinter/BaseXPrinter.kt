/*
 * Drives an 80 mm receipt printer through an IMyBinder from the net.posprinter library. It turns
 * text, images, QR codes, line feeds and cuts into ESC/POS command byte arrays and queues them in
 * one shared buffer. The append methods only queue. printReceipt, printText and printPdf clear the
 * buffer and refill it, with printReceipt letting the CoreTemplate call the append methods on this
 * printer. Each then gives the binder a ProcessData that puts an initialize command in front of
 * the buffer at send time, and suspends until the binder's UiExecute callback resumes it with a
 * success or error PrinterResponse. Subclasses supply the binder and the connection handling.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.printer.core.CorePrinter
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

abstract class BaseXPrinter(private val receiptTemplate: CoreTemplate?) : CorePrinter() {
    companion object{
        /**
         * Characters per line for SMALL and REGULAR; getMaxCharacters returns it, and alignRight
         * pads up to it.
         */
        const val PRINTER_MAX_CHAR_PER_LINE = 47
        /**
         * Characters per line for MEDIUM, LARGE and EXTRA_LARGE, which appendText sends with a
         * different font and character-size setting than the smaller sizes.
         */
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23
    }
    /**
     * Parameter bytes for the ESC/POS "ESC a" justification command (0x1B 0x61) that addText,
     * appendImage and appendQR put in front of their data; 0 selects left and 1 center.
     */
    private val ALIGNMENT_LEFT : Byte = 0
    private val ALIGNMENT_CENTER : Byte = 1

    /**
     * Null until a subclass sets it; every print method checks it first and resumes with
     * ERROR_UNINITIALIZED when it is null.
     */
    @JvmField
    protected var binder: IMyBinder? = null
    /**
     * Read by isPrintable, which only printPdf consults; the UiExecute callbacks of all three
     * print methods set it back to false.
     */
    private var isPrintingInProgress = false
    /**
     * Shared buffer of queued commands. printReceipt, printPdf and printText clear it before
     * building, so each sends only its own content.
     */
    private val list = mutableListOf<ByteArray>()

    /* Manipulating custom text */
    private fun addText(text: String, alignment: PrintAlignment, maxChar: Int) {
        // Each branch converts through StringUtils.strTobytes and queues nothing when that returns
        // null, so no alignment command is left without its text.
        when(alignment) {
            PrintAlignment.LEFT -> StringUtils.strTobytes(text)?.apply {
                list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_LEFT)
                list.add(this)
            }
            PrintAlignment.CENTER -> {
                // Multi-line text is split so that each line gets its own center command and its
                // own trailing newline. "A\nB" queues "A\n" and "B\n", and a text ending in a
                // newline adds one empty line. A single line is queued without a newline added.
                val splitText = text.split("\n")
                if(splitText.size > 1) {
                    splitText.forEach { texts ->
                        StringUtils.strTobytes(texts + "\n")?.apply {
                            list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
                            list.add(this)
                        }
                    }
                }else{
                    StringUtils.strTobytes(text)?.apply {
                        list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
                        list.add(this)
                    }
                }
            }
            // Right alignment is not supported by the printer, so the text is padded manually
            PrintAlignment.RIGHT -> StringUtils.strTobytes(alignRight(text, maxChar))?.apply {
                list.add(this)
            }
        }
    }
    private fun alignCenter(text: String, maxChar: Int): String{
        val spaces = (maxChar-text.length) / 2
        var alignedString = ""
        if(spaces>=0){
            for(i in 0..spaces){
                alignedString += " "
            }
        }
        return alignedString + text
    }
    /**
     * A text longer than maxChar gives a negative count, gets no padding and is returned
     * unchanged.
     */
    private fun alignRight(text: String, maxChar: Int): String {
        val spaces = (maxChar-text.length)
        var alignedString = ""
        if(spaces>=0){
            // With maxChar 47 and a 40-character text, 7 spaces are prepended, so the line is 47
            // characters long.
            for(i in 0 until spaces){
                alignedString += " "
            }
        }
        return alignedString + text
    }
    private fun getDataForInitialPrinter(): MutableList<ByteArray>{
        val data: MutableList<ByteArray> = mutableListOf()
        DataForSendToPrinterPos80.initializePrinter().apply {
            data.add(this)
        }
        return  data
    }
    /**
     * Builds a new list with the initialize command first, followed by everything in the buffer.
     * It is called from processDataBeforeSend, so the buffer is read when the binder sends, not
     * when the print call starts.
     */
    private fun getDataForPrintReceipt(): MutableList<ByteArray>{
        val data: MutableList<ByteArray> = mutableListOf()
        DataForSendToPrinterPos80.initializePrinter().apply {
            data.add(this)
        }
        data.addAll(list)
        return  data
    }
    /**
     * Only printPdf checks this; printReceipt and printText do not.
     */
    private fun isPrintable() : Boolean {
        return !isPrintingInProgress
    }

    override fun appendImage(bitmap: Bitmap) {
        // The bitmap goes through the width-bound, transparency and grayscale helpers before the
        // library thresholds it into centered raster data 300 wide.
        val alignedBitmap  = (
                bitmap
                .adjustWidthBound(300).removeTransparentBackground().toGrayscale()
        )
        list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
        list.add(DataForSendToPrinterPos80.printRasterBmp(0,alignedBitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center,300))
    }

    override fun appendLine(line: Int) {
        list.add(DataForSendToPrinterPos80.printAndFeedForward(line))
    }

    override fun appendQR(qrString: String) {
        val mutweiWriter = MultiFormatWriter()
        try {
            // Encoded at 300 by 300 to match the raster width used for images. On WriterException
            // the stack trace is printed and nothing is queued, so the receipt continues without
            // the code.
            val bitmapMatrix = mutweiWriter.encode(qrString, BarcodeFormat.QR_CODE, 300, 300)
            val bitEncoder = BarcodeEncoder()
            val bitmap = bitEncoder.createBitmap(bitmapMatrix)
            list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
            list.add(DataForSendToPrinterPos80.printRasterBmp(0,bitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center,300))
        }catch (e: WriterException){
            e.printStackTrace()
        }

    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // Bold is switched on or off on every call, so bold from an earlier text does not carry
        // over into this one.
        if(isBold){
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1))
        }else{
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0))
        }
        // Font and character size are also queued on every call. SMALL and REGULAR share one
        // setting, and the three larger sizes share another.
        when(size){
            FontSize.SMALL, FontSize.REGULAR -> {
                list.add(DataForSendToPrinterPos80.selectFont(0x00))
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0x01))
            }
            FontSize.MEDIUM,FontSize.LARGE,FontSize.EXTRA_LARGE -> {
                list.add(DataForSendToPrinterPos80.selectFont(0x11))
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11))
            }
        }
        // The line width for the size is passed so that RIGHT padding fills the matching line: 47
        // for REGULAR and 23 for LARGE.
        val maxChar = getMaxCharacters(size)
        addText(text, alignment,maxChar)
    }

    override fun cutPaper() {
        // Queues the library's cut command with arguments 66 and 1, then its cashbox control
        // pulse, so each cut also sends that pulse.
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66,1))
        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0x00, 0xFF, 0xFF))
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when(fontSize) {
            FontSize.SMALL, FontSize.REGULAR -> BaseXPrinter.PRINTER_MAX_CHAR_PER_LINE
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE-> BaseXPrinter.PRINTER_MAX_CHAR_PER_LINE_2X
        }
    }

    override fun getPaperType() = PaperType.PAPER_80

    fun getPrintingTemplate(): CoreTemplate? = receiptTemplate

    /**
     * Does nothing here; subclasses may override it.
     */
    override suspend fun closeConnection() {}
    protected fun getBinder(): IMyBinder? = binder

    protected fun setBinder(value: IMyBinder?) {
        binder = value
    }

    protected fun setPrintingInProgress(isPrinting: Boolean) {
        isPrintingInProgress = isPrinting
    }

    // The status only reflects the connection state; a connected printer is treated as available
    override suspend fun getPrinterStatus(): PrinterResponse = when {
        !isConnected() -> PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    /**
     * The checks run in order: missing binder, lost connection, then the in-progress flag. The
     * first one that fails resumes with its error and returns before the buffer is touched.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse = suspendCoroutine { cont ->
        if(binder == null) {
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            return@suspendCoroutine
        }
        if(!isConnected()) {
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
            return@suspendCoroutine
        }
        if(!isPrintable()) {
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_IN_USE))
            return@suspendCoroutine
        }
        try {
            // PdfConverter supplies one bitmap, which is queued through appendImage and so gets
            // the same width bound and centering as any other image.
            val pdfConverter = PdfConverter(context, file);
            val bitmap : Bitmap? = pdfConverter.bitmap

            // If the PDF yields no bitmap, only the initialize command is sent.
            list.clear()
            bitmap?.apply {
                appendImage(this)
            }

            binder?.writeDataByYouself(object : UiExecute {
                // A failed send clears the connected flag, so later calls resume with
                // ERROR_DISCONNECTED until the connection is restored. Here it resumes with
                // ERROR_UNKNOWN, while the other two print methods use ERROR_MECHANICAL_ERROR.
                override fun onfailed() {
                    setConnected(false)
                    setPrintingInProgress(false)
                    cont.resume(PrinterResponse.Error(PrinterError.ERROR_UNKNOWN))
                }

                override fun onsucess() {
                    setPrintingInProgress(false)
                    cont.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                }
            }, object : ProcessData {
                override fun processDataBeforeSend(): MutableList<ByteArray> {
                    return getDataForPrintReceipt()
                }
            })
        } catch (e: Exception) {
            // Any exception from converting the PDF or handing over the job resumes with
            // ERROR_CRITICAL carrying its localized message; the in-progress flag is not changed
            // on this path.
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage)))
        }
    }

    override suspend fun printReceipt(): PrinterResponse = suspendCoroutine { cont ->
        if(binder == null) {
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
        } else if(!isConnected()){
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
        }else{
            list.clear()
            // runBlocking waits for constructReceipt to fill the buffer through this printer's
            // append methods before the job is handed to the binder. Without a template the buffer
            // stays empty and only the initialize command is sent.
            runBlocking {
                if (receiptTemplate == null) {
                    return@runBlocking
                }
                receiptTemplate.constructReceipt(this@BaseXPrinter)
            }

            binder?.writeDataByYouself(object : UiExecute {
                override fun onfailed() {
                    setConnected(false)
                    setPrintingInProgress(false)
                    cont.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                }

                override fun onsucess() {
                    setPrintingInProgress(false)
                    cont.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                }
            }, object : ProcessData {
                override fun processDataBeforeSend(): MutableList<ByteArray> {
                    return getDataForPrintReceipt()
                }
            })
        }
    }

    /**
     * Prints one fixed layout: the text in REGULAR size, not bold and centered, then three fed
     * lines and a cut.
     */
    override suspend fun printText(text: String): PrinterResponse = suspendCoroutine {cont ->
        if(binder == null) {
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            return@suspendCoroutine
        }
        if(!isConnected()){
            cont.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
            return@suspendCoroutine
        }
        list.clear()
        appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(3)
        cutPaper()
        binder?.writeDataByYouself(object : UiExecute {
            override fun onfailed() {
                setConnected(false)
                setPrintingInProgress(false)
                cont.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
            }

            override fun onsucess() {
                setPrintingInProgress(false)
                cont.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
            }
        }, object : ProcessData {
            override fun processDataBeforeSend(): MutableList<ByteArray> {
                return getDataForPrintReceipt()
            }
        })
    }

    /**
     * Implemented by subclasses to set up the connection again; nothing in this class calls it.
     */
    abstract fun reconnect(context: Context)
}
