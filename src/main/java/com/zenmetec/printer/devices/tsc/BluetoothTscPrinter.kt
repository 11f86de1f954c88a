/*
 * Drives a TSC label printer over Bluetooth. openConnection opens the port at the given address
 * and sends a fixed label setup. printReceipt has the template build its rows, then draws and
 * prints one label per row. Only DefaultLabelReceiptTemplate is printed, the append and cut hooks
 * do nothing, and text or PDF printing returns ERROR_ILLEGAL. openConnection must run before each
 * print, because a print closes the port when it finishes.
 */
package com.zenmetec.printer.devices.tsc

import android.content.Context
import android.graphics.Bitmap
import com.example.tscdll.TSCActivity
import com.zenmetec.printer.core.CorePrinter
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

class BluetoothTscPrinter(
    private val template: CoreTemplate,
    private val address: String?
) : CorePrinter() {

    enum class PrinterType {
        BLUETOOTH, USB, IP
    }

    override fun getPrinterName(): String = "TSC Printer"
    override fun getPaperType(): PaperType = PaperType.PAPER_LABEL

    private var bluetoothTsc: TSCActivity = TSCActivity()
    /**
     * Set once at construction from getMaxCharacters, which returns 24 for every font size, so
     * every wrap in this class happens at 24 characters.
     */
    private val maxChar: Int = getMaxCharacters(FontSize.REGULAR)

    /*** CONNECTION METHODS ***/
    override suspend fun openConnection(context: Context): PrinterResponse = connectBluetooth()

    override suspend fun closeConnection() {
        bluetoothTsc.closeport()
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // The raw status string goes through the private overload below, which never returns an
        // Error.
        val status = bluetoothTsc.printerstatus()
        return getPrinterStatus(status)
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("BluetoothTsc setPrinterLanguage is not yet set.")
    }

    override fun getPrinterAttributes(): HashMap<String, String>? = null

    override fun getMaxCharacters(fontSize: FontSize): Int = 24

    /*** PRINT METHODS ***/
    override fun appendLine(line: Int) {
        // no need to be implemented
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // no need to be implemented
    }

    override fun appendImage(bitmap: Bitmap) {
        // no need to be implemented
    }

    override fun appendQR(qrString: String) {
        // no need to be implemented
    }

    override fun cutPaper() {
        // no need to be implemented
    }

    override suspend fun printText(text: String): PrinterResponse = PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)

    override suspend fun printPdf(context: Context, file: File): PrinterResponse = PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)

    override suspend fun printReceipt(): PrinterResponse = printLabel()


    /**
     * CONNECT VIA BLUETOOTH
     **/
    private fun connectBluetooth(): PrinterResponse {
        // A null address is passed on as an empty string, and any exception from opening the port
        // or from setup becomes ERROR_CONNECT.
        return try {
            bluetoothTsc.openport(address.orEmpty())
            bluetoothTsc.setup(54, 24, 4, 1, 0, 3, 0)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    /**
     * PRINT LABEL
     **/
    private suspend fun printLabel(): PrinterResponse {
        // The template has to build its rows before printWithBluetooth reads printTemplate.
        template.constructReceipt(this)
        return printWithBluetooth()
    }

    private fun printWithBluetooth(): PrinterResponse {
        return try {
            val bluetoothPrinter = bluetoothTsc

            // print the receipt
            if (template is DefaultLabelReceiptTemplate) {
                bluetoothPrinter.sendcommand("TEXT 100,760,\"ARIAL.TTF\",0,15,15,\"THIS IS ARIAL FONT\"\n")

                for (item in template.printTemplate) {
                    // Clearing the buffer for each row keeps every label to that row's text, and
                    // printlabel at the end of the loop then prints it.
                    bluetoothPrinter.clearbuffer()

                    val itemQueue = item["KEY_QUEUE"].orEmpty()
                    val itemNumber = item["KEY_ITEM_NUM"].orEmpty()
                    val itemDate = item["KEY_DATE"].orEmpty()
                    // use the buzzer number when present, otherwise the name
                    val itemName = item["KEY_BUZZER_NUM"].takeIf { !it.isNullOrEmpty() } ?: item["KEY_NAME"]
                    val orderItem = item["KEY_ITEM"].orEmpty()
                    val separatedName = splitItem(maxChar, orderItem)

                    // starting y position
                    var yPosItem = 15

                    // Set string in label
                    bluetoothPrinter.printerfont(100, yPosItem, "1", 0, 1, 1, "$itemNumber")
                    bluetoothPrinter.printerfont(100, yPosItem + 15, "1", 0, 1, 1, "$itemQueue")

                    // This is null only when the buzzer number is empty or missing and KEY_NAME is
                    // missing too, and then that slot stays blank.
                    if (itemName != null) {
                        bluetoothPrinter.printerfont(100, yPosItem + 40, "1", 0, 1, 1, itemName)
                    }

                    bluetoothPrinter.printerfont(230, yPosItem + 40, "1", 0, 1, 1, "$itemDate")
                    // The header uses y 15 for the item number, 30 for the queue and 55 for the
                    // name and date (at x 100 and 230), so the item text starts at 75.
                    yPosItem += 60

                    // print out item name
                    bluetoothPrinter.printerfont(100, yPosItem, "1", 0, 1, 1, separatedName.first)
                    // yPosItem is now 90 whether or not a second item line is drawn, so the first
                    // modifier lands at 105.
                    yPosItem += 15

                    // check if there's more than 1 line
                    if (separatedName.second.isNotEmpty()) {
                        bluetoothPrinter.printerfont(100, yPosItem, "1", 0, 1, 1, separatedName.second)
                    }

                    // check if there's modifiers
                    val modifiers = item["KEY_MODIFIER"].orEmpty().split("\n")
                    for (line in modifiers) {
                        // The 175 check runs before the step down, so a modifier that starts at
                        // 175 still prints at 190, with its wrapped part at 205, and any later
                        // modifiers are dropped. Empty lines are skipped.
                        if (line.isNotEmpty() && yPosItem <= 175) {
                            yPosItem += 15
                            val separatedModifier = splitItem(maxChar, line)
                            bluetoothPrinter.printerfont(125, yPosItem, "1", 0, 1, 1, separatedModifier.first)
                            // check if there's more than 1 line
                            if (separatedModifier.second.isNotEmpty()) {
                                // Set next line for the same modifier
                                yPosItem += 15
                                bluetoothPrinter.printerfont(125, yPosItem, "1", 0, 1, 1, separatedModifier.second)
                            }
                        }
                    }

                    bluetoothPrinter.printlabel(1, 1)
                }
                bluetoothPrinter.closeport()

                // return printer success
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                // return illegal template
                PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
            }
        } catch (e: Exception) {
            // Drawing or printing failures come back as ERROR_CRITICAL with the exception message,
            // unlike connection failures.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    /**
     * Returns whole words that stay under maxChar plus the remaining text. Text shorter than
     * maxChar stays whole and the rest is empty. For example, with 24 and "Chicken burger with
     * extra cheese" (32 characters), the result is "Chicken burger with " (20 characters, trailing
     * space kept) and "extra cheese". The rest is not wrapped again. A first word of 24 or more
     * characters leaves the first part empty.
     */
    private fun splitItem(maxChar: Int, item: String): Pair<String, String> {
        var orderTemp = ""
        var orderCurrent = ""
        if (item.length < maxChar) {
            orderCurrent = item
        } else {
            val items = item.split(" ")
            var idx = 0
            while (orderCurrent.length < maxChar && orderCurrent.length + (items.getOrNull(idx)?.length ?: 0) < maxChar) {
                orderCurrent += (items[idx] + " ")
                idx++
            }
            // Cutting at orderCurrent's length lines up with the original text because each word
            // taken adds back its single separating space.
            orderTemp = item.substring(orderCurrent.length, item.length).takeIf { it.isNotEmpty() }.orEmpty()
        }

        return Pair(orderCurrent, orderTemp)
    }

    private fun getPrinterStatus(status: String): PrinterResponse {
        // Only "00" means available. Any other status is still a Success, carrying STATUS_UNKNOWN.
        return if (status == "00") {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_UNKNOWN)
        }
    }
}
