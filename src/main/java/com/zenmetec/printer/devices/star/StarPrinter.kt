/*
 * Drives a Star receipt printer over USB through the StarIO and StarIoExt libraries.
 * openConnection must run first: it checks USB access, searches for printers, stores their
 * settings, creates the command builder and opens the port. The append methods only add commands
 * to the shared builder. Each print method then opens a checked block, fills the builder, writes
 * its commands to the port, replaces the builder and maps the status at the end of the block to a
 * PrinterResponse. printerPort, builder and the connected flag are the state shared by all these
 * steps.
 */
package com.zenmetec.printer.devices.star

import android.content.Context
import android.graphics.Bitmap

import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import com.starmicronics.stario.StarPrinterStatus
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.star.util.StarModelCapability
import com.zenmetec.printer.devices.star.util.StarPrinterSettingManager
import com.zenmetec.printer.devices.star.util.StarPrinterSettings
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse

import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import timber.log.Timber

/**
 * receiptTemplate has two jobs here: printReceipt hands it this printer so it can call the append
 * methods, and appendText uses it to pad text for left or right alignment.
 */
class StarPrinter(private val receiptTemplate: CoreTemplate) : BaseUsbPrinter() {
    /**
     * Stays null until openConnection obtains a port, and is set back to null by closeConnection;
     * each print method returns ERROR_UNINITIALIZED while it is null.
     */
    private var printerPort: StarIOPort? = null
    /**
     * Prefix passed to searchPrinter so the search covers only USB ports.
     */
    private val connectionType = "USB:"
    /**
     * Milliseconds, so 30000 gives 30 seconds; used both when opening the port and as the
     * end-of-checked-block wait.
     */
    private val timeout: Int = 30000
    /**
     * Text is turned into bytes with this charset, which matches the UTF8 code page set on every
     * new builder.
     */
    private val encoding: Charset = StandardCharsets.UTF_8
    /**
     * Collects the commands for one job; resetBuilder replaces it after each write, so every job
     * starts with an empty command list.
     */
    private var builder: ICommandBuilder? = null
    private var settingManager: StarPrinterSettingManager? = null

    /**
     * Errors are logged and swallowed, so a bad image is left out while the rest of the receipt
     * still builds and prints.
     */
    override fun appendImage(bitmap: Bitmap) {
        try {
            // scaleBitmap comes from the base class; its result is then passed to the builder with
            // 384 and centred alignment.
            val scaledBitmap = scaleBitmap(bitmap, 480)
            builder?.appendBitmapWithAlignment(
                scaledBitmap,
                true,
                384,
                true,
                ICommandBuilder.AlignmentPosition.Center
            )
        } catch (e: Exception) {
            Timber.e(e, "Error appending bitmap")
        }
    }

