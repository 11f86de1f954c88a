/*
 * Lays out an order receipt from the shared printerRequest and appends it, block by block, to the
 * print job in constructReceipt. Private builders each return a ready-to-print string for one
 * section: order header, footer totals, grand total, tender, card-terminal details, Philippine
 * customer copy and QR texts. They pad columns with getDivider against getLineWidth so labels sit
 * left and amounts right. constructReceipt fixes the section order and picks branches by country,
 * paper type, payment kind, confirmation state and food-court mode, cutting the paper once per
 * slip. getReceiptLength separately estimates the bitmap height from the same request.
 */
package com.zenmetec.printer.templates.receipt

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.core.request.OrderCategory
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.util.formatCurrency
import com.zenmetec.printer.util.formatDateAndTime
import com.zenmetec.printer.util.formatDateOnly
import com.zenmetec.printer.util.formatTimeOnly
import com.zenmetec.printer.util.replaceEndWith
import com.zenmetec.printer.util.replaceEndWithInPaymentDetail
import com.zenmetec.printer.util.translator.DefaultTranslationItem
import org.apache.commons.text.WordUtils

/**
 * Every builder reads printerRequest, country, paperType and isRemoveDecimal instead of taking
 * them as arguments, so their output follows whatever request is current when constructReceipt
 * runs. The class is open, so other templates can extend it.
 */
internal open class DefaultReceiptTemplate : CoreTemplate() {

    /**
     * Two lines, thanks and then pay-at-counter, each between double dashes. constructReceipt
     * prints them in place of the card details when the payment type is cash.
     */
    private suspend fun getCashAtCounterText(): String {
        var text = "-- ${translate(DefaultTranslationItem.THANK_YOU)} --"
        text += "\n-- ${translate(DefaultTranslationItem.PAY_AT_COUNTER)} --"
        return text
    }

    /**
     * For food court mode
     * */
    private fun getCategoryWithDishes(): HashMap<OrderCategory, ArrayList<OrderItem>> {
        // Groups order items under their category. An item with a null category is dropped,
        // because neither branch stores a null key. The result is a HashMap, so categories come
        // out in hash order rather than in the order the items were placed.
        val map: HashMap<OrderCategory, ArrayList<OrderItem>> = HashMap()
        printerRequest.orderItems.forEach { orderItem ->
            if (map.containsKey(orderItem.orderCategory)) {
                // The category is already a key, so the item joins that category's list; the else
                // branch starts a new one-item list.
                orderItem.orderCategory?.let { map[it]?.add(orderItem) }
            } else {
                orderItem.orderCategory?.let { map[it] = arrayListOf(orderItem) }
            }
        }
        return map
    }

    /**
     * Any type other than 1 gives the customer-copy line. constructReceipt passes 1 only for the
     * copy whose indexOfCopy is 0.
     */
    private suspend fun getCopyFooter(type: Int): String {
        val sb = StringBuilder()
        return if (type == 1) {
            sb
                .append("-- ${translate(DefaultTranslationItem.MERCHANT_COPY)} --")
                .toString()
        } else {
            sb
                .append("-- ${translate(DefaultTranslationItem.CUSTOMER_COPY)} --")
                .toString()
        }
    }

