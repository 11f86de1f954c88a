/*
 * Builds a payment-result receipt after the base template's own construction has run. It appends,
 * in a fixed order: an optional top image, the upper-cased restaurant name, the address, the
 * upper-cased payment result between two star dividers, the transaction ID and reference, and an
 * optional response text, then feeds lines and cuts the paper. A missing result, ID or reference
 * prints as "n/a". getReceiptLength separately estimates the printed length from a fixed base plus
 * costs per order item and per image, scaled by the vendor's image printing speed.
 */
package com.zenmetec.printer.templates.payment

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.listener.ReceiptConstructListener

import kotlin.math.max

open class TyroReceiptTemplate : CoreTemplate() {

    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener?) {
        // The base construction runs first, so anything it appends comes before this receipt's
        // content.
        super.constructReceipt(receiptConstructListener)

        val fontSize = FontSize.REGULAR

        printerRequest.restaurant?.topImage?.let { logo ->
            appendImage(logo)
            appendLine(2)
        }

        appendText(
            text = getUpperRestaurantName(),
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.CENTER
        )

        appendLine(2)

        // The address block is skipped entirely when there is no restaurant, but the three blank
        // lines below still print.
        printerRequest.restaurant?.let {
            appendText(
                text = formatRestaurantAddress(fontSize),
                fontSize = fontSize,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
        }

        appendLine(3)

        // Both dividers are sized to the regular font's line width, even though the result between
        // them prints in the large font.
        val maxCharacters = getLineWidth(fontSize)

        appendText(
            text = getDivider("*", maxCharacters),
            fontSize = fontSize,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine()

        // A null payment detail or result gives "n/a", but an empty result string prints as an
        // empty line, unlike the ID and reference below.
        appendText(
            text = printerRequest.paymentDetail?.result?.uppercase() ?: "n/a",
            fontSize = FontSize.LARGE,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine()

        appendText(
            text = getDivider("*", maxCharacters),
            fontSize = fontSize,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine(3)

        appendText(
            text = "Transaction ID:",
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )

        appendLine()

        // takeIf turns an empty ID into null, so both null and "" fall through to "n/a".
        appendText(
            text = printerRequest.paymentDetail?.id.takeIf { data -> !data.isNullOrEmpty() } ?: "n/a",
            fontSize = fontSize,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )

        appendLine(2)

        appendText(
            text = "Transaction Ref:",
            fontSize = fontSize,
            isBold = true,
            alignment = PrintAlignment.LEFT
        )

        appendLine()

        appendText(
            text = printerRequest.paymentDetail?.txnRef.takeIf { data -> !data.isNullOrEmpty() } ?: "n/a",
            fontSize = fontSize,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )

        // The response text and the three blank lines before it appear only when the text is
        // non-empty, so a receipt without it ends right after the reference.
        if (printerRequest.paymentDetail?.responseText.isNullOrEmpty().not()) {
            appendLine(3)
            appendText(
                text = printerRequest.paymentDetail?.responseText ?: "",
                fontSize = fontSize,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }

        appendLine(4)
        // The four blank lines before the cut feed the last printed text past the cutter.
        cutPaper()
    }

    /**
     * Estimates the length as 2000, plus 100 per order item, plus each image's height times the
     * vendor speed (or 1 with no vendor). For example, 3 items and a 200-high logo at speed 1.5
     * give 2000 + 300 + 300 = 2600.
     */
    override fun getReceiptLength(): Long {
        var orderLength = 2000

        orderLength += printerRequest.orderItems.size * 100

        // Add Logo length
        printerRequest.restaurant?.topImage?.let { logo ->
            orderLength += (logo.height.toFloat() * (printerVendor?.imagePrintingSpeed ?: 1f)).toInt()
        }

        // Add QR Code length
        printerRequest.qrDetail?.body?.let {
            // The max keeps the QR cost at no less than 1000, so a speed of 0.5 still adds 1000,
            // not 500.
            val qrCodeLength = max(1000f * (printerVendor?.imagePrintingSpeed ?: 1f), 1000f)
            orderLength += qrCodeLength.toInt()
        }

        // Add bottom image length
        printerRequest.restaurant?.bottomImage?.let { logo ->
            orderLength += (logo.height.toFloat() * (printerVendor?.imagePrintingSpeed ?: 1f)).toInt()
        }

        return orderLength.toLong()
    }
}
