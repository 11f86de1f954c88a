/*
 * Fills printTemplate with one string map per order item, keyed by the companion constants, and
 * appends no printed lines itself. Each map can hold the queue label, an "Item n of total"
 * counter, either a buzzer number or a shortened customer name, the formatted date and time, the
 * item line and up to three modifier lines. The list is not cleared here, so a second call to
 * constructReceipt adds another full set of maps.
 */
package com.zenmetec.printer.templates.label

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.formatDateAndTime

class DefaultLabelReceiptTemplate : CoreTemplate() {

    override fun getReceiptLength(): Long =
        (BASE_LENGTH + (printerRequest.orderItems.size * ROW_LENGTH)).toLong()

    /**
     * Holds one map per order item, in the same order as orderItems.
     */
    var printTemplate: MutableList<HashMap<String, String>> = mutableListOf()
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener?) {
        super.constructReceipt(receiptConstructListener)
        printerRequest.orderItems.forEachIndexed { index, orderItem ->
            val map = HashMap<String, String>()
            printerRequest.orderHeader?.queueNo?.let {
                map[KEY_QUEUE] = "Queue Number - $it"
            }
            // The index is zero-based, so the first of 3 items reads "Item 1 of 3".
            map[KEY_ITEM_NUMBER] = "Item ${index + 1} of ${printerRequest.orderItems.size}"
            printerRequest.orderHeader?.buzzer?.let {
                // A buzzer of "" or "0" counts as no buzzer, and the customer name is stored
                // instead. If the buzzer is null, neither key is set.
                if (it.isEmpty() || it == "0") {
                    printerRequest.customerDetail?.name?.let { name ->
                        var abbvCustName = name
                        // Worked example: a 20-character name whose first word has 9 characters
                        // keeps just that word. A 14-character single word is then cut to its
                        // first 12 characters.
                        if (abbvCustName.length > 12) {
                            abbvCustName = abbvCustName.split(" ").first()
                        }
                        if (abbvCustName.length > 12) {
                            abbvCustName = abbvCustName.substring(0, 12)
                        }
                        map[KEY_CUST_NAME] = abbvCustName
                    }
                } else {
                    map[KEY_BUZZER_NUM] = it
                }
            }
            printerRequest.orderHeader?.date?.let {
                map[KEY_DATE] = formatDateAndTime(it)
            }
            var itemContent = "${orderItem.quantity}x ${orderItem.dishName} - ${orderItem.skuName}"
            map[KEY_ITEM] = itemContent
            // The same variable is reused to collect the modifier text, so it is reset after the
            // item line is stored.
            itemContent = ""
            // Only the first three modifiers are used. Null modifiers leave KEY_MODIFIER as an
            // empty string.
            orderItem.modifiers?.take(3)?.forEach { modifier ->
                var modifierContent =
                    "${modifier.quantity}x ${modifier.dishName}"
                // Only the quantity-and-name part is capped at 24 characters. The sku name
                // appended after it is not shortened.
                if (modifierContent.length > 24) {
                    modifierContent = modifierContent.substring(
                        0,
                        24
                    )
                }

                // Each modifier line ends with a newline, so three modifiers give three lines and
                // a trailing newline.
                itemContent += if (!modifier.skuName.isNullOrEmpty())
                    "$modifierContent - ${modifier.skuName}\n"
                else
                    "$modifierContent\n"
            }
            map[KEY_MODIFIER] = itemContent
            printTemplate.add(map)
        }
    }

    companion object {
        private const val BASE_LENGTH = 1000
        private const val ROW_LENGTH = 100
        const val KEY_QUEUE = "KEY_QUEUE"
        const val KEY_ITEM_NUMBER = "KEY_ITEM_NUM"
        const val KEY_CUST_NAME = "KEY_NAME"
        const val KEY_ITEM = "KEY_ITEM"
        const val KEY_MODIFIER = "KEY_MODIFIER"
        const val KEY_BUZZER_NUM = "KEY_BUZZER_NUM"
        const val KEY_DATE = "KEY_DATE"
    }
}