    private suspend fun getFooter(): String {
        // ---------------------------------------
        //             Subtotal:   10.00
        //            SST (8%):    0.80
        // Delivery Charge (8%):   0.80
        // Inclusive Tax (6%):     0.60
        //          Rounding:      0.01
        // ---------------------------------------
        val lineWidth = getLineWidth(FontSize.REGULAR)
        val sb = StringBuilder()
        val takeAwayInfo = printerRequest.takeAwayInfo
        val takeAwayAmount = takeAwayInfo?.takeAwayAmount ?: 0.0
        val subtotalValue = printerRequest.orderFooter?.subtotal
        subtotalValue?.let { subtotal ->
            var newSubtotal = subtotal
            // When the takeaway charge is not sent as an item, it is taken out of the subtotal and
            // printed on its own line below, so the two lines still add up. For example, a
            // subtotal of 10.00 with a takeaway amount of 1.50 prints a subtotal of 8.50 and a
            // charge of 1.50. The same three-part condition guards the charge line and must stay
            // in step with this one.
            if (takeAwayInfo != null && !takeAwayInfo.asItem && takeAwayAmount > 0) {
                newSubtotal = subtotal - takeAwayAmount
            }
            val subtotalLabel = translate(DefaultTranslationItem.SUBTOTAL)
            val subtotalAmount = formatCurrency(newSubtotal, country, isRemoveDecimal)
            // Each row is label, spaces, amount, where the gap is lineWidth minus both lengths.
            // With a width of 48, "Subtotal" (8) and "RM8.50" (6) get 34 spaces, so the amount
            // ends at the right edge.
            sb.append("$subtotalLabel${getDivider(" ", lineWidth - subtotalAmount.length - subtotalLabel.length)}$subtotalAmount\n")
        }
        if (takeAwayInfo != null && !takeAwayInfo.asItem && takeAwayAmount > 0) {
            // The charge label is the order type followed by the translated charge word, so it
            // names the charge after the order's own type.
            val taxLabel = "${printerRequest.orderHeader?.orderType} ${translate(DefaultTranslationItem.CHARGE)}"
            val taxName = formatCurrency(takeAwayAmount, country, isRemoveDecimal)
            sb.append("$taxLabel${getDivider(" ", lineWidth - taxName.length - taxLabel.length)}$taxName\n")
        }
        var totalTaxAmount = 0.0
        // Only taxes with a positive amount are listed, and a null amount counts as zero. An
        // inclusive tax gets the translated inclusive word in brackets after its name.
        printerRequest.orderFooter?.taxes?.forEach { tax ->
            if ((tax.amount ?: 0.0) > 0.0) {
                totalTaxAmount += tax.amount ?: 0.0
                var taxLabel = tax.name ?: ""
                if (tax.isInclusive) {
                    taxLabel = "$taxLabel (${translate(DefaultTranslationItem.INCLUSIVE)})"
                }
                val taxAmount = tax.amount?.let { formatCurrency(it, country, isRemoveDecimal) } ?: ""
                sb.append("$taxLabel${getDivider(" ", lineWidth - taxLabel.length - taxAmount.length)}$taxAmount\n")
            }
        }
        // Discount and service charge each print only when positive; a null or zero value leaves
        // no row.
        printerRequest.orderFooter?.discount?.let { discount ->
            if (discount > 0) {
                val dcAmount = formatCurrency(discount, country, isRemoveDecimal)
                val dcLabel = translate(DefaultTranslationItem.DISCOUNT)
                sb.append("$dcLabel${getDivider(" ", lineWidth - dcAmount.length - dcLabel.length)}$dcAmount\n")
            }
        }
        printerRequest.orderFooter?.serviceCharge?.let { serviceCharge ->
            if (serviceCharge > 0) {
                val scAmount = formatCurrency(serviceCharge, country, isRemoveDecimal)
                val scLabel = translate(DefaultTranslationItem.SERVICE_CHARGE)
                sb.append("$scLabel${getDivider(" ", lineWidth - scAmount.length - scLabel.length)}$scAmount\n")
            }
        }
        // Rounding prints whenever it is non-zero, so a negative adjustment such as -0.02 appears
        // as well as a positive one.
        printerRequest.orderFooter?.rounding?.let { rounding ->
            if (rounding != 0.0) {
                val roundingAmount = formatCurrency(rounding, country, isRemoveDecimal)
                val roundingLabel = translate(DefaultTranslationItem.ROUNDING)
                sb.append("$roundingLabel${
                    getDivider(" ", lineWidth - roundingAmount.length - roundingLabel.length)
                }$roundingAmount\n")
            }
        }
        // Cashback is shown with a leading minus before the formatted amount. The minus counts in
        // the padding, so the amount still ends at the right edge. getGrandTotal subtracts the
        // same value.
        printerRequest.orderFooter?.cashBack?.let { cashBack ->
            if (cashBack > 0) {
                var cashBackAmount = "-"
                cashBackAmount += formatCurrency(cashBack, country, isRemoveDecimal)
                val cashBackLabel = translate(DefaultTranslationItem.CASHBACK_REDEEMED)
                sb.append("$cashBackLabel${getDivider(" ", lineWidth - cashBackAmount.length - cashBackLabel.length)}$cashBackAmount\n")
            }
        }
        // Each voucher is a pair printed as given. The second part is already a string and is not
        // passed through formatCurrency.
        printerRequest.orderFooter?.vouchers?.forEach { (first, second) ->
            sb.append("$first${getDivider(" ", lineWidth - second.length - first.length)}$second\n")
        }
        return sb.toString()
    }

    /**
     * The grand total is the footer's grandTotal less cashBack, right-aligned after the order type
     * and the translated total word. For example, 1046.00 with 46.00 cashback prints 1000.00. When
     * the footer has no grand total the method returns an empty string, so the bold line
     * constructReceipt appends shows nothing.
     */
    private suspend fun getGrandTotal(): String {
        // -----------------------------------------------
        // DINE IN TOTAL                      RM1046.00
        // -----------------------------------------------
        val lineWidth = getLineWidth(FontSize.REGULAR)
        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        printerRequest.orderFooter?.grandTotal?.let { grandTotal ->
            val sb = StringBuilder()
            val totalType =
                printerRequest.orderHeader?.orderType?.toString() + " ${translate(DefaultTranslationItem.TOTAL)}"
            val grandTotalAmount = formatCurrency(grandTotal - cashBack, country, isRemoveDecimal)
            sb.append(totalType)
            sb.append(getDivider(" ", lineWidth - grandTotalAmount.length - totalType.length))
            sb.append("$grandTotalAmount\n")
            return sb.toString()

        } ?: return ""
    }

    /**
     * Counts units sold by summing item quantities, giving zero to the line whose dishId equals
     * the takeaway charge id so that the charge is not counted. For example, 2 burgers, 1 drink
     * and a takeaway-charge line give 3.
     */
    private fun getNumberOfSoldItems(): Int {
        return printerRequest.orderItems.sumOf {
            if (printerRequest.takeAwayInfo?.takeAwayChargeId == it.dishId) {
                0
            } else {
                it.quantity
            }
        }
    }