    override fun appendLine(line: Int) {
        try {
            builder?.appendLineFeed(line)
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    /**
     * The string is sent as UTF-8 bytes as a model 2 QR code with error-correction level L,
     * centred.
     */
    override fun appendQR(qrString: String) {
        try {
            builder?.appendQrCodeWithAlignment(
                qrString.toByteArray(Charsets.UTF_8),
                ICommandBuilder.QrCodeModel.No2,
                ICommandBuilder.QrCodeLevel.L, 24, ICommandBuilder.AlignmentPosition.Center)
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    /**
     * The printer's alignment is always set to Center; left and right alignment come only from the
     * padding that receiptTemplate adds to the text.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try {
            builder?.appendAlignment(ICommandBuilder.AlignmentPosition.Center)
            // Emphasis is set on every call, so bold from one line does not carry into the next
            // one.
            builder?.appendEmphasis(isBold)

            // Shadows the parameter, because only the padded copy is sent to the builder.
            var text = text
            if (alignment == PrintAlignment.RIGHT){
                text = receiptTemplate.textRightToCenter(text)
            } else if(alignment == PrintAlignment.LEFT){
                text = receiptTemplate.textLeftToCenter(text)
            }
            // Only REGULAR prints at normal size; every other size, SMALL included, goes to
            // appendMultiple at twice the width and twice the height.
            when (size) {
                FontSize.REGULAR -> builder?.append(text.toByteArray(encoding))
                else -> builder?.appendMultiple(text.toByteArray(encoding), 2, 2)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    /**
     * Does nothing when no port is open. printerPort is cleared even when releasePort throws, but
     * setConnected(false) runs only when the release succeeds.
     */
    override suspend fun closeConnection() {
        printerPort?.let {
            try {
                StarIOPort.releasePort(it)
                setConnected(false)
            } catch (e: Exception) {
                Timber.e(e, "Error close connection star printer")
            }
            printerPort = null
        }
    }

    /**
     * Only adds the cut command; it reaches the paper with the next writePort.
     */
    override fun cutPaper() {
        try {
            builder?.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed)
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    /**
     * Characters per line for each size. MEDIUM, LARGE and EXTRA_LARGE allow 22 instead of 41
     * because appendText doubles their width.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> 41
            FontSize.MEDIUM -> 22
            FontSize.LARGE -> 22
            FontSize.EXTRA_LARGE -> 22
            FontSize.REGULAR -> 41
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * The checks run in order and the first flag that is set decides the result. For example, with
     * both coverOpen and receiptPaperEmpty set, ERROR_COVER_OPEN is returned.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!isConnected()) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
        try {
            val status: StarPrinterStatus? = printerPort?.retreiveStatus()
            return when {
                status?.coverOpen == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                }
                status?.receiptPaperEmpty == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                }
                status?.offline == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                status?.cutterError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
                }
                status?.mechError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR)
                }
                status?.pageModeCmdError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_PAGEMODE_CMD)
                }
                status?.blackMarkError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_BLACK_MARK)
                }
                status?.presenterPaperJamError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)
                }
                status?.headUpError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_HEAD)
                }
                status?.voltageError == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_VOLTAGE)
                }
                // A near-empty roll is reported as Success with STATUS_PAPER_NEAR_END, not as an
                // error, so callers can still print.
                status?.receiptPaperNearEmptyInner == true -> {
                    PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
                }
                status?.receiptPaperNearEmptyOuter == true -> {
                    PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
                }
                // Checked after the near-end flags, so a near-empty roll returns Success before
                // stackerFull is ever looked at.
                status?.stackerFull == true -> {
                    PrinterResponse.Error(PrinterError.ERROR_STACKER_FULL)
                }
                // This branch sits after every error and near-end check, so it only decides the
                // result when none of them is set.
                status?.etbAvailable == true -> {
                    PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                }
                else -> {
                    PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                }
            }
        } catch (e: Exception) {
            // Any exception from retreiveStatus becomes ERROR_CRITICAL carrying the exception's
            // localized message.
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override fun getVendorList(): List<String> {
        return listOf<String>("1305")
    }

    /**
     * The steps run in order: create the settings manager, check USB access, search for printers,
     * store their settings, create the builder, then open the port from the stored settings.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        try {
            settingManager = StarPrinterSettingManager(context)

            // Any response that is not Success, such as a permission or device problem, is
            // returned unchanged and nothing else runs.
            when (val response = getUsbConnectivity(context)) {
                is PrinterResponse.Success -> {}
                else -> return response
            }


            // Each printer found is logged and stored under index 0, the same index that is read
            // back below to choose the port to open.
            val printerInfoList = StarIOPort.searchPrinter(connectionType, context)
            for (printerInfo in printerInfoList) {
                Timber.i("Port Name:%s", printerInfo.portName)
                Timber.i("MAC Address:%s", printerInfo.macAddress)
                Timber.i("Model Name:%s", printerInfo.modelName)
                settingManager?.storePrinterSettings(
                    0,
                    StarPrinterSettings(
                        13,
                        printerInfo.portName,
                        StarModelCapability.getPortSettings(13),
                        printerInfo.macAddress,
                        printerInfo.modelName,
                        false,
                        8 * 104
                    )
                )
            }
            // The builder is first created here; until a connection has been opened every append
            // call is a no-op because of the safe calls on builder.
            builder = StarIoExt.createCommandBuilder(
                StarModelCapability.getEmulation(
                    13
                )
            )
            // Every builder starts with the UTF8 code page and USA international set; resetBuilder
            // repeats the same two steps.
            builder?.appendCodePage(ICommandBuilder.CodePageType.UTF8)
            builder?.appendInternational(ICommandBuilder.InternationalType.USA)

            // Null, for instance when nothing is stored under index 0, ends with
            // ERROR_UNINITIALIZED and leaves the printer disconnected.
            val settings = settingManager?.getPrinterSettings(0)

            if (settings != null) {
                settings.let {
                    val port: StarIOPort? =
                        StarIOPort.getPort(it.portName, it.portSettings, timeout, context)
                    // getPort returning null is reported as ERROR_ALREADY_OPEN, and printerPort
                    // keeps its old value.
                    if (port == null) {
                        return PrinterResponse.Error(PrinterError.ERROR_ALREADY_OPEN)
                    }
                    printerPort = port
                }
            } else {
                return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
            }

            // The printer is marked connected only once a port is held.
            setConnected(true)
        } catch (e: StarIOPortException) {
            setConnected(false)
            Timber.e(e, "STAR PRINTER: No Printer found")
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } catch (e: Exception) {
            Timber.e(e, "STAR PRINTER: got error exception")
            setConnected(false)
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
    }

    /**
     * Follows the same checked-block sequence as printReceipt and printText; only the content
     * differs, a single page bitmap made from the PDF.
     */
    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        try {
            if (printerPort == null) {
                return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
            }

            if (!isConnected()) {
                return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }

            // The status at the start of the block is checked only for offline, and only offline
            // stops the job before anything is added to the builder.
            val status: StarPrinterStatus? = printerPort?.beginCheckedBlock()

            when {
                status?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }

            // PdfConverter provides the bitmap and its width, and the bitmap is appended at that
            // width.
            val converter = PdfConverter(context, file)
            val bitmap = converter.bitmap
            val width = converter.width

            builder?.appendBitmapWithAlignment(
                bitmap,
                true,
                width,
                true,
                ICommandBuilder.AlignmentPosition.Center
            )

            // The cut goes into the same builder, so the image and the cut are written to the port
            // together.
            cutPaper()

            val command = builder?.getCommands()
            // When builder is null, command is null and the write length becomes 0.
            printerPort?.writePort(command, 0, command?.size ?: 0)
            // Replacing the builder right after the write keeps these commands from being sent
            // again with the next job.
            resetBuilder()

            // endCheckedBlock waits up to the timeout for the job to finish. Its status is checked
            // for cover open, then paper empty, then offline; any other state counts as a
            // successful print.
            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endStatus = printerPort?.endCheckedBlock()
            when {
                endStatus?.coverOpen == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                }
                endStatus?.receiptPaperEmpty == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                }
                endStatus?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    /**
     * constructReceipt calls back into the append methods of this instance, so every command it
     * adds lands in builder before the write below.
     */
    override suspend fun printReceipt(): PrinterResponse {
        try {
            if (printerPort == null) {
                return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
            }

            if (!isConnected()) {
                return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }

            val status: StarPrinterStatus? = printerPort?.beginCheckedBlock()

            when {
                status?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }

            receiptTemplate.constructReceipt(this)

            val command = builder?.getCommands()
            printerPort?.writePort(command, 0, command?.size ?: 0)
            resetBuilder()

            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endStatus = printerPort?.endCheckedBlock()
            when {
                endStatus?.coverOpen == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                }
                endStatus?.receiptPaperEmpty == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                }
                endStatus?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    /**
     * Prints the text at regular size, without bold and centred, then feeds three lines and cuts,
     * all in one write.
     */
    override suspend fun printText(text: String): PrinterResponse {
        try {
            if (printerPort == null) {
                return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
            }

            if (!isConnected()) {
                return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }

            val status: StarPrinterStatus? = printerPort?.beginCheckedBlock()
            when {
                status?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }

            appendText(text, FontSize.REGULAR,  false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
            val command = builder?.getCommands()
            printerPort?.writePort(command, 0, command?.size ?: 0)
            resetBuilder()

            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endStatus = printerPort?.endCheckedBlock()
            when {
                endStatus?.coverOpen == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                }
                endStatus?.receiptPaperEmpty == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                }
                endStatus?.offline == true -> {
                    return PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        // TODO
        Timber.d("StarPrinter setPrinterLanguage is not yet set.")
    }

    /**
     * Null tells the caller that this printer reports no attributes.
     */
    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    /**
     * Called after every write; the new builder gets the same code page and international setting
     * as the one made in openConnection.
     */
    private fun resetBuilder() {
        builder = StarIoExt.createCommandBuilder(StarModelCapability.getEmulation(13))
        builder?.appendCodePage(ICommandBuilder.CodePageType.UTF8)
        builder?.appendInternational(ICommandBuilder.InternationalType.USA)
    }

    override fun getPrinterName(): String {
        return "Star"
    }

}
