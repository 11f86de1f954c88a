/*
 * Builds a receipt in two forms at once: each append call adds styled HTML paragraphs to a journal
 * and forwards the same content to a ReceiptConstructListener that drives the printer. Subclasses
 * override constructReceipt and call the append methods in order, so the listener must be stored
 * before appending, since line widths come from the listener's getMaxCharacters. The formatting
 * helpers build monospaced text by wrapping names with WordUtils and padding with spaces so
 * quantity, name and price columns fill exactly one line width. buildHtml closes and joins the
 * journal once construction ends.
 */
package com.zenmetec.printer.core

import android.graphics.Bitmap
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.util.formatCurrency
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem
import org.apache.commons.text.WordUtils
import java.util.Locale

abstract class CoreTemplate {

    /**
     * Starts with the opening wrapper div; every appended paragraph goes after it and buildHtml
     * adds the closing tag.
     */
    private val htmlJournalBuilder = arrayListOf<String>().apply {
        add("<div align=\"center\" style=\"background:white;font-family:monaco;font-size:13px;\">")
    }

    internal var translator: PrinterTranslator? = null

    var printerVendor: PrinterVendor? = null
        internal set

    /**
     * Backing field so country and isFoodCourtMode can read the request before one is set, while
     * printerRequest throws IllegalStateException through checkNotNull when it is still null.
     */
    private var printerRequestOrNull: PrinterRequest? = null
    var printerRequest: PrinterRequest
        get() = checkNotNull(printerRequestOrNull)
        internal set(value) {
            printerRequestOrNull = value
        }

    private var receiptConstructListener: ReceiptConstructListener? = null