    /**
     * Builds the left-aligned header block. For the Philippines it prints a cashier line, a
     * time-only line aligned right and a labelled check-number line. Elsewhere the bill number
     * sits left with the time on its right, and the bare check id sits alone at the right. The
     * host with date, invoice number, order type and area are shared, and each appears only when
     * present.
     */
    private suspend fun getOrderHeader(fontSize: FontSize): String {
        // -------------------------------------------
        // Host: Kiosk <host>          <date>
        // Check No: 167
        // Order Type: Dine In
        // Area: <area>
        // -------------------------------------------
        val lineWidth = getLineWidth(fontSize)
        val sb = StringBuilder()
        val orderHeader = printerRequest.orderHeader
        val date = orderHeader?.date
        // The host row carries only the date, and the time goes on a later row, so date and time
        // are split across two lines.
        orderHeader?.host?.let { host ->
            val hostLabel = "${translate(DefaultTranslationItem.HOST)}: ${translate(DefaultTranslationItem.KIOSK)} $host"
            val formatDate = date?.let { formatDateOnly(it) } ?: ""
            sb.append("$hostLabel${getDivider(" ", lineWidth - hostLabel.length - formatDate.length)}$formatDate\n")
        }
        if (country == Country.PHILIPPINES) {
            orderHeader?.cashier?.let { cashier ->
                val cashierLabel = "${translate(DefaultTranslationItem.CASHIER)}: ${translate(DefaultTranslationItem.KIOSK)} $cashier"
                sb.append("$cashierLabel${getDivider(" ", lineWidth - cashierLabel.length)}\n")
            }
        }
        if (country == Country.PHILIPPINES) {
            val formatTime = orderHeader?.date?.let { formatTimeOnly(it) } ?: ""
            sb.append("${getDivider(" ", lineWidth - formatTime.length)}$formatTime\n")
        } else {
            orderHeader?.billNo?.let { billNoLabel ->
                val formatTime = date?.let { formatTimeOnly(it) } ?: ""
                sb.append("$billNoLabel${getDivider(" ", lineWidth - billNoLabel.length - formatTime.length)}$formatTime\n")
            }
        }
        if (country != Country.PHILIPPINES) {
            orderHeader?.checkId?.let { checkId ->
                val checkIdLabel = "$checkId"
                sb.append("${getDivider(" ", lineWidth - checkIdLabel.length)}$checkIdLabel\n")
            }
        } else {
            orderHeader?.checkId?.let { checkId ->
                val checkIdLabel = "${translate(DefaultTranslationItem.CHECK_NO)}: $checkId"
                sb.append("$checkIdLabel${getDivider(" ", lineWidth - checkIdLabel.length)}\n")
            }
        }

        // An empty invoice number is treated like a missing one, so no bare label is printed.
        orderHeader?.invoiceNumber?.let { invoiceNumber ->
            if (invoiceNumber.isNotEmpty()) {
                val invoiceLabel = "${translate(DefaultTranslationItem.INVOICE_NO)}: $invoiceNumber"
                sb.append("$invoiceLabel${getDivider(" ", lineWidth - invoiceLabel.length)}\n")
            }
        }

        orderHeader?.orderType?.let { type ->
            val orderTypeLabel = "${translate(DefaultTranslationItem.ORDER_TYPE)}: $type"
            sb.append("$orderTypeLabel${getDivider(" ", lineWidth - orderTypeLabel.length)}\n")
        }
        orderHeader?.area?.let { area ->
            val areaLabel = "${translate(DefaultTranslationItem.AREA)}: $area"
            sb.append("$areaLabel${getDivider(" ", lineWidth - areaLabel.length)}\n")
        }
        return sb.toString()
    }

    /**
     * Builds the terminal details block for every paper type except PAPER_40. With no response
     * text it prints fixed label rows; with response text it prints the terminal's own text.
     */
    private suspend fun getPaymentCardDetail(): String {
        // --------------------------------
        //     CASHLESS INFO
        // --------------------------------
        // Merchant ID     :   1234567890123
        // Terminal ID     :       12345678
        // Trx Time        : 19 NOV   10:06
        // Trx Ref         :           4719
        // RRN             :             -
        // STAN            :        699341
        // Card Type       :           DCC
        // Card Balance    :            0.0
        // Card PAN        :  498211***0017
        // Auth Code       :          TEST4
        // Status          :          AUTH6
        // Surcharge       :             -
        // Result          :            CAN
        // --------------------------------
        val sb = StringBuilder()
        val lineWidth = getLineWidth(FontSize.REGULAR)
        val paymentDetail = printerRequest.paymentDetail
        val cashBackAmount = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotalAmount = printerRequest.orderFooter?.grandTotal ?: 0.0
        // Cash-at-counter means the cashback covers the whole grand total, which also holds when
        // both are 0.0. Without response text, the block prints only for a card payment that still
        // leaves something to pay; in every other case the method returns an empty string.
        val isCashAtCounter = cashBackAmount >= grandTotalAmount
        if (paymentDetail?.responseText.isNullOrEmpty() &&
            (!(paymentDetail?.isCardPayment == true && !isCashAtCounter))
        ) {
            return ""
        }
        val dividerLine = getDivider("-", lineWidth)
        val terminalLine = "-- ${translate(DefaultTranslationItem.CASHLESS_INFO)} --"
        // Integer halving of the spare width, used on both sides of the title. A width of 48 and a
        // 20-character title give 14 spaces each side; with an odd spare width the extra column is
        // left off.
        val terminalLinePadding = (lineWidth - terminalLine.length) / 2
        sb.append(
            "${getDivider(" ", terminalLinePadding)}$terminalLine${
                getDivider(
                    " ",
                    terminalLinePadding
                )
            }\n$dividerLine\n"
        )

