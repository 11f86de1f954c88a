/*
 * Drives a TSC label printer over USB through TSCUSBActivity, acting as a label-only
 * BaseUsbPrinter. openConnection checks USB connectivity, picks the attached device whose vendor
 * id matches, opens the port and sends fixed label, speed, density and sensor settings.
 * printReceipt has the template build itself against this printer. For a
 * DefaultLabelReceiptTemplate it then prints one label per printTemplate entry, placing fields at
 * fixed coordinates and wrapping long text with splitItem. The port held in usbTsc must be opened
 * by openConnection before printing, and it is closed after a full batch prints.
 */
package com.zenmetec.printer.devices.tsc

import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import com.example.tscdll.TSCUSBActivity
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.templates.label.DefaultLabelReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import timber.log.Timber

/**
 * The template is fixed per instance, and printWithUsb only prints when it is a
 * DefaultLabelReceiptTemplate.
 */
class UsbTscPrinter(private val template: CoreTemplate): BaseUsbPrinter() {

    private var usbTsc: TSCUSBActivity = TSCUSBActivity()
    /**
     * Computed once at construction; getMaxCharacters returns 24 for every font size, so item and
     * modifier text wraps at 24 characters.
     */
    private val maxChar = getMaxCharacters(FontSize.REGULAR)

