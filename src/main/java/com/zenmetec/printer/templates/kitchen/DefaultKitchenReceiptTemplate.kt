/*
 * Builds a kitchen ticket by appending header lines taken from the order header and customer
 * detail, then a dashed divider, the formatted item list, a closing divider and a paper cut. Each
 * header line is skipped when its value is null, and the buzzer and customer name lines are also
 * skipped when empty. The order of the append calls is the printed order. getReceiptLength
 * estimates the ticket size as a fixed base plus a fixed amount per order item.
 */
package com.zenmetec.printer.templates.kitchen

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.formatDateOnly
import com.zenmetec.printer.util.formatTimeOnly

open class DefaultKitchenReceiptTemplate : CoreTemplate() {
    /**
     * Worked example: 3 items gives 1000 + 3 * 100 = 1300. The sum is computed as an Int and only
     * then widened to Long.
     */
    override fun getReceiptLength(): Long =
        (BASE_LENGTH + (printerRequest.orderItems.size * ROW_LENGTH)).toLong()

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener?) {
        // The parent's construction runs first, before this template appends any of its own lines.
        super.constructReceipt(receiptConstructListener)
        printerRequest.orderHeader?.queueNo?.let {
            appendText("Order #: $it", FontSize.LARGE, false, PrintAlignment.LEFT)
            appendLine(1)
        }
        // A buzzer that is null or an empty string produces no line.
        printerRequest.orderHeader?.buzzer?.let { buzzerNum ->
            if (buzzerNum.isNotEmpty()) {
                appendText("Buzzer #: $buzzerNum", FontSize.LARGE, false, PrintAlignment.LEFT)
                appendLine(1)
            }
        }

        printerRequest.orderHeader?.orderType?.let {
            appendText("Order Type: $it", FontSize.LARGE, false, PrintAlignment.LEFT)
            appendLine(1)
        }

        printerRequest.customerDetail?.name?.let {
            if (it.isNotEmpty()) {
                appendText("Customer Name: $it", FontSize.LARGE, false, PrintAlignment.LEFT)
                appendLine(1)
            }
        }

        // One date value yields two lines, its date part and its time part.
        printerRequest.orderHeader?.date?.let {
            appendText("Date: ${formatDateOnly(it)}", FontSize.LARGE, false, PrintAlignment.LEFT)
            appendLine(1)
            appendText("Time: ${formatTimeOnly(it)}", FontSize.LARGE, false, PrintAlignment.LEFT)
            appendLine(1)
        }

        appendLine(1)

        // The divider width is computed for LARGE, which matches the font it is printed in.
        appendText(getDivider("-", getLineWidth(FontSize.LARGE)), FontSize.LARGE, false, PrintAlignment.LEFT)
        appendLine(1)

        appendText(formatOrderItems(FontSize.REGULAR, true), FontSize.LARGE, false, PrintAlignment.LEFT)

        appendText(getDivider("-", getLineWidth(FontSize.LARGE)), FontSize.LARGE, false, PrintAlignment.LEFT)
        appendLine(3)
        // The cut comes after every other append, so all content precedes it.
        cutPaper()
    }

    companion object {
        private const val BASE_LENGTH = 1000
        private const val ROW_LENGTH = 100
    }
}