        // Each row passes a fixed label template, the value or an empty string when it is absent,
        // and a fallback text. The fallback is "n/a" for most rows and "-" for the card PAN.
        if (paymentDetail?.responseText.isNullOrEmpty()) {

            sb.append(
                replaceEndWithInPaymentDetail(
                    "Merchant ID     :                        \n",
                    paymentDetail?.merchantId ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Terminal ID     :                        \n",
                    paymentDetail?.terminalId ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Trx Time        :                        \n",
                    paymentDetail?.bankDateTime ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Trx Ref         :                        \n",
                    (paymentDetail?.txnRef ?: "").trim(),
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "RRN             :                        \n",
                    paymentDetail?.rrn ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "STAN            :                        \n",
                    paymentDetail?.stan ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Card Type       :                        \n",
                    paymentDetail?.cardType ?: "",
                    "n/a"
                )
            )
            // The card balance row appears only when a balance is present; every other row is
            // always passed to the helper.
            paymentDetail?.cardBalance?.let {
                sb.append(
                    replaceEndWithInPaymentDetail(
                        "Card Balance    :                        \n",
                        it,
                        "n/a"
                    )
                )
            }
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Card PAN        :                        \n",
                    (paymentDetail?.cardPan ?: "").trim(),
                    defaultValue = "-"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Auth Code       :                        \n",
                    paymentDetail?.authCode ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Status          :                        \n",
                    paymentDetail?.status ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Surcharge       :                        \n",
                    paymentDetail?.surcharge ?: "",
                    "n/a"
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Result          :                        \n",
                    paymentDetail?.result ?: "",
                    "n/a"
                )
            )
            sb.append(dividerLine)
            sb.append(" \n \n")


        } else {
            // A null or zero responseWidth means the text is already laid out: the Trx Ref row
            // goes first, then each line is padded with spaces to the paper width. Otherwise the
            // text is cut into fixed-width pieces, so width 20 over a 45-character text gives rows
            // of 20, 20 and 5. constructReceipt centres this output and left-aligns the other.
            val messageResponseWidth = paymentDetail?.responseWidth
            if (messageResponseWidth == null || messageResponseWidth == 0) {
                sb.append(
                    replaceEndWithInPaymentDetail(
                        "Trx Ref         :                        \n",
                        (paymentDetail?.txnRef ?: "").trim(),
                        "n/a"
                    )
                )
                val lines = (paymentDetail?.responseText ?: "").lines()
                lines.forEach { line ->
                    sb.append("$line${getDivider(" ", lineWidth - line.length)}\n")
                }
            } else {
                val reformatText = paymentDetail?.responseText?.chunked(messageResponseWidth)
                reformatText?.forEach { text ->
                    sb.append("$text\n")
                }
            }
        }
        // trim removes the two blank lines appended after the divider, along with any other
        // whitespace at either end of the block.
        return sb.toString().trim()
    }

    /**
     * Same block as getPaymentCardDetail, with a fixed 32-column width and 13-column labels passed
     * as paperLength instead of getLineWidth. Unlike the wider version, its result is not trimmed,
     * and the response-text branch also ends with its own divider and a blank line.
     */
    private suspend fun getPaymentCardDetailPaper40(): String {
        // --------------------------------
        //     CASHLESS INFO
        // --------------------------------
        // Merchant ID  : 1234567890123
        // Terminal ID  :    12345678
        // Trx Time     : 19 NOV 10:06
        // Trx Ref      : 4719
        // RRN          : -
        // STAN         : 699341
        // Card Type    : DCC
        // Card Balance : 0.0
        // Card PAN     : 498211***0017
        // Auth Code    : TEST4
        // Status       : AUTH6
        // Surcharge    : -
        // Result       : CAN
        // --------------------------------
        val sb = StringBuilder()
        val lineWidth = 32
        // width of the "Merchant ID :" style labels
        val labelLength = 13
        val paymentDetail = printerRequest.paymentDetail
        val cashBackAmount = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotalAmount = printerRequest.orderFooter?.grandTotal ?: 0.0
        val isCashAtCounter = cashBackAmount >= grandTotalAmount
        if (paymentDetail?.responseText.isNullOrEmpty() &&
            (!(paymentDetail?.isCardPayment == true && !isCashAtCounter))
        ) {
            return ""
        }
        val dividerLine = getDivider("-", lineWidth)
        // The title comes from a separate translation entry from the one the wider block uses.
        val terminalLine = "-- ${translate(DefaultTranslationItem.CASHLESS_INFO_PAPER40)} --"
        val terminalLinePadding = (lineWidth - terminalLine.length) / 2
        sb.append(
            "${getDivider(" ", terminalLinePadding)}$terminalLine${
                getDivider(
                    " ",
                    terminalLinePadding
                )
            }\n$dividerLine\n"
        )

        if (paymentDetail?.responseText.isNullOrEmpty()) {

            sb.append(
                replaceEndWithInPaymentDetail(
                    "Merchant ID :                   \n",
                    paymentDetail?.merchantId ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Terminal ID :                   \n",
                    paymentDetail?.terminalId ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Trx Time    :                   \n",
                    paymentDetail?.bankDateTime ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Trx Ref     :                   \n",
                    (paymentDetail?.txnRef ?: "").trim(),
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "RRN         :                   \n",
                    paymentDetail?.rrn ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "STAN        :                   \n",
                    paymentDetail?.stan ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Card Type   :                   \n",
                    paymentDetail?.cardType ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            paymentDetail?.cardBalance?.let {
                sb.append(
                    replaceEndWithInPaymentDetail(
                        "Card Balance :                  \n",
                        it,
                        "n/a",
                        paperLength = labelLength
                    )
                )
            }
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Card PAN    :                   \n",
                    (paymentDetail?.cardPan ?: "").trim(),
                    defaultValue = "-",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Auth Code   :                   \n",
                    paymentDetail?.authCode ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Status      :                   \n",
                    paymentDetail?.status ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Surcharge   :                   \n",
                    paymentDetail?.surcharge ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(
                replaceEndWithInPaymentDetail(
                    "Result      :                   \n",
                    paymentDetail?.result ?: "",
                    "n/a",
                    paperLength = labelLength
                )
            )
            sb.append(dividerLine)
            sb.append(" \n \n")


        } else {
            val messageResponseWidth = paymentDetail?.responseWidth
            if (messageResponseWidth == null || messageResponseWidth == 0) {
                sb.append(
                    replaceEndWithInPaymentDetail(
                        "Trx Ref     :                   \n",
                        (paymentDetail?.txnRef ?: "").trim(),
                        "n/a",
                        paperLength = labelLength
                    )
                )
                val lines = (paymentDetail?.responseText ?: "").lines()
                lines.forEach { line ->
                    sb.append("$line${getDivider(" ", lineWidth - line.length)}\n")
                }
            } else {
                val reformatText = paymentDetail?.responseText?.chunked(messageResponseWidth)
                reformatText?.forEach { text ->
                    sb.append("$text\n")
                }
            }
            sb.append("$dividerLine\n\n")
        }
        return sb.toString()
    }

    /**
     * Builds the Philippine customer-copy block. It returns an empty string for any other country
     * or when the receipt is not official, so callers can append it without checking.
     */
    private suspend fun getPhilippinesCustomerCopy(): String {
        var footer = ""
        if (country != Country.PHILIPPINES || !isOfficialReceipt()) return footer

        footer += "*** ${translate(DefaultTranslationItem.CUSTOMER_COPY).uppercase()} ***\n\n"
        var subtotal = printerRequest.orderFooter?.subtotal ?: 0.0
        // The tax is subtracted only when there is exactly one tax and it is inclusive. For
        // example, a subtotal of 112.00 with a single inclusive tax of 12.00 gives vatable sales
        // of 100.00. With no taxes, several taxes or one exclusive tax, the subtotal prints
        // unchanged.
        val isInclusive = printerRequest.orderFooter?.taxes?.size == 1
        if (isInclusive) {
            if (printerRequest.orderFooter?.taxes?.get(0)?.isInclusive == true)
                subtotal -= printerRequest.orderFooter?.taxes?.get(0)?.amount ?: 0.0
        }
        with(printerRequest.orderHeader) {
            footer += replaceEndWith(
                "TRANSACTION NO  :                        \n",
                this?.invoiceNumber ?: ""
            )
        }
        footer += replaceEndWith(
            "VATABLE SALES   :                        \n",
            formatCurrency(subtotal, country, isRemoveDecimal)
        )
        // The VAT amount comes from the footer's totalTax, not from the tax list used above.
        footer += replaceEndWith(
            "VAT AMOUNT      :                        \n",
            formatCurrency(totalTax, country, isRemoveDecimal)
        )
        // Exempt and zero-rated sales are always printed as a formatted 0.0.
        footer += replaceEndWith(
            "VAT-EXEMPT SALES:                        \n",
            formatCurrency(0.0, country, isRemoveDecimal)
        )
        footer += replaceEndWith(
            "ZERO RATED SALES:                        \n",
            formatCurrency(0.0, country, isRemoveDecimal)
        )
        footer += "\n"
        // Customer rows are always printed; with no customerDetail each value is an empty string.
        with(printerRequest.customerDetail) {
            footer += replaceEndWith(
                "CUSTOMER NAME   :                        \n",
                this?.name ?: ""
            )
        }
        with(printerRequest.customerDetail) {
            footer += replaceEndWith(
                "ADDRESS         :                        \n",
                this?.address ?: ""
            )
        }
        with(printerRequest.customerDetail) {
            footer += replaceEndWith(
                "TIN             :                        \n",
                this?.tin ?: ""
            )
        }
        with(printerRequest.customerDetail) {
            footer += replaceEndWith(
                "BUSINESS STYLE  :                        \n",
                this?.businessType ?: ""
            )
        }

        return footer
    }

    /**
     * Builds the QR footer text, wrapped to the regular line width. A blank footer is ignored, so
     * the method returns an empty string.
     */
    private fun getQRFooter(): String {
        val sb = StringBuilder()
        val lineWidth = getLineWidth(FontSize.REGULAR)
        var footer = ""

        if (!printerRequest.qrDetail?.footer.isNullOrBlank()) {
            footer += printerRequest.qrDetail?.footer
        }

        // The store and survey placeholders are filled in, and \r\n or lone \r endings are turned
        // into \n, only when oracleData is present.
        if (printerRequest.oracleData != null) {
            footer = footer
                .replace("**store_no**", printerRequest.oracleData?.storeNo ?: "")
                .replace("**survey_no**", printerRequest.oracleData?.surveyNo ?: "")
                .replace("\r\n", "\n")
                .replace("\r", "\n")
        }

        // WordUtils.wrap breaks at spaces without splitting long words and joins lines with
        // System.lineSeparator(), so the split uses that same separator. dropLastWhile then drops
        // trailing empty pieces, and each remaining line gets its own \n.
        val wrappedText = WordUtils.wrap(footer, lineWidth)
        wrappedText.split(System.lineSeparator().toRegex()).dropLastWhile { it.isEmpty() }.forEach {
            sb.append("$it\n")
        }

        return sb.toString()
    }

    /**
     * Returns the QR header, or an empty string when the header is null or blank.
     */
    private fun getQRHeader(): String {
        var header = ""
        if (!printerRequest.qrDetail?.header.isNullOrBlank()) {
            header += printerRequest.qrDetail?.header
        }
        return header
    }

    /**
     * The optional translated label sits on its own line above the queue number. Customer-name and
     * buzzer lines follow only when they are non-empty. The same block is reused for the
     * Philippine queue slip and for each food-court slip.
     */
    private suspend fun getQueueNumber(): String {
        // ----------------------------------------
        //              A0002
        //              <customer name>
        //         <buzzer label> - <buzzer no>
        // ----------------------------------------
        var formatQueueNumber = ""
        if (printerRequest.displayConfig?.useQueueNumberLabel == true) {
            formatQueueNumber += "${translate(DefaultTranslationItem.QUEUE_NUMBER_LABEL)}\n"
                .plus(printerRequest.orderHeader?.queueNo ?: "")
        } else {
            formatQueueNumber += printerRequest.orderHeader?.queueNo ?: ""
        }
        val customerName = getCustomerName()
        if (customerName.isNotEmpty()) {
            formatQueueNumber += "\n$customerName"
        }
        val buzzerNo = getBuzzerText()
        if (buzzerNo.isNotEmpty()) {
            formatQueueNumber += "\n${translate(DefaultTranslationItem.BUZZER_NUMBER_LABEL)} - $buzzerNo"
        }
        return formatQueueNumber
    }

    /**
     * Outside the Philippines this is just the queue block. A Philippine official receipt shows
     * only the upper-cased official-receipt title, and its queue number prints later on a separate
     * slip after the cut. A non-official one shows the claim-chit and non-official titles, a blank
     * line, and then the queue block.
     */
    private suspend fun getQueueNumberHeader(): String {
        var result = ""
        if (country != Country.PHILIPPINES) {
            return "$result${getQueueNumber()}"
        }

        if (isOfficialReceipt()) {
            result += translate(DefaultTranslationItem.OFFICIAL_RECEIPT).uppercase()

        } else {
            result += "${translate(DefaultTranslationItem.CLAIM_CHIT).uppercase()}\n"
            result += "${translate(DefaultTranslationItem.NON_OFFICIAL_RECEIPT).uppercase()}\n\n"
            result += getQueueNumber()
        }

        return result
    }

    /**
     * Prints what the tender paid, which is the grand total minus cashback, and only when cashback
     * leaves something owing. For example, a 50.00 total with 20.00 cashback shows 30.00. Nothing
     * prints without a paymentDetail.
     */
    private fun getTenderMedia(): String {
        val sb = StringBuilder()
        val lineWidth = getLineWidth(FontSize.REGULAR)
        val cashBack = printerRequest.orderFooter?.cashBack ?: 0.0
        val grandTotal = printerRequest.orderFooter?.grandTotal ?: 0.0
        if (cashBack < grandTotal) {
            val partialPayment = grandTotal - cashBack
            printerRequest.paymentDetail?.let { paymentDetail ->
                val cardNumber = paymentDetail.cardPan
                // For the listed acquirer and payment types, the name is the payment type alone.
                // Otherwise a trimmed card PAN is added in brackets unless it is empty or the
                // literal text null, for example "CARD (***1234)".
                val paymentName =
                    if (paymentDetail.acquirerBank.equals("ADVOCADO", ignoreCase = true)
                        || paymentDetail.paymentType.equals("WINDCAVE", ignoreCase = true)
                        || paymentDetail.paymentType.equals("CASHAC", ignoreCase = true)
                    ) {
                        "${paymentDetail.paymentType}"
                    } else {
                        if (cardNumber.isNullOrEmpty()) {
                            "${paymentDetail.paymentType}"
                        } else {
                            if (cardNumber.trim().isNotEmpty() && !cardNumber.trim()
                                    .equals("null", ignoreCase = true)
                            ) {
                                "${paymentDetail.paymentType} (${cardNumber.trim()})"
                            } else {
                                "${paymentDetail.paymentType}"
                            }
                        }
                    }
                val paymentAmount = formatCurrency(partialPayment, country, isRemoveDecimal)
                sb.append("$paymentName${getDivider(" ", lineWidth - paymentAmount.length - paymentName.length)}$paymentAmount\n")
            }
        }
        return sb.toString()
    }

    /**
     * Read afresh on every access, and 0.0 when the footer or its value is missing.
     */
    private val totalTax: Double
        get() = printerRequest.orderFooter?.totalTax ?: 0.0

    /**
     * A case-insensitive match on "CASHAC". A missing payment detail or type counts as non-cash.
     * The result chooses between card details and the pay-at-counter note, and for the Philippines
     * it also suppresses the tender line.
     */
    private fun isCashPayment(): Boolean {
        return printerRequest.paymentDetail?.paymentType.equals("CASHAC", ignoreCase = true)
    }

    /**
     * A missing display config counts as not official.
     */
    private fun isOfficialReceipt(): Boolean {
        return printerRequest.displayConfig?.officialReceipt ?: false
    }

    private fun isPhilippinesOfficialReceipt(): Boolean {
        return country == Country.PHILIPPINES && isOfficialReceipt()
    }

    /**
     * Card details print only when the request asks for them and the paper is PAPER_80 or
     * PAPER_40; any other paper type never gets them.
     */
    private fun isPrintPaymentDetail(): Boolean {
        val printPaymentDetail = printerRequest.paymentDetail?.isPrintPaymentDetail ?: false
        val isPaper80 = paperType == PaperType.PAPER_80
        val isPaper40 = paperType == PaperType.PAPER_40
        return printPaymentDetail && (isPaper80 || isPaper40)
    }

    /**
     * Builds the item text for one food-court category. It is used with removePrice false on the
     * main receipt and with removePrice true on each category slip.
     */
    private fun printCategoryItemFoodCourt(
        fontSize: FontSize,
        items: List<OrderItem>,
        removePrice: Boolean,
    ): String {
        var bitmapContent = ""
        items.forEach { orderItem ->
            bitmapContent += formatOrderItemLine(orderItem, removePrice)
            val modifiersMize: ArrayList<OrderItem> = arrayListOf()
            // With groupSameOption, modifiers that share a modifiersId merge into the first one by
            // summing quantities, so A×1, B×1, A×2 become A×3, B×1. The merged list replaces
            // orderItem.modifiers and the first object is changed in place. The later slip call
            // therefore finds no duplicates and prints the same totals.
            if (printerRequest.displayConfig?.groupSameOption == true) {
                orderItem.modifiers?.forEach { modifiers ->
                    val sameModifiers = modifiersMize.find { modifiers.modifiersId == it.modifiersId }
                    if (sameModifiers == null) {
                        modifiersMize.add(modifiers)
                    } else {
                        sameModifiers.quantity += modifiers.quantity
                    }
                }
                orderItem.modifiers = modifiersMize
            }
            orderItem.modifiers?.forEach { modifiers ->
                bitmapContent += formatModifierItem(
                    FontSize.REGULAR,
                    modifiers,
                    orderItem.quantity,
                    true
                )
                modifiers.modifiers?.forEach { optModifiers ->
                    // indent options past the item and modifier quantity prefixes
                    val indent = "-- ${modifiers.quantity} * ".length + "${orderItem.quantity} ".length
                    // The option quantity is the item quantity times the modifier quantity, so 2
                    // items with 3 of a modifier print 6. For a modifier quantity of 2 and an item
                    // quantity of 1, the indent is "-- 2 * " (7) plus "1 " (2), which is 9
                    // columns.
                    bitmapContent += formatOptionItem(
                        fontSize, optModifiers,
                        indent,
                        orderItem.quantity * modifiers.quantity,
                        true
                    )
                }
            }
            // Remarks print on their own line, after two spaces and a double-asterisk marker;
            // blank remarks are skipped.
            if (!orderItem.remarks.isNullOrBlank()) {
                val remarksLine = "**"
                bitmapContent += "  $remarksLine ${orderItem.remarks ?: ""}\n"
            }
        }
        return bitmapContent
    }

    /**
     * The estimate is 2000 plus 100 per item. A QR body adds 1000 times imagePrintingSpeed, but
     * never less than 1000. Top and bottom images add their height times the speed, truncated to
     * an int, and the speed defaults to 1. For example, 5 items, a QR body, speed 1.5 and a
     * 300-high top image give 2500 + 1500 + 450 = 4450.
     */
    override fun getReceiptLength(): Long {
        // Estimate the size of printing bitmap based on the items
        val normalReceipt = 2000 + printerRequest.orderItems.size * 100
        val needExtraHeight = 1000
        var qrLength: Number = 0
        printerRequest.qrDetail?.let {
            if (it.body != null) {
                val topImageLength =
                    1000 * (printerVendor?.imagePrintingSpeed ?: 1f)
                // qrLength may hold an Int or a Float, and the final toInt truncates any fraction.
                qrLength = if (topImageLength < needExtraHeight) {
                    needExtraHeight
                } else {
                    topImageLength
                }
            }
        }

        var topImage = 0
        printerRequest.restaurant?.topImage?.let {
            topImage = (it.height * (printerVendor?.imagePrintingSpeed ?: 1f)).toInt()
        }

        var bottomImage = 0
        printerRequest.restaurant?.bottomImage?.let {
            bottomImage = (it.height * (printerVendor?.imagePrintingSpeed ?: 1f)).toInt()
        }
        return normalReceipt.toLong() + qrLength.toInt() + topImage + bottomImage
    }

    /**
     * Sections are appended in this order: an optional failed-confirmation banner, the top image,
     * the name and address, the queue heading, the order header, the items and the totals. Then
     * come the tender and payment sections, the Philippine copy, the QR parts, the bottom image,
     * the copy label, the failure message and a cut. Philippine official receipts and food-court
     * orders then add their own slips, each ending with its own cut.
     */
    override suspend fun constructReceipt(receiptConstructListener: ReceiptConstructListener?) {
        // The base construction runs before anything is appended here.
        super.constructReceipt(receiptConstructListener)

        // A request without a copy strategy is treated as NO_COPY, and only ALWAYS_COPY adds the
        // copy label near the end.
        val copyType = printerRequest.copyStrategy?.copyType ?: ReceiptCopyType.NO_COPY

        // Confirm Order
        if (printerRequest.confirmedOrder == false) {
            // The banner shows only when confirmedOrder is explicitly false; null counts as
            // confirmed. Its text is wrapped at the large-font width because it prints at large
            // size.
            appendText(
                text = getDivider("*", getLineWidth(FontSize.REGULAR)),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER,
            )
            appendLine(1)
            // Header
            val failedConfirmOrderFormatted = WordUtils.wrap(
                translate(DefaultTranslationItem.FAILED_CONFIRM_ORDER_HEADER),
                getLineWidth(FontSize.LARGE)
            )
            appendText(
                text = failedConfirmOrderFormatted,
                fontSize = FontSize.LARGE,
                isBold = true,
                alignment = PrintAlignment.CENTER,
            )
            appendLine(1)
            // Content
            val contactStaffFormatted = WordUtils.wrap(
                translate(DefaultTranslationItem.PLEASE_CONTACT_STAFF),
                getLineWidth(FontSize.LARGE)
            )
            appendText(
                text = contactStaffFormatted,
                fontSize = FontSize.LARGE,
                isBold = true,
                alignment = PrintAlignment.CENTER,
            )
            appendLine(1)
            appendText(
                text = getDivider("*", getLineWidth(FontSize.REGULAR)),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER,
            )
            appendLine(4)
        }

        // Restaurant
        printerRequest.restaurant?.topImage?.let {
            appendImage(it)
            // The extra spacing under the top image is added only when addTopImageSpace is true;
            // null counts as false.
            if (printerRequest.restaurant?.addTopImageSpace ?: false) {
                appendLine(2)
            }
        }
        appendText(
            getUpperRestaurantName(),
            fontSize = FontSize.REGULAR,
            isBold = true,
            alignment = PrintAlignment.CENTER,
        )
        appendLine(2)
        appendText(
            formatRestaurantAddress(FontSize.REGULAR),
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.CENTER,
        )
        appendLine(3)

        appendText(
            getQueueNumberHeader(),
            fontSize = FontSize.LARGE,
            isBold = true,
            alignment = PrintAlignment.CENTER,
        )
        appendLine(3)
        appendText(
            getOrderHeader(FontSize.REGULAR),
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.LEFT
        )

        appendLine(1)
        // In food-court mode, each category is framed by dividers with its name upper-cased and
        // centred, followed by its priced items.
        if (isFoodCourtMode()) {
            getCategoryWithDishes().forEach { hashMap ->
                appendText(
                    text = getDivider("-", getLineWidth(FontSize.REGULAR)),
                    fontSize = FontSize.REGULAR,
                    isBold = false,
                    alignment = PrintAlignment.LEFT
                )
                appendLine(1)
                appendText(
                    hashMap.key.categoryName?.uppercase().toString(),
                    fontSize = FontSize.REGULAR,
                    isBold = false,
                    alignment = PrintAlignment.CENTER
                )
                appendLine(1)
                appendText(
                    text = getDivider("-", getLineWidth(FontSize.REGULAR)),
                    fontSize = FontSize.REGULAR,
                    isBold = false,
                    alignment = PrintAlignment.LEFT
                )
                appendLine(1)
                appendText(
                    text = printCategoryItemFoodCourt(FontSize.REGULAR, hashMap.value, removePrice = false),
                    fontSize = FontSize.REGULAR,
                    isBold = false,
                    alignment = PrintAlignment.LEFT
                )
                appendLine(1)
            }
            appendText("", fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.LEFT)
        } else {
            appendText(
                formatOrderItems(FontSize.REGULAR, false),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.LEFT
            )
        }

        appendLine(1)
        appendText(getFooter(), fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.LEFT)
        appendLine(1)
        // ITEM_SOLD_FORMATTER is a format pattern, and the count is passed to it as a string.
        appendText(
            translate(DefaultTranslationItem.ITEM_SOLD_FORMATTER).format(getNumberOfSoldItems().toString()),
            fontSize = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )
        appendLine(2)
        appendText(getGrandTotal(), fontSize = FontSize.REGULAR, isBold = true, alignment = PrintAlignment.CENTER)

        // The tender line is skipped only for Philippine cash payments. Everywhere else it is
        // attempted, though getTenderMedia may still return an empty string.
        if (!isCashPayment() || country != Country.PHILIPPINES) {
            appendLine(1)
            appendText(getTenderMedia(), fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
        }

        val paymentDetail = printerRequest.paymentDetail
        if (!isCashPayment()) { // not cash payment should show card info
            if (isPrintPaymentDetail()) {
                appendLine(2)
                // The fixed 32-column layout is used only for PAPER_40. isPrintPaymentDetail
                // already limits this branch to PAPER_40 or PAPER_80.
                val payment =
                    if (paperType == PaperType.PAPER_40) getPaymentCardDetailPaper40() else getPaymentCardDetail()
                // Alignment follows the same responseWidth test as the builders. Laid-out or label
                // rows go left, and chunked response text is centred.
                val alignment =
                    if ((paymentDetail?.responseWidth ?: 0) == 0) PrintAlignment.LEFT else PrintAlignment.CENTER
                appendText(payment, fontSize = FontSize.REGULAR, isBold = false, alignment = alignment)
            }
        } else { // cash payment shows the pay at counter note
            appendLine(2)
            appendText(
                getCashAtCounterText(),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
        }

        // One more spacing line is added when there is no terminal response text.
        if (paymentDetail?.responseText.isNullOrEmpty()) {
            appendLine(1)
        }

        if (isPhilippinesOfficialReceipt()) {
            appendText(
                getPhilippinesCustomerCopy(),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER
            )
            appendLine(6)
        }

        // QR
        if (getQRHeader().length > 0) {
            // getQRHeader and getQRFooter are evaluated again for the text, so the checked value
            // and the printed value come from the same request fields.
            appendText(getQRHeader(), fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
            appendLine(2)
        }

        // A QR code is drawn only when the body is present and non-empty.
        if ((printerRequest.qrDetail?.body?.length ?: 0) != 0) {
            printerRequest.qrDetail?.body?.let { appendQR(it) }
            appendLine(2)
        }

        if (getQRFooter().length > 0) {
            appendText(getQRFooter(), fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
            appendLine(2)
        }

        // white space at report, a little margin at the bottom

        if (paymentDetail?.responseText.isNullOrEmpty()) {

            appendLine(2)
        } else {
            appendLine(1)
        }
        // bottom image
        printerRequest.restaurant?.bottomImage?.let {
            appendImage(it)
            appendLine(4)
        }


        // The first copy gets the merchant label, and every later copy gets the customer label.
        if (copyType == ReceiptCopyType.ALWAYS_COPY) {
            appendText(
                text = if (printerRequest.copyStrategy?.indexOfCopy == 0) getCopyFooter(
                    1
                ) else getCopyFooter(2),
                fontSize = FontSize.REGULAR,
                isBold = false,
                alignment = PrintAlignment.CENTER,
            )
            appendLine(4)
        }

        // Confirm Order
        if (printerRequest.confirmedOrder == false) {
            // The message block between asterisk lines needs a non-empty message. The four spacing
            // lines that follow are added for any failed order.
            if (!printerRequest.message.isNullOrEmpty()) {
                val line = getDivider(
                    "*",
                    getLineWidth(FontSize.REGULAR)
                )
                appendText(
                    text = "$line\n" + printerRequest.message + "\n" + line,
                    fontSize = FontSize.REGULAR,
                    isBold = false,
                    alignment = PrintAlignment.CENTER,
                )
            }
            appendLine(4)
        }

        // This cut ends the main receipt, so anything appended after it prints on a separate slip.
        cutPaper()


        // Another print for philippines queue number
        if (isPhilippinesOfficialReceipt()) {
            // A Philippine official receipt gets a second slip carrying only the large queue
            // block, since its heading left the queue number out.
            appendLine(2)
            appendText(
                text = "${getQueueNumber()}",
                fontSize = FontSize.LARGE,
                isBold = true,
                alignment = PrintAlignment.CENTER
            )
            appendLine(4)
            cutPaper()
        }

        if (isFoodCourtMode()) {
            // Each category gets its own slip with the category name and queue number, the full
            // date and time, the order type when present, and the items without prices, each
            // followed by a cut.
            getCategoryWithDishes().forEach { hashMap ->
                appendText(
                    text = "${hashMap.key.categoryName ?: ""}\n${getQueueNumber()}",
                    fontSize = FontSize.LARGE,
                    isBold = true,
                    alignment = PrintAlignment.CENTER
                )
                appendLine(2)
                var bitmapContent = ""
                val typeDate = "${translate(DefaultTranslationItem.DATE)}: ${printerRequest.orderHeader?.date?.let { formatDateAndTime(it) } ?: ""}"
                // The date and order-type rows are padded with spaces to the full regular width.
                bitmapContent += "$typeDate${getDivider(" ", getLineWidth(FontSize.REGULAR) - typeDate.length)}\n"
                val orderType = printerRequest.orderHeader?.orderType
                if (orderType != null) {
                    val orderTypeLabel = "${translate(DefaultTranslationItem.ORDER_TYPE)}: $orderType"
                    bitmapContent += "$orderTypeLabel${
                        getDivider(
                            " ",
                            getLineWidth(FontSize.REGULAR) - orderTypeLabel.length
                        )
                    }\n"
                }
                appendText(bitmapContent, fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.LEFT)
                appendLine(2)
                val data = printCategoryItemFoodCourt(
                    FontSize.REGULAR,
                    hashMap.value,
                    removePrice = true
                )
                appendText(data, fontSize = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.LEFT)
                appendLine(2)
                cutPaper()
            }
        }

    }
}