    private suspend fun connectUsb(context: Context): PrinterResponse {
        return try {
            // Any non-Success result from the base connectivity check is returned unchanged.
            val usbConnectivity = getUsbConnectivity(context)
            if (usbConnectivity is PrinterResponse.Success) {
                val localUsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                localUsbManager.deviceList?.let {
                    // usbDevice is assigned on every match, so with several matching devices the
                    // last one seen in the map is used.
                    it.entries.forEach { item ->
                        // if vendorId equals to tsc printer
                        // need to get all vendor tsc printer id
                        if (item.value?.vendorId == 4611) {
                            usbDevice = it[item.key]
                        }
                    }
                }
                // Without a matching device, ERROR_CONNECT is returned and no port is opened.
                if (usbDevice != null) {
                    // connect to tsc printer
                    usbTsc.openport(localUsbManager, usbDevice)
                    // label size, print speed, density and sensor settings
                    val labelWidth = 54
                    val labelHeight = 24
                    val printSpeed = 4
                    val printDensity = 1
                    val sensorType = 0
                    val sensorDis = 3
                    val sensorOffset = 0
                    // Arguments are positional in the order width, height, speed, density, sensor
                    // type, sensor distance, offset, so swapping the locals changes the printer
                    // setup.
                    usbTsc.setup(
                        labelWidth,
                        labelHeight,
                        printSpeed,
                        printDensity,
                        sensorType,
                        sensorDis,
                        sensorOffset
                    )
                } else {
                    return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                }
                PrinterResponse.Success(status = PrinterStatus.STATUS_CONNECTED)
            } else {
                usbConnectivity
            }
        } catch (e: Exception) {
            // Failures from the system service lookup, openport or setup all become ERROR_CRITICAL
            // carrying the exception message.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    private suspend fun printLabel(): PrinterResponse {
        // The template is built first, so printWithUsb reads printTemplate entries that are
        // already filled.
        template.constructReceipt(this)
        return printWithUsb()
    }

    override suspend fun printText(text: String): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    @Suppress("LABEL_NAME_CLASH")
    private fun printWithUsb(): PrinterResponse {
        return try {
            when (template) {
                is DefaultLabelReceiptTemplate -> {
                    usbTsc.sendcommand("TEXT 100,760,\"ARIAL.TTF\",0,15,15,\"THIS IS ARIAL FONT\"\n");

                    run loop_item@{
                        (template as DefaultLabelReceiptTemplate).printTemplate.forEach { item ->
                            usbTsc.clearbuffer()

                            val queue = item.get("KEY_QUEUE").orEmpty()

                            val orderNum = item.get("KEY_ITEM_NUM").orEmpty()

                            val orderDate = item.get("KEY_DATE").orEmpty()

                            // A buzzer number is preferred when present and non-empty; otherwise
                            // KEY_NAME is used, and if that is null the name line is not printed.
                            val customerName = item.get("KEY_BUZZER_NUM")
                                .takeIf { !it.isNullOrEmpty() }
                                ?: item.get("KEY_NAME")

                            val orders = item.get("KEY_ITEM").orEmpty()
                            // The item name prints on row 75, and any overflow from splitItem
                            // prints on row 90.
                            val (itemName, overflowItem) = splitItem(maxChar = maxChar, item = orders)

                            usbTsc.printerfont(100, 15, "1", 0, 1, 1, orderNum)
                            usbTsc.printerfont(100, 30, "1", 0, 1, 1, queue)

                            customerName?.let {
                                usbTsc.printerfont(100, 55, "1", 0, 1, 1, it)
                            }
                            usbTsc.printerfont(230, 55, "1", 0, 1, 1, orderDate)
                            usbTsc.printerfont(100, 75, "1", 0, 1, 1, itemName)
                            overflowItem.takeIf { it.isNotEmpty() }?.run {
                                var y = 75 + 15
                                usbTsc.printerfont(100, y, "1", 0, 1, 1, this)
                            }

                            // Modifiers arrive newline-separated; a missing key yields one empty
                            // string, which the loop skips.
                            val modifierList = item.get("KEY_MODIFIER").orEmpty().split("\n")

                            // Each modifier adds 15 before printing, so the first one lands at 105
                            // and its overflow adds a further 15.
                            var y = 75 + 15
                            run modifier_loop@{
                                modifierList.forEach modifier_each@{ modifier ->
                                    if (modifier.isEmpty()) return@modifier_each // next every modifier
                                    // The check runs before the increment, so a modifier is still
                                    // printed when y is exactly 175 (at 190, with overflow at
                                    // 205), and later ones are skipped.
                                    if (y > 175) { // max height has achieved skip them
                                        return@modifier_each
                                    }
                                    // means it has modifier with the product
                                    y += 15
                                    val (name, overflowText) = splitItem(maxChar = maxChar, item = modifier)
                                    usbTsc.printerfont(125, y, "1", 0, 1, 1, name)
                                    overflowText.takeIf { it.isNotEmpty() }?.run {
                                        y += 15
                                        usbTsc.printerfont(125, y, "1", 0, 1, 1, this)
                                    }
                                }
                            }
                            usbTsc.printlabel(1,1)
                        }
                    }
                    // The port is closed only after every entry prints; an exception goes straight
                    // to the catch without calling closeport.
                    usbTsc.closeport()
                    PrinterResponse.Success(status = PrinterStatus.STATUS_SUCCESS_PRINT)
                }
                else -> PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printPdf(context: Context, file: File): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    /**
     * Short text is returned whole. Longer text is cut into whole words while the prefix stays
     * under maxChar. Example with maxChar 24 and "Large iced caramel latte extra": the prefix
     * grows to "Large iced caramel " (19), and adding "latte" would give 24, so it stops and
     * returns the remainder "latte extra". The remainder is not split again.
     */
    private fun splitItem(maxChar: Int, item: String): Pair<String, String> {
        if (item.length < maxChar) { //item name max characters
            return Pair(item, "")
        } else {
            val split: List<String> = item.split(" ")
            var counter = 0
            var generatedStr = ""
            while (generatedStr.length < maxChar) {
                // A first word of 24 or more characters leaves the prefix empty, so the whole text
                // goes into the second part.
                if (generatedStr.length + (split.getOrNull(counter)?.length ?: 0) < maxChar) {
                    generatedStr += split[counter] + " "
                    counter++
                } else {
                    break
                }
            }
            // The prefix length counts one trailing space per word, so the space after the last
            // taken word is dropped from the remainder.
            val flattenedStr = item.substring(generatedStr.length)
            return Pair(generatedStr, flattenedStr.ifEmpty { "" })
        }
    }

    /**
     * These builder hooks do nothing, because label layout is written directly in printWithUsb.
     */
    override fun appendQR(qrString: String) {}

    override fun appendImage(bitmap: Bitmap) {}

    override fun cutPaper() {}

    override fun appendLine(line: Int) {}

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {}

    override suspend fun closeConnection() {
        usbTsc.closeport()
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("UsbTsc setPrinterLanguage is not yet set.")
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return 24
    }

    override fun getPrinterName(): String {
        return "TSC Printer"
    }

    /**
     * This is the same vendor id that connectUsb matches against the device list.
     */
    override fun getVendorList(): List<String> {
        return listOf("4611")
    }

    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // The raw status string from the TSC library is mapped by the private overload below.
        val printerStatus = usbTsc.printerstatus()
        return getPrinterStatus(printerStatus)
    }

    private fun getPrinterStatus(printerStatus: String): PrinterResponse {
        // Only "00" means available. Any other code still returns Success, but with
        // STATUS_UNKNOWN, so callers must inspect the status rather than the response type.
        return if (printerStatus == "00") {
            PrinterResponse.Success(status = PrinterStatus.STATUS_AVAILABLE)
        } else {
            PrinterResponse.Success(status = PrinterStatus.STATUS_UNKNOWN)
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_LABEL
    }

    enum class PrinterType {
        BLUETOOTH, USB, IP
    }

    /**
     * Public print entry point; it relies on openConnection having opened the port.
     */
    override suspend fun printReceipt(): PrinterResponse = printLabel()

    override suspend fun openConnection(context: Context): PrinterResponse = connectUsb(context)

}
