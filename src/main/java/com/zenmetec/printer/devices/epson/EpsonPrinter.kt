/*
 * Drives a receipt printer through the ePOS2 SDK behind the CorePrinter contract. The append and
 * cut methods only queue commands into the SDK Printer's command buffer. The print methods then
 * connect, begin a transaction, check the printer status and send the whole buffer. openConnection
 * must run first because it creates mPrinter, and any failure path calls finalizePrinter, which
 * sets mPrinter back to null, so openConnection is needed again after that. Sending suspends until
 * the SDK's receive-event listener reports the job result, or until 60 seconds pass.
 */
package com.zenmetec.printer.devices.epson

import android.content.Context
import android.graphics.Bitmap
import com.epson.epos2.Epos2CallbackCode
import com.epson.epos2.Epos2Exception
import com.epson.epos2.Log
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.DiscoveryListener
import com.epson.epos2.discovery.FilterOption
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.toQRBitmap
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * A null printerTarget makes openConnection fail with ERROR_NOT_FOUND. receiptTemplate builds its
 * receipt by calling back into this object's append methods through constructReceipt(this).
 */
class EpsonPrinter(
    private val printerTarget: String?,
    private val printerType: Int = Printer.TM_M30,
    private val receiptTemplate: CoreTemplate
) : CorePrinter() {

    /**
     * Null until openConnection and again after finalizePrinter; every command uses a safe call,
     * so appends made while it is null are silently dropped.
     */
    private var mPrinter: Printer? = null
    /**
     * Set only after beginTransaction succeeds. connectPrinter uses it to skip a second begin, and
     * internalCloseConnection uses it to end only a transaction that is open.
     */
    private var isBeginTransaction = false
    /**
     * Empty means appendText queues no language command at all.
     */
    private var selectedLang = ""

    /**
     * The bitmap is passed through scaleBitmap with 576 first, and centre alignment is queued
     * before the image so it applies to it; the image is added as monochrome with dither
     * halftoning.
     */
    override fun appendImage(bitmap: Bitmap) {
        val resizedBitmap = scaleBitmap(bitmap, 576)
        mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
        mPrinter?.addImage(
            resizedBitmap,
            0,
            0,
            resizedBitmap.width,
            resizedBitmap.height,
            Printer.COLOR_1,
            Printer.MODE_MONO,
            Printer.HALFTONE_DITHER,
            Printer.PARAM_DEFAULT.toDouble(),
            2
        )
    }

    /**
     * Queues the given number of paper feed lines.
     */
    override fun appendLine(line: Int) {
        mPrinter?.addFeedLine(line)
    }

    /**
     * The QR bitmap goes through appendImage, so it is also scaled and centred; if toQRBitmap
     * returns null, nothing is queued.
     */
    override fun appendQR(qrString: String) {
        val bitmap = qrString.toQRBitmap(300)
        bitmap?.let { appendImage(it) }
    }

    /**
     * When a language is set, a language command is queued before every text block. The three
     * known names map to SDK language constants, and any other non-empty name gets the fixed value
     * shown.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        if (selectedLang.isNotEmpty()) {
            when(selectedLang) {
                "English" -> {
                    mPrinter?.addTextLang(Printer.LANG_EN)
                    appendCommand(text, size, alignment, isBold)
                }
                "Traditional Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_TW)
                    appendCommand(text, size, alignment, isBold)
                }
                "Simplified Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_CN)
                    appendCommand(text, size, alignment, isBold)
                }
                else -> {
                    mPrinter?.addTextLang(7)
                    appendCommand(text, size, alignment, isBold)
                }
            }
        } else {
            appendCommand(text, size, alignment, isBold)
        }
    }

    /**
     * Ends any open transaction, disconnects and finalizes, so a new openConnection is needed
     * before printing again.
     */
    override suspend fun closeConnection() {
        internalCloseConnection()
    }

    /**
     * Queues a cut that feeds the paper before cutting.
     */
    override fun cutPaper() {
        mPrinter?.addCut(Printer.CUT_FEED)
    }

    /**
     * The column counts follow the widths set in appendCommand: 48 at width 1, 48 / 2 = 24 at
     * width 2, and 48 / 3 = 16 at width 3.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when(fontSize) {
            FontSize.SMALL, FontSize.REGULAR -> { 48 }
            FontSize.MEDIUM, FontSize.LARGE -> { 24 }
            FontSize.EXTRA_LARGE -> { 16 }
        }
    }

    /**
     * Always reports 80 mm paper, whatever printerType is.
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Only TM_M30 gets a model name. A null target is reported as an empty string.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        val model = when (printerType) {
            Printer.TM_M30 -> "TM-m30"
            else -> "Other model"
        }
        return hashMapOf<String, String>().apply {
            this["model"] = model
            this["target"] = printerTarget ?: ""
            this["lib_version"] = Log.getSdkVersion()
        }
    }

    /**
     * Connecting also begins a transaction, and on success both stay open after the status is
     * read. On failure, finalizePrinter has already cleared mPrinter, so the status passed on is
     * null and getErrorStatus returns ERROR_CONNECT.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        val isConnected = connectPrinter()
        if (!isConnected) {
            finalizePrinter()
            return PrinterResponse.Error(getErrorStatus(mPrinter?.status))
        } else {
            return getPrinterStatusWithTimeout()
        }
    }

    /**
     * Only builds the SDK Printer object on the IO dispatcher; no connection is made here.
     * Connecting happens later, in connectPrinter, when printing or reading status.
     */
    override suspend fun openConnection(c: Context): PrinterResponse {
        try {
            if (printerTarget == null) {
                return PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND)
            }
            // MODEL_ANK is passed as the SDK's language model for the new Printer.
            mPrinter = withContext(Dispatchers.IO) {
                Printer(printerType, Printer.MODEL_ANK, c)
            }
            return PrinterResponse.Success(PrinterStatus.STATUS_INITIALIZED)
        } catch (e: Exception) {
            if (e is Epos2Exception) {
                return PrinterResponse.Error(getZenmetecException(e.errorStatus))
            }
            return PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    /**
     * Requires openConnection first. The converted PDF bitmap is queued at its own width and
     * height with SDK defaults, followed by a cut.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        if (mPrinter == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {
            try {
                val pdfConverter = PdfConverter(context, file)
                val bitmap = pdfConverter.bitmap
                val width = pdfConverter.width
                val height = pdfConverter.height
                mPrinter?.addImage(
                    bitmap,
                    0,
                    0,
                    width,
                    height,
                    Printer.PARAM_DEFAULT,
                    Printer.PARAM_DEFAULT,
                    Printer.PARAM_DEFAULT,
                    1.0,
                    Printer.PARAM_DEFAULT
                )
                mPrinter?.addCut(Printer.CUT_FEED)
            } catch (e: Exception) {
                // Finalizing clears mPrinter, so the connectPrinter call below returns false and
                // the result becomes ERROR_DISCONNECTED.
                finalizePrinter()
            }

            // Same tail as printReceipt and printText: connect, check the status, then either
            // disconnect and report the mapped error or send the buffer.
            val isPrinterReady = connectPrinter()

            return if (!isPrinterReady) {
                finalizePrinter()
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            } else {
                val status = mPrinter?.status
                // A printer can be reachable but unprintable, for example offline or out of paper.
                // The queued commands are then dropped by finalizePrinter rather than kept for a
                // retry.
                return if (!isPrintable(status)) {
                    try {
                        mPrinter?.disconnect()
                    } catch (e: Exception) {
                        Timber.e(e, "Epson error when not printable")
                    }
                    finalizePrinter()
                    PrinterResponse.Error(getErrorStatus(status))
                } else {
                    sendData()
                }
            }
        }
    }

    /**
     * The template fills the command buffer through this object's append methods before any
     * connection is attempted.
     */
    override suspend fun printReceipt(): PrinterResponse {
        if (mPrinter == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {

            try {
                receiptTemplate.constructReceipt(this)
            } catch (e: Exception) {
                finalizePrinter()
            }

            val isPrinterReady = connectPrinter()

            return if (!isPrinterReady) {
                finalizePrinter()
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            } else {
                val status = mPrinter?.status
                return if (!isPrintable(status)) {
                    try {
                        mPrinter?.disconnect()
                    } catch (e: Exception) {
                        Timber.e(e, "Epson error when not printable")
                    }
                    finalizePrinter()
                    PrinterResponse.Error(getErrorStatus(status))
                } else {
                    sendData()
                }

            }
        }
    }

    /**
     * Prints the text at regular size, not bold and centred, then feeds 3 lines and cuts.
     */
    override suspend fun printText(text: String): PrinterResponse {
        if (mPrinter == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        } else {

            try {
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                mPrinter?.addCut(Printer.CUT_FEED)
            } catch (e: Exception) {
                finalizePrinter()
            }

            val isPrinterReady = connectPrinter()

            return if (!isPrinterReady) {
                finalizePrinter()
                PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            } else {
                val status = mPrinter?.status
                return if (!isPrintable(status)) {
                    try {
                        mPrinter?.disconnect()
                    } catch (e: Exception) {
                        Timber.e(e, "Epson error when not printable")
                    }
                    finalizePrinter()
                    PrinterResponse.Error(getErrorStatus(status))
                } else {
                    sendData()
                }

            }
        }
    }

    /**
     * Only stored; it affects text appended after this call.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        selectedLang = selectedLanguage
    }

    override fun getPrinterName(): String = "Epson"


    /**
     * Queues size, then alignment, then style, then the text. Every call sets all three again, so
     * a setting from an earlier block never carries over. SMALL and REGULAR share 1x1, MEDIUM and
     * LARGE share 2x2, and EXTRA_LARGE is 3x3.
     */
    private fun appendCommand(text: String, textSize: FontSize, alignment: PrintAlignment, isBold: Boolean) {
        when(textSize) {
            FontSize.SMALL -> {
                mPrinter?.addTextSize(1, 1)
            }
            FontSize.REGULAR -> {
                mPrinter?.addTextSize(1, 1)
            }
            FontSize.MEDIUM -> {
                mPrinter?.addTextSize(2, 2)
            }
            FontSize.LARGE -> {
                mPrinter?.addTextSize(2, 2)
            }
            FontSize.EXTRA_LARGE -> {
                mPrinter?.addTextSize(3, 3)
            }
        }

        when(alignment) {
            PrintAlignment.CENTER -> {
                mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
            }
            PrintAlignment.RIGHT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_RIGHT)
            }
            PrintAlignment.LEFT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_LEFT)
            }
        }

        // Only the third flag changes with isBold; the other style flags stay off.
        if (isBold) {
            mPrinter?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.TRUE, Printer.PARAM_DEFAULT)
        } else {
            mPrinter?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.FALSE, Printer.PARAM_DEFAULT)
        }
        mPrinter?.addText(text)
    }

    /**
     * Returns true only when the printer is both connected and inside a transaction, whether these
     * were set up earlier or now. The connected flag comes from CorePrinter, so an
     * already-connected printer skips connect and goes straight to the transaction check.
     */
    private fun connectPrinter(): Boolean {
        if (mPrinter == null) {
            return false
        } else if (!isConnected()) {
            try {
                mPrinter?.connect(printerTarget, Printer.PARAM_DEFAULT)
                setConnected(true)
            } catch (e: Exception) {
                setConnected(false)
                if (e is Epos2Exception) {
                    val exception = getZenmetecException(e.errorStatus)
                    Timber.e(e, "Epson Error Connect. Code: ${exception.message}")
                } else {
                    Timber.e(e, "Epson Error Connect")
                }
                return false
            }
        }
        // If beginTransaction fails, the connection is dropped and the flags cleared, so the next
        // call starts again from connect.
        if (!isBeginTransaction) {
            try {
                mPrinter?.beginTransaction()
                isBeginTransaction = true
            } catch (e: Exception) {
                setConnected(false)
                isBeginTransaction = false;
                // The response is built only to log the mapped error; the method still returns
                // false.
                val response = if (e is Epos2Exception) {
                    PrinterResponse.Error(getZenmetecException(e.errorStatus))
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                }
                Timber.e(e, "Epson Error Begin Transaction: ${response.status.message}")

                try {
                    mPrinter?.disconnect()
                    return false
                } catch (ex: Exception) {
                    Timber.e(
                        e,
                        "Epson Error disconnect after can't start Transaction: $response"
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Checks run in priority order and the first match wins. For example, a status with empty
     * paper and an open cover yields ERROR_PAPER_EMPTY. A null status, or one matching no check,
     * yields ERROR_CONNECT.
     */
    private fun getErrorStatus(status: PrinterStatusInfo?): PrinterError {
        return if (status != null && status.paper == Printer.PAPER_EMPTY) {
            PrinterError.ERROR_PAPER_EMPTY
        } else if (status != null && status.coverOpen == Printer.TRUE) {
            PrinterError.ERROR_COVER_OPEN
        } else if (status != null && status.paperFeed == Printer.TRUE || status != null && status.panelSwitch == Printer.TRUE) {
            PrinterError.ERROR_PAPER_FEED_ERROR
        } else if (status != null && status.errorStatus == Printer.MECHANICAL_ERR) {
            PrinterError.ERROR_MECHANICAL_ERROR
        } else if (status != null && status.errorStatus == Printer.AUTOCUTTER_ERR) {
            PrinterError.ERROR_AUTO_CUTTER_ERROR
        } else if (status != null && status.errorStatus == Printer.UNRECOVER_ERR) {
            PrinterError.ERROR_NOT_RECOVER_ERROR
        } else if (status != null && status.errorStatus == Printer.AUTORECOVER_ERR) {
            // For auto-recoverable errors, the detailed cause picks among the overheat and
            // wrong-paper errors.
            when (status.autoRecoverError) {
                Printer.HEAD_OVERHEAT -> {
                    PrinterError.ERROR_HEAD_OVERHEAT
                }
                Printer.MOTOR_OVERHEAT -> {
                    PrinterError.ERROR_MOTOR_OVERHEAT
                }
                Printer.BATTERY_OVERHEAT -> {
                    PrinterError.ERROR_BATTERY_OVERHEAT
                }
                Printer.WRONG_PAPER -> {
                    PrinterError.ERROR_WRONG_PAPER
                }
                else -> {
                    PrinterError.ERROR_WRONG_PAPER
                }
            }
        } else if (status != null && status.online == Printer.FALSE) {
            PrinterError.ERROR_OFFLINE
        } else if (status != null && status.connection == Printer.FALSE) {
            PrinterError.ERROR_NO_RESPONSE
        } else {
            PrinterError.ERROR_CONNECT
        }
    }

    /**
     * Reads the status synchronously and resumes at once. A printable printer with paper near its
     * end still counts as success, with STATUS_PAPER_NEAR_END.
     */
    private suspend fun getInternalPrinterStatus(): PrinterResponse = suspendCancellableCoroutine {
        val status = mPrinter?.status
        val response = if (!isPrintable(status)) {
            PrinterResponse.Error(getErrorStatus(status))
        } else {
            if (status?.paper == Printer.PAPER_NEAR_END) {
                PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
            } else {
                PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
        }
        it.resume(response)
    }

    /**
     * After 60000 ms without a result, the status read yields ERROR_UNKNOWN.
     */
    private suspend fun getPrinterStatusWithTimeout(): PrinterResponse {
        return withTimeoutOrNull(60000) {
            Timber.d("Epson get printer status")
            getInternalPrinterStatus()
        } ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
    }

    /**
     * Maps each SDK exception code to the matching PrinterError; any code not listed becomes
     * ERROR_UNKNOWN.
     */
    private fun getZenmetecException(state: Int): PrinterError {
        return when (state) {
            Epos2Exception.ERR_PARAM -> {
                PrinterError.ERROR_PARAM
            }
            Epos2Exception.ERR_CONNECT -> {
                PrinterError.ERROR_CONNECT
            }
            Epos2Exception.ERR_TIMEOUT -> {
                PrinterError.ERROR_TIMEOUT
            }
            Epos2Exception.ERR_MEMORY -> {
                PrinterError.ERROR_MEMORY
            }
            Epos2Exception.ERR_ILLEGAL -> {
                PrinterError.ERROR_ILLEGAL
            }
            Epos2Exception.ERR_PROCESSING -> {
                PrinterError.ERROR_PROCESSING
            }
            Epos2Exception.ERR_NOT_FOUND -> {
                PrinterError.ERROR_NOT_FOUND
            }
            Epos2Exception.ERR_IN_USE -> {
                PrinterError.ERROR_IN_USE
            }
            Epos2Exception.ERR_TYPE_INVALID -> {
                PrinterError.ERROR_TYPE_INVALID
            }
            Epos2Exception.ERR_DISCONNECT -> {
                PrinterError.ERROR_DISCONNECTED
            }
            Epos2Exception.ERR_ALREADY_OPENED -> {
                PrinterError.ERROR_ALREADY_OPEN
            }
            Epos2Exception.ERR_ALREADY_USED -> {
                PrinterError.ERROR_ALREADY_USED
            }
            Epos2Exception.ERR_BOX_COUNT_OVER -> {
                PrinterError.ERROR_BOX_COUNT_OVER
            }
            Epos2Exception.ERR_BOX_CLIENT_OVER -> {
                PrinterError.ERROR_BOX_CLIENT_OVER
            }
            Epos2Exception.ERR_UNSUPPORTED -> {
                PrinterError.ERROR_UNSUPPORTED
            }
            Epos2Exception.ERR_FAILURE -> {
                PrinterError.ERROR_FAILURE
            }
            else -> PrinterError.ERROR_UNKNOWN
        }
    }

    /**
     * The transaction is ended before disconnecting. Each step has its own try, so a failure in
     * one still lets the next run, and finalizePrinter always runs unless mPrinter was already
     * null.
     */
    private fun internalCloseConnection() {
        Timber.d("Epson Disconnect")
        mPrinter ?: return
        try {
            if (isBeginTransaction) {
                mPrinter?.endTransaction()
                Timber.d("Epson - Internal Close End Transaction")
                isBeginTransaction = false
            }
        } catch (e: Exception) {
            isBeginTransaction = false;
            if (e is Epos2Exception) {
                Timber.e(e, "Epson Error End Transaction ${getZenmetecException(e.errorStatus)}")
            } else {
                Timber.e(e, "Epson error on disconnect end transaction")
            }

        }
        try {
            if (isConnected()) {
                mPrinter?.disconnect()
                Timber.d("Epson - Internal Close Disconnect")
                setConnected(false)
            }
        } catch (e: Exception) {
            setConnected(false)

            if (e is Epos2Exception) {
                Timber.e(e, "Epson Error Disconnect ${getZenmetecException(e.errorStatus)}")
            } else {
                Timber.e(e, "Epson Error Disconnect")
            }
        }
        finalizePrinter()
    }

    /**
     * The flags are reset before the SDK calls. The listener is removed so a later event cannot
     * reach a coroutine from an earlier job, and the buffer is cleared before the object is
     * dropped.
     */
    private fun finalizePrinter() {
        try {
            Timber.d("Epson - Finalize Printer")
            setConnected(false)
            isBeginTransaction = false
            mPrinter?.clearCommandBuffer()
            mPrinter?.setReceiveEventListener(null)
            mPrinter = null
        } catch (e: Exception) {
            Timber.e(e, "Epson - Finalize Error")
        }
    }

    /**
     * Suspends until either the receive-event listener or the catch block below resumes it.
     */
    private suspend fun internalSendData(): PrinterResponse =
        suspendCancellableCoroutine {
            // The listener resumes the suspended call once the printer reports the job back; the
            // send below only queues it, so this is the result path: a success code is reported
            // as a printed receipt and any other code as the error shown by the event status.
            mPrinter?.setReceiveEventListener { printerObj, code, status, printJobId ->
                Timber.d("Epson Receiving Event --> ${printerObj.status.connection}")
                // The buffer is cleared once the job reports back, so the next job starts empty
                // even though mPrinter is kept.
                printerObj.clearCommandBuffer()
                if (code == Epos2CallbackCode.CODE_SUCCESS) {
                    it.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                } else {
                    it.resume(PrinterResponse.Error(getErrorStatus(status)))
                }
            }

            // The send only queues the job for the printer. If it throws, the coroutine is resumed
            // here with the mapped error, after disconnecting and finalizing.
            try {
                mPrinter?.sendData(Printer.PARAM_DEFAULT)
            } catch (e: Exception) {
                Timber.e(e, "Epson Error printer")
                val errorResponse = if (e is Epos2Exception) {
                    PrinterResponse.Error(getZenmetecException(e.errorStatus))
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                }
                try {
                    mPrinter?.disconnect()
                } catch (e: Exception) {
                    Timber.e(e, "Epson error when not printable")
                }

                finalizePrinter()
                it.resume(errorResponse)
            }

        }

    /**
     * Only a null status, a lost connection, an offline printer or empty paper block printing.
     * Other faults, such as an open cover, pass here even though getErrorStatus would report them.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        status ?: return false
        var isPrintAble = true
        if (status.connection == Printer.FALSE) {
            isPrintAble = false
        } else if (status.online == Printer.FALSE) {
            isPrintAble = false
        } else if (status.paper == Printer.PAPER_EMPTY) {
            isPrintAble = false
        }
        return isPrintAble
    }

    /**
     * Starts SDK discovery filtered to printers by name. It resumes with the target only when a
     * discovered device's target equals printerTarget; other devices are only logged.
     */
    private suspend fun searchPrinter(context: Context): String = suspendCancellableCoroutine {
        Timber.d("Searching epson printer")
        val filterOption = FilterOption()
        filterOption.apply {
            deviceType = Discovery.TYPE_PRINTER
            epsonFilter = Discovery.FILTER_NAME
            portType = 2
        }

        try {
            Timber.d("starting discovery epson printer")
            Discovery.start(context, filterOption, object : DiscoveryListener {
                override fun onDiscovery(deviceInfo: DeviceInfo) {
                    Timber.d("Epson discovery find target ${deviceInfo.deviceName}")
                    Timber.d("Epson discovery find target ${deviceInfo.target}")
                    if (printerTarget == deviceInfo.target) {
                        it.resume(deviceInfo.target)
                    }
                }
            })
        } catch (e: Exception) {
            // If discovery fails to start, the error is only logged and the coroutine stays
            // suspended until it is cancelled.
            Timber.e(e, "Error start discovery")
        }
    }

    /**
     * Returns null when no matching printer is found within 60000 ms.
     */
    private suspend fun searchPrinterWithTimeout(c: Context) =
        withTimeoutOrNull(60000) {
            Timber.d("Epson start discovery with timeout")
            searchPrinter(c)
        }

    /**
     * withTimeoutOrNull cancels the suspended send after 60000 ms, and the null result then
     * becomes ERROR_UNKNOWN.
     */
    private suspend fun sendData(): PrinterResponse {
        return withTimeoutOrNull(60000) {
            Timber.d("Epson Sending Data to printer")
            internalSendData()
        } ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
    }
}