    /**
     * Overrides store the listener here before appending; without it every forward is skipped and
     * getLineWidth returns 0.
     */
    open suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener?){
        this.receiptConstructListener = receiptConstructListener
    }

    /**
     * Falls back to the key's default text when no translator is set or it returns null for the
     * current country.
     */
    suspend fun translate(key: TranslationItem): String = translator?.getTranslation(key, country) ?: key.default

    /**
     * Pixel sizes used only in the HTML journal's font-size style, not by the printer.
     */
    private fun getRealTextSize(size: FontSize): Int = when(size) {
        FontSize.SMALL -> 10
        FontSize.REGULAR -> 13
        FontSize.MEDIUM -> 18
        FontSize.LARGE -> 22
        FontSize.EXTRA_LARGE -> 26
    }

    /**
     * The text goes to both outputs, whereas appendQR, cutPaper and appendImage below reach only
     * the listener and leave no trace in the HTML.
     */
    open fun appendText(text: String, fontSize: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        htmlAppendAlign(text, fontSize, isBold, alignment)
        receiptConstructListener?.appendText(text,fontSize, isBold, alignment)
    }

    open fun appendQR(qrString: String) {
        receiptConstructListener?.appendQR(qrString)
    }

    open fun cutPaper() {
        receiptConstructListener?.cutPaper()
    }

    open fun appendLine(line: Int = 1) {
        htmlAppendLine(line)
        receiptConstructListener?.appendLine(line)
    }

    open fun appendImage(bitmap: Bitmap) {
        receiptConstructListener?.appendImage(bitmap)
    }

    private fun htmlAppendAlign(
        text: String,
        fontSize: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // With no listener the width is 0, so right alignment adds one space, since getDivider
        // always returns at least one copy.
        val leftSize = receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
        val refactorText = when (alignment){
            // Pads on the left to the full width, e.g. width 48 and a 10-character text give 38
            // spaces before it.
            PrintAlignment.RIGHT -> getDivider(" ", leftSize - text.length) + text
            else -> text
        }
        // Spaces become non-breaking so HTML keeps the column padding instead of collapsing it.
        val htmlString =
            refactorText.replace("\n", "<br/>").replace(" ", "&nbsp;")

        if (isBold) htmlJournalBuilder.add("<p style=\"font-size:${getRealTextSize(fontSize)}px;\"><strong>$htmlString</strong></p>") else htmlJournalBuilder.add(
            "<p style=\"font-size:${getRealTextSize(fontSize)}px;\">$htmlString</p>"
        )
    }

    private fun htmlAppendLine(line: Int){
        // Adds line - 1 breaks: line = 3 adds two, the default 1 adds none since each paragraph
        // already starts on its own block.
        for(i in 1 until line){
            htmlJournalBuilder.add("<br />")
        }
    }

    fun buildHtml(): String {
        // Appends the closing tag to the list itself, so a second call adds another closing div.
        htmlJournalBuilder.add("</div>")
        return htmlJournalBuilder.joinToString("")
    }

    abstract fun getReceiptLength(): Long

    /**
     * Produces "qty name padding price" lines at REGULAR width, with wrapped name lines indented
     * under the first.
     */
    protected fun formatOrderItemLine(orderItem: OrderItem, removePrice: Boolean): String {
        val lineWidth = getLineWidth(FontSize.REGULAR)

        val quantityText = orderItem.quantity
        val skuText = if (orderItem.isPrintSku) "[${orderItem.skuName}]" else ""
        val pricePerUnit = orderItem.pricePerUnit ?: 0.0
        val itemTotalPrice = pricePerUnit * orderItem.quantity
        // A zero total or removePrice leaves the price column empty.
        val priceText = if (itemTotalPrice == 0.0 || removePrice) "" else formatCurrency(
            itemTotalPrice,
            country,
            isRemoveDecimal
        )
        val dishNameText = "${orderItem.dishName ?: ""} $skuText"
        // Columns left for the name after the quantity, the price and two separating spaces: width
        // 48, quantity 2 and a 6-character price give 48 - (1 + 6 + 2) = 39.
        val paddingText = lineWidth - (quantityText.toString().length + priceText.length + 2)
        val dishTextLine = WordUtils.wrap(dishNameText, paddingText - 2)

        var output = ""

        // WordUtils.wrap breaks lines with the system line separator; trailing empty pieces are
        // dropped so no blank line is printed.
        dishTextLine.split(System.lineSeparator()).dropLastWhile(String::isEmpty)
            .forEachIndexed { index, text ->
                var value = text
                // Removes one leading space left at a wrapped line's start so the name column
                // stays aligned.
                if (value.startsWith(" ", true)) value = value.removeRange(0..0).toString()

                output = if (index == 0) {
                    // Sums to the full width: with a 39-column padding and a name of length L, 1 +
                    // 1 + L + 1 + (38 - L) + 1 + 6 = 48.
                    output + "$quantityText $value ${getDivider(" ", paddingText - value.length - 1)} $priceText\n"
                } else {
                    // Continuation lines replace the quantity with as many spaces as it has
                    // digits, so the text lines up under the first line's name.
                    val paddingString = (quantityText.toString().length)
                    val quantityPadding = getDivider(" ", paddingString)
                    val paddingFirstText = lineWidth - paddingString - value.length - 2
                    output + "$quantityPadding $value ${
                        getDivider(
                            " ",
                            paddingFirstText
                        )
                    }\n"
                }
            }
        return output
    }

    /**
     * Prints a modifier as an indented " -- qty * name" line whose quantity is scaled by the
     * parent item's quantity.
     */
    protected fun formatModifierItem(
        fontSize: FontSize,
        option: OrderItem,
        multiplier: Int,
        removePrice: Boolean
    ): String {
        val lineWidth = getLineWidth(fontSize)
        // Printed quantity is per-unit quantity times the parent's, e.g. 3 per item on 2 items
        // prints 6.
        val quantityText = option.quantity * multiplier
        val itemTotalPrice: Double = option.totalPrice ?: 0.0
        val priceText = if (itemTotalPrice == 0.0 || removePrice) "" else formatCurrency(
            itemTotalPrice,
            country,
            isRemoveDecimal
        )
        val skuText = if (option.isPrintSku) "[${option.skuName}]" else ""
        val dishNameText = "${option.dishName ?: ""} $skuText"
        // The prefix width is measured with the digit count of the multiplier, not the multiplier itself
        val dishTextLine = WordUtils.wrap(
            dishNameText,
            lineWidth - "${"$multiplier".length} -- ${option.quantity} * ".length - priceText.length - 3
        )

        var output = ""

        dishTextLine.split(System.lineSeparator()).dropLastWhile(String::isEmpty)
            .forEachIndexed { index, text ->
                var value = text
                if (value.startsWith(" ", true)) value = value.removeRange(0..0).toString()

                output = if (index == 0) {
                    val firstLineText =
                        "${getDivider(" ", "$multiplier".length)} -- $quantityText * $value"
                    output + "$firstLineText ${
                        getDivider(
                            " ",
                            lineWidth - firstLineText.length - priceText.length - 2
                        )
                    } $priceText\n"
                } else {
                    // Prefix width equal to the first line's text before the name, e.g. multiplier
                    // 2 and quantity 6 give 1 + 7 = 8 spaces, plus the separating space, matching
                    // " -- 6 * ".
                    val quantityString =
                        (getDivider(" ", "$multiplier".length) + " -- $quantityText *").length
                    val quantityPadding = getDivider(" ", quantityString)
                    val paddingFirstText = lineWidth - quantityString - value.length - 2
                    output + "$quantityPadding $value ${
                        getDivider(
                            " ",
                            paddingFirstText
                        )
                    }\n"
                }
            }

        return output
    }

    /**
     * Same layout as formatModifierItem but indented by an explicit spacePrefix, used for options
     * nested under a modifier.
     */
    protected fun formatOptionItem(
        fontSize: FontSize,
        option: OrderItem,
        spacePrefix: Int,
        multiplier: Int,
        removePrice: Boolean
    ): String {
        val lineWidth = getLineWidth(fontSize)
        val quantityText = option.quantity * multiplier
        val itemTotalPrice: Double = option.totalPrice ?: 0.0
        val priceText = if (itemTotalPrice == 0.0 || removePrice) "" else formatCurrency(
            itemTotalPrice,
            country,
            isRemoveDecimal
        )
        val skuText = if (option.isPrintSku) "[${option.skuName}]" else ""
        val dishNameText = "${option.dishName ?: ""} $skuText"
        // Wrap width leaves room for the indent, the " -- qty * " marker, the price and three
        // spaces.
        val dishTextLine = WordUtils.wrap(
            dishNameText,
            lineWidth - spacePrefix - " -- ${option.quantity} * ".length - priceText.length - 3
        )

        var output = ""

        dishTextLine.split(System.lineSeparator()).dropLastWhile(String::isEmpty)
            .forEachIndexed { index, text ->
                var value = text
                if (value.startsWith(" ", true)) value = value.removeRange(0..0).toString()

                output = if (index == 0) {
                    val firstLineText = "${getDivider(" ", spacePrefix)} -- $quantityText * $value"
                    output + "$firstLineText ${
                        getDivider(
                            " ",
                            lineWidth - firstLineText.length - priceText.length - 2
                        )
                    } $priceText\n"
                } else {
                    val quantityString =
                        (getDivider(" ", spacePrefix) + " -- $quantityText *").length
                    val quantityPadding = getDivider(" ", quantityString)
                    val paddingFirstText = lineWidth - quantityString - value.length - 2
                    output + "$quantityPadding $value ${
                        getDivider(
                            " ",
                            paddingFirstText
                        )
                    }\n"
                }
            }

        return output
    }

    /**
     * Concatenates every order item with its modifiers, nested options and remarks; kitchen
     * receipts pass isKitchenReceipt as removePrice, so they print no prices.
     */
    protected fun formatOrderItems(fontSize: FontSize, isKitchenReceipt: Boolean): String {
        var output = ""
        printerRequest.orderItems.forEach { orderItem ->
            val takeawayWithoutItem =
                printerRequest.takeAwayInfo?.takeAwayChargeId == orderItem.dishId && printerRequest.takeAwayInfo?.asItem == false
            if (takeawayWithoutItem) return@forEach

            output += formatOrderItemLine(orderItem, isKitchenReceipt)

            // Merges modifiers sharing a modifiersId by summing quantities into the first one,
            // which changes the request's own OrderItem objects and modifiers list in place.
            if (printerRequest.displayConfig?.groupSameOption == true) {
                val mergedModifiers = arrayListOf<OrderItem>()
                orderItem.modifiers?.forEach { orderItemModifier ->
                    val duplicate = mergedModifiers.firstOrNull {
                        it.modifiersId == orderItemModifier.modifiersId
                    }
                    if (duplicate == null) {
                        mergedModifiers.add(orderItemModifier)
                    } else {
                        duplicate.quantity += orderItemModifier.quantity
                    }
                }
                orderItem.modifiers = mergedModifiers
            }

            orderItem.modifiers?.forEach { orderModifier ->
                output += formatModifierItem(
                    fontSize,
                    orderModifier,
                    orderItem.quantity,
                    isKitchenReceipt
                )
                // Options are indented past "qty " and "-- modQty * " and scaled by both
                // quantities, e.g. item quantity 2 and modifier quantity 3 give a prefix of 2 + 7
                // = 9 and a multiplier of 6.
                orderModifier.modifiers?.forEach { modifierOption ->
                    output += formatOptionItem(
                        fontSize,
                        modifierOption,
                        "${orderItem.quantity} ".length + "-- ${orderModifier.quantity} * ".length,
                        orderItem.quantity * orderModifier.quantity,
                        isKitchenReceipt
                    )

                }
            }

            // Blank or null remarks add nothing; others get a "  ** " marker line.
            orderItem.remarks.takeIf { !it.isNullOrBlank() }?.let { remarks ->
                output += "  ** $remarks\n"
            }
        }

        return output
    }

    /**
     * Repeats divider length times, but a length of 0 or below still yields one copy, which keeps
     * padding at least one space on overflowing text.
     */
    fun getDivider(divider: String, length: Int): String {
        var output = divider
        for (i in 1 until length)
            output += divider

        return output
    }

    /**
     * Returns 0 when no listener is set, which makes every padding width negative and collapses to
     * single spaces.
     */
    protected fun getLineWidth(fontSize: FontSize): Int {
        return receiptConstructListener?.getMaxCharacters(fontSize) ?: 0
    }

    fun textLeftToCenter(text: String, fontSize: FontSize = FontSize.REGULAR): String {
        // Pads on the right to the full width, e.g. width 48 and a 20-character text give 28
        // trailing spaces.
        return text + getDivider(" ", (receiptConstructListener?.getMaxCharacters(fontSize) ?: 0) - text.length)
    }

    fun textRightToCenter(text: String, fontSize: FontSize = FontSize.REGULAR): String {
        return getDivider(" ", (receiptConstructListener?.getMaxCharacters(fontSize) ?: 0) - text.length) + text
    }

    protected fun getUpperRestaurantName(): String {
        val restaurantName = printerRequest.restaurant?.name ?: ""
        return restaurantName.uppercase(Locale.ROOT)
    }

    protected fun formatRestaurantAddress(fontSize: FontSize): String {
        var output = ""
        // No restaurant gives an empty block, skipping address, phone and extra info.
        printerRequest.restaurant ?: return output

        var address = printerRequest.restaurant?.address ?: ""
        // Only Philippine receipts substitute the **sn** and **min** placeholders with display
        // codes and turn \r\n and \r into \n.
        if (country == Country.PHILIPPINES) {
            address =
                address.replace("**sn**", printerRequest.displayConfig?.snCode ?: "")
                    .replace("**min**", printerRequest.displayConfig?.minCode ?: "")
                    .replace("\r\n", "\n").replace("\r", "\n")
        }

        val addressLine = WordUtils.wrap(address, getLineWidth(fontSize))
        addressLine.split(System.lineSeparator()).dropLastWhile(String::isEmpty).forEach {
            output += "$it\n"
        }

        // Adds the phone line only when it is non-empty.
        printerRequest.restaurant?.phone.takeIf { it?.isNotEmpty() == true }?.let {
            output += "${printerRequest.restaurant?.phone}\n"
        }

        // Extra info is wrapped to the line width and separated from the lines above it by a blank
        // line.
        printerRequest.restaurant?.moreInfo.takeIf { it?.isNotEmpty() == true }?.let {
            val dropLeft = WordUtils.wrap(printerRequest.restaurant?.moreInfo,
                getLineWidth(fontSize)
            )
            var dropOutput = ""
            dropLeft.split(System.lineSeparator()).dropLastWhile(String::isEmpty).forEach {
                dropOutput += "$it\n"
            }
            output += "\n$dropOutput"
        }

        return output
    }

    protected fun getCustomerName() = printerRequest.customerDetail?.name ?: ""

    protected fun getBuzzerText() = printerRequest.orderHeader?.buzzer ?: ""

    protected val paperType: PaperType
        get() = receiptConstructListener?.paperType ?: PaperType.PAPER_80

    protected val country: Country
        get() = printerRequestOrNull?.displayConfig?.country ?: Country.UNITED_KINGDOM

    protected fun isFoodCourtMode(): Boolean {
        return printerRequestOrNull?.displayConfig?.isFoodCourtMode ?: false
    }

    protected val isRemoveDecimal: Boolean
        get() = printerRequest.displayConfig?.isRemoveDecimal ?: false

}
