/*
 * Drives a USB receipt printer through the shared CorePrinter contract: receipt and text content
 * is queued as commands in a Sam4sBuilder and then handed to a PrinterConnection with sendData.
 * openConnection must run first; it finds a printer port through UsbPrinterProber, checks that the
 * device is still attached and permitted, opens it, and then builds a USBConnection for each port
 * of every permitted driver, keeping the last one in mSam4sPrint. Status calls map the
 * connection's printerStatus string onto PrinterStatus and PrinterError values. A broadcast
 * receiver, registered only after a successful open, closes the port whenever any USB device is
 * attached or detached.
 */
package com.zenmetec.printer.devices.sam4s

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.zenvavia.printer.Sam4sBuilder
import com.zenvavia.usb.driver.UsbPrinterPort
import com.zenvavia.usb.driver.UsbPrinterProber
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sam4s.connect.PrinterConnection
import com.zenmetec.printer.devices.sam4s.connect.USBConnection
import com.zenmetec.printer.devices.sam4s.connect.USBPrinterInfo
import com.zenmetec.printer.devices.sam4s.enum_.Sam4sPrintStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import timber.log.Timber
import java.io.File
import java.io.IOException

class  Sam4sUsbPrinter(
    private val receiptTemplate: CoreTemplate
) : CorePrinter() {

    companion object {
        /**
         * Action added to the receiver's filter in setUpBroadcastListener, alongside the attach
         * and detach actions.
         */
        const val ACTION_USB_PERMISSION: String = "com.android.example.USB_PERMISSION"
        /**
         * Characters per line for each font size, returned by getMaxCharacters; SMALL and REGULAR
         * share the 41 limit.
         */
        const val MAX_CHAR_PER_LINE_SMALL = 41
        const val MAX_CHAR_PER_LINE_MEDIUM = 20
        const val MAX_CHAR_PER_LINE_LARGE = 15
    }

    /**
     * Null until openConnection assigns a USBConnection; while it is null, sendData calls are
     * skipped by the safe call and status lookups fall through to ERROR_DISCONNECTED.
     */
    private var mSam4sPrint: PrinterConnection? = null
    /**
     * Port chosen by defineNewUsbPort and kept across calls; checkExist may repoint it when the
     * printer reappears under a new device name, and it is closed by closeConnection and on any
     * attach or detach broadcast.
     */
    private var mUsbPort: UsbPrinterPort? = null

    /**
     * Shared command buffer written by appendText, appendImage, appendLine, appendQR and cutPaper
     * and sent by printReceipt and printText; closeConnection clears it, and printPdf uses its own
     * separate builder.
     */
    var builder: Sam4sBuilder = Sam4sBuilder(
        "GIANT-100W".trim(),  // Check exclusively to printer
        0
    )

    override fun getPrinterName(): String {
        // Calling toString on a null-safe chain yields the text "null" when no connection exists,
        // not a null reference.
        return mSam4sPrint?.printerName.toString()
    }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    /**
     * Steps run in order: pick a port if none is cached, confirm it is attached, confirm
     * permission, open the raw device, open the port, then build printer connections; each early
     * check that fails returns ERROR_CONNECT before anything is opened.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        // set connection usb port
        if(mUsbPort == null){
            // Cached once found, so later calls reuse this port unless checkExist swaps it.
            mUsbPort = defineNewUsbPort(context)
        }
        return if(mUsbPort == null) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else if(!checkExist(context)) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else if(!checkPermission(context)) {
            // checkPermission has already sent a permission request at this point, so
            // openConnection must be called again after the user grants access.
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else {
            val usbManager = ContextCompat.getSystemService(context, UsbManager::class.java) ?: return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            // openDevice returns null when the device cannot be opened, and that case marks the
            // printer disconnected.
            val usbConnector = usbManager.openDevice(mUsbPort?.driver?.device)
            if(usbConnector == null) {
                isConnected = false
                return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            } else {
                try {
                    mUsbPort?.open(usbConnector)
                    val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                    // Every driver the prober finds is visited, not only the cached port's: a
                    // permitted driver gets a USBConnection per port, each closing and replacing
                    // the previous one, so the last port visited becomes mSam4sPrint; a driver
                    // without permission gets a permission request instead.
                    for (usbDriver in UsbPrinterProber.getDefaultProber().findAllDrivers(context.getSystemService(Context.USB_SERVICE) as UsbManager)) {
                        if (usbManager.hasPermission(usbDriver.device)) {
                            // Build printer info for each port
                            for (usbPort in usbDriver.ports) {
                                val usbPrinterInfo = USBPrinterInfo(usbPort)
                                val usbConnection = USBConnection()
                                usbConnection.setUsbPort(usbPrinterInfo.port)
                                mSam4sPrint?.closePrinter()
                                usbConnection.openPrinter(context)
                                mSam4sPrint = usbConnection
                                isConnected = true
                            }
                        } else {
                            usbManager.requestPermission(usbDriver.device, getPermissionIntent(context))
                        }
                    }
                    Timber.i("SAM4S PRINTER STATUS :::: ${mSam4sPrint?.printerStatus.toString()}")
                    // isConnected follows the reported status string, so an attached printer
                    // reporting anything other than ready, such as cover open or no paper, is
                    // treated as not connected.
                    isConnected = if(mSam4sPrint?.printerStatus.toString().equals("Printer Ready")) true else false
                    // An IOException returns an error from the catch below; otherwise the method
                    // answers with the Success built at the end of this branch.
                    PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                } catch (e: IOException) {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                    try {
                        // Releases the port and the raw device connection opened above before
                        // ERROR_CONNECT is returned; a failure while closing does not change that
                        // result.
                        mUsbPort?.close()
                        usbConnector.close()
                    } catch (e: IOException) {
                        PrinterResponse.Error(getErrorStatus())
                    }
                    isConnected = false
                    return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                }
                // The USB event receiver is registered only on this success path.
                setUpBroadcastListener(context)
                PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
            }
        }

    }

    override suspend fun closeConnection() {
        // The flag is cleared and the buffer emptied even when no port was ever found, before the
        // early return.
        isConnected = false
        builder.clearCommandBuffer()
        if(mUsbPort == null) {
            return
        }
        try {
            mUsbPort?.close()
            // IOExceptions from either close are ignored.
            mSam4sPrint?.closePrinter()
        } catch (e: IOException) {

        }
    }

    override suspend fun printReceipt(): PrinterResponse {
        try {
            // The template receives this printer to build the receipt; an exception here or while
            // sending is mapped by getErrorStatus to a paper, cover or disconnected error.
            receiptTemplate.constructReceipt(this)
        } catch (e: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }

        return try {
            mSam4sPrint?.sendData(builder)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        // If openConnection fails or leaves no printer connection, an error is returned before
        // anything is built.
        if (openConnection(context) is PrinterResponse.Error || mSam4sPrint == null) {
            return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
        return try {
            val pdfConverter = PdfConverter(context, file)
            val bitmap = pdfConverter.bitmap
            // A fresh local builder holds only the rendered PDF page, so commands queued in the
            // shared builder are neither sent nor changed; a null bitmap leaves this builder
            // empty, and it is still sent.
            val builder = Sam4sBuilder(
                "GIANT-100W".trim(),  // Check exclusively to printer
                0
            )
            if(bitmap !=null){
                builder.addImage(bitmap, bitmap.width, bitmap.height)
            }

                mSam4sPrint?.sendData(builder)
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        }catch (e: Exception){
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printText(text: String): PrinterResponse {
        return try {
            // Text is always centered at REGULAR size and followed by a cut, all appended to the
            // shared builder before it is sent.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            cutPaper()
            mSam4sPrint?.sendData(builder)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: java.lang.Exception) {
            // On an exception the result of getPrinterStatus is returned, so the caller sees the
            // printer's current state rather than a fixed error.
            getPrinterStatus()
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus.toString()}")
        return try {
            // The status string is matched against each Sam4sPrintStatus label: ready gives
            // STATUS_CONNECTED, either cover-open label gives ERROR_COVER_OPEN, no paper gives
            // ERROR_PAPER_EMPTY, and any other string or a missing connection gives
            // ERROR_DISCONNECTED.
            when (mSam4sPrint?.printerStatus)
            {
                Sam4sPrintStatus.PrinterReady.label -> PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                Sam4sPrintStatus.CoverOpen86.label,
                Sam4sPrintStatus.CoverOpen118.label -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                Sam4sPrintStatus.NoPaper.label -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                else -> PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }
        } catch (e: java.lang.Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Alignment codes passed to the builder are 0 left, 1 center and 2 right; any other
        // alignment adds no alignment command, so whatever alignment was queued earlier stays in
        // effect.
        when(alignment) {
            PrintAlignment.CENTER -> builder.addTextAlign(1)
            PrintAlignment.RIGHT -> builder.addTextAlign(2)
            PrintAlignment.LEFT -> builder.addTextAlign(0)
            else -> {}
        }
        // The same factor is passed for both dimensions, so MEDIUM text is scaled 2 by 2 and LARGE
        // 3 by 3.
        builder.addTextSize(getTextSize(size), getTextSize(size))
        // Only the bold flag varies per call; the other style arguments are fixed.
        builder.addTextStyle(false, false, isBold, 1)
        builder.addText(text)
    }

    override fun appendImage(bitmap: Bitmap) {
        builder.addImage(bitmap, bitmap.width, bitmap.height)
    }

    override fun appendLine(line: Int) {
        builder.addFeedLine(line)
    }

    override fun appendQR(qrString: String) {
        builder.addSymbol(
            qrString,
            1,
            9,
            10,
            -1,
            -1
        )
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when(fontSize) {
            // Example: MEDIUM gives 20, while LARGE, EXTRA_LARGE and any other size fall to the
            // else branch and give 15.
            FontSize.SMALL, FontSize.REGULAR -> MAX_CHAR_PER_LINE_SMALL
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM
            else -> MAX_CHAR_PER_LINE_LARGE
        }
    }

    override fun cutPaper() {
        // Only queues two feed lines and the cut; nothing reaches the printer until the builder is
        // sent.
        builder.addFeedLine(2)
        builder.addCut(1)
    }

    fun getTextSize(size: FontSize): Int {
        return when(size) {
            FontSize.SMALL, FontSize.REGULAR -> 1
            FontSize.MEDIUM -> 2
            FontSize.LARGE -> 3
            // EXTRA_LARGE uses the same factor 3 as LARGE, matching the shared 15-character limit
            // in getMaxCharacters.
            FontSize.EXTRA_LARGE -> 3
        }
    }


    private fun setUpBroadcastListener(context: Context) {
        val usbFilter = IntentFilter()
        usbFilter.addAction(ACTION_USB_PERMISSION)
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // Each call registers the same receiver object again with the given context.
        context.registerReceiver(mUsbEventReceiver, usbFilter)
    }

    /**
     * Probes every attached USB device and keeps port 0 of the last one the prober recognises;
     * returns null when no device is recognised or UsbManager is unavailable.
     */
    private fun defineNewUsbPort(context: Context): UsbPrinterPort? {
        var mUsbPort : UsbPrinterPort? = null
        val usbManager = ContextCompat.getSystemService(context, UsbManager::class.java)
        usbManager?.let {
            val prober = UsbPrinterProber.getDefaultProber()
            for (usbDevice in usbManager.deviceList.values) {
                val usbPrinter = prober.probeDevice(usbDevice)
                if (usbPrinter != null) {
                    mUsbPort = usbPrinter.ports[0]
                }
            }
            return mUsbPort
        }
        return null
    }

    private fun checkPermission(context: Context): Boolean {
        // Returns true only when permission is already held; otherwise it asks the system and
        // returns false at once, without waiting for the user's answer.
        if (ContextCompat.getSystemService(context, UsbManager::class.java)?.hasPermission(
                mUsbPort?.driver?.device
            ) != true) {
            ContextCompat.getSystemService(context, UsbManager::class.java)?.requestPermission(
                mUsbPort?.driver?.device,
                getPermissionIntent(context)
            )
            return false
        }
        return true
    }

    /**
     * Returns true only when the cached device name is still in the device list; a device rescan
     * that finds a replacement still returns false.
     */
    private fun checkExist(context: Context): Boolean {
        return ContextCompat.getSystemService(context, UsbManager::class.java)?.let {

            if (mUsbPort == null) {
                return@let false
            }

            val usbDevice = mUsbPort?.driver?.device as UsbDevice

            if (it.deviceList.containsKey(usbDevice.deviceName)) {
                return@let true
            } else {
                // Device name changed: look up the same printer by product and vendor id
                val prober = UsbPrinterProber.getDefaultProber()
                // A device matching both product and vendor id has its first port stored in
                // mUsbPort, so this openConnection call fails but the next one checks the new
                // port.
                for (nDevice in it.deviceList.values) {
                    if(usbDevice.productId == nDevice.productId){
                        if(usbDevice.vendorId == nDevice.vendorId){
                            val usbPrinter = prober.probeDevice(nDevice)
                            if (usbPrinter != null) {
                                mUsbPort = usbPrinter.ports[0]
                            }
                        }
                    }
                }
            }

            return@let false
        } ?: false
    }

    private fun getPermissionIntent(context: Context): PendingIntent {
        // From API level 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is used
        // there and the intent is limited to this app's package.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, Intent(context.applicationInfo.packageName).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, Intent(context.applicationInfo.packageName), 0)
        }
    }

    private fun getErrorStatus(): PrinterError {
        // Same mapping as getPrinterStatus minus the ready case; it is used after a failed build
        // or send.
        return when (mSam4sPrint?.printerStatus)
        {
            Sam4sPrintStatus.NoPaper.label -> PrinterError.ERROR_PAPER_EMPTY
            Sam4sPrintStatus.CoverOpen86.label -> PrinterError.ERROR_COVER_OPEN
            Sam4sPrintStatus.CoverOpen118.label -> PrinterError.ERROR_COVER_OPEN
            else -> PrinterError.ERROR_DISCONNECTED
        }
    }

    private var mUsbEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_USB_PERMISSION -> {
                    val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) as UsbDevice
                    intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                }
                // Any attach or detach event closes the cached port, whichever device it concerns;
                // close errors are only logged.
                UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    try {
                        mUsbPort?.close()
                    } catch (e: Exception) {
                        Timber.d("SAM4S USB ${e.localizedMessage}")
                    }
                }
            }
        }
    }

    override fun getPrinterAttributes(): HashMap<String, String>? {
        // printer_name comes from getPrinterName, so it reads "null" before a connection exists.
        return hashMapOf(
        "printer_name" to getPrinterName(),
        "library_name" to "com.zenvavia.usb.driver",
        "library_version" to "1.0.1")
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        // Only logs; the selected language is not applied to the printer.
        Timber.d("Sam4sUsb setPrinterLanguage is not yet set.")
    }

}
