/*
 * Builds one fixed PrinterRequest for demo or test printing, filled with made-up restaurant, card
 * payment, order header, footer, customer and display values. getSampleData makes each part as a
 * local value and passes them all by position into the PrinterRequest at the end, so that argument
 * order must match the constructor. The order items form a three-level tree built by nested loops,
 * and the loops log each nested option through Timber as they go. No state is kept between calls:
 * each call creates new objects and reads the current time again.
 */
package com.zenmetec.printer.sample

import com.zenmetec.printer.core.request.CustomerDetail
import com.zenmetec.printer.core.request.DisplayConfig
import com.zenmetec.printer.core.request.OrderFooter
import com.zenmetec.printer.core.request.OrderHeader
import com.zenmetec.printer.core.request.OrderItem
import com.zenmetec.printer.core.request.PaymentDetail
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.QRDetail
import com.zenmetec.printer.core.request.Restaurant
import com.zenmetec.printer.core.request.Tax
import com.zenmetec.printer.util.formatDateAndTime
import timber.log.Timber
import java.util.Date

/**
 * Reusable Receipt Sample Data
 */
object ReceiptSample {

    /**
     * Builds a new request on each call with nothing cached, and reads the current time through
     * Date() when it makes the payment and header parts.
     */
    fun getSampleData(): PrinterRequest {
        // The last three arguments are positional and take whatever meaning the Restaurant
        // constructor gives those slots.
        val restaurant = Restaurant(
            merchantKey = "123456789",
            name = "TS Cafe",
            address = "Sample Ave",
            phone = "123456789",
            moreInfo = "More Info",
            null,
            false,
            null
        )

        // bankDateTime is formatted from the moment of this call, so the printed bank time changes
        // with each call; responseText is a fixed multi-line block passed as is, and responseWidth
        // is passed as 0.
        val paymentDetail =
            PaymentDetail(
                acquirerBank = "UOB",
                paymentType = "VISA",
                isPrintPaymentDetail = true,
                stan = "STAN",
                merchantId = "123",
                terminalId = "T-123",
                bankDateTime = formatDateAndTime(Date()),
                txnRef = "REF-123",
                cardPan = "PAN",
                cardType = "VISA",
                authCode = "AUTH123",
                status = "APPROVED",
                id = "1234567890",
                result = "APPROVED",
                rrn = "RRN",
                surcharge = "NO",
                responseText =
                    "\n" +
                            "NETSVO22.E04\n" +
                            "SAMPLE EATERY\n" +
                            "1 SAMPLE DRIVE\n" +
                            "#00-00\n" +
                            "000000\n" +
                            "Date/Time  : 29/05/2023   15:32:27\n" +
                            "MID:000000000000      TID:00000000\n" +
                            "BATCH NUM: 000007 INVOICE#: 108289\n" +
                            "HOST:NPS                REF:183249\n" +
                            "Sale\n" +
                            "DBS MasterCard\n" +
                            "XXXX XXXX XXXX 4076\n" +
                            "EXP DATE : **/**      ENT: Paypass \n" +
                            "APPR CODE: F04370\n" +
                            "TRC NUM  : 000283\n" +
                            "REF NUM  : 314907364909\n" +
                            "APP CRYPT   : 7250E807E7DEA521\n" +
                            "TVR VALUE   : 0000008001\n" +
                            "AID VALUE   : A0000000041010\n" +
                            "\n" +
                            "AMOUNT :         SGD 1.00\n" +
                            "NO SIGNATURE REQUIRED\n" +
                            "I AGREE TO PAY THE ABOVE TOTAL\n" +
                            "AMOUNT ACCORDING TO THE CARD ISSUER\n" +
                            "AGREEMENT\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "------------------------------------\n" +
                            "\n" +
                            "\n" +
                            "\n",
                responseWidth = 0,
                cardBalance = "0.0"
            )

        // date comes from its own Date() call, so it can differ by a few milliseconds from
        // bankDateTime above.
        val orderHeader = OrderHeader(
            invoiceNumber = "INV-000001",
            checkId = "CHECK#123",
            queueNo = "Q#12345",
            billNo = "",
            buzzer = "",
            date = Date(),
            orderType = "DINE IN",
            host = "K1",
            cashier = "K1",
            area = "Self Kiosk"
        )

        // Create tax list
        val taxList = mutableListOf<Tax>()
        // A single tax line whose amount, 70.0, is the same as totalTax in the footer below.
        taxList.add(Tax("GST 7%", 70.0, false))

        // Create orderItems with two root-level parents, each with two options of three nested options
        val orderItems = mutableListOf<OrderItem>()
        // The three nested loops give 2 parents, each with 2 options of 3 nested options: 2 + 4 +
        // 12 = 18 OrderItem objects, or 9 per parent.
        for (i in 1..2) {
            val level1Items = mutableListOf<OrderItem>()
            for (j in 1..2) {
                // A new list for each option keeps the options from sharing nested children; if
                // one list were declared outside this loop, both options would point to the same
                // list of six entries.
                val level2Items = mutableListOf<OrderItem>()
                for (k in 1..3) {
                    val level2Item = OrderItem(
                        null, 1, 1, 1,
                        "Nested Option $k",
                        "SKU Nested Option $k",
                        false, 1, 10.0, 0.0, 7.0, 17.0, "",
                        null
                    )
                    level2Items.add(level2Item)
                    Timber.i("Nested Option: ${level2Item.dishName}")
                    // Logs the running size, so each option logs 1, 2 and then 3.
                    Timber.i("Nested Modifier Size: ${level2Items.size}")
                }

                val level1Item = OrderItem(
                    null, 1, 1, 1,
                    "Option $j",
                    "SKU Option $j",
                    false, 1, 10.0, 0.0, 7.0, 17.0, "",
                    level2Items  // Set the nested modifiers
                )
                // Always logs 3 here, because the inner loop has finished adding to level2Items.
                Timber.i("Nested Modifiers to Add to Modifier Size: ${level2Items.size}")
                level1Items.add(level1Item)
            }

            // The parent differs from its options only in passing null as the second argument and
            // true as the fifth; all three levels use the same 10.0, 0.0, 7.0 and 17.0 amounts.
            val parentItem = OrderItem(
                null, null, 1, 1,
                "Item $i",
                "SKU Item $i",
                true, 1, 10.0, 0.0, 7.0, 17.0, "",
                level1Items  // Set the first level modifiers
            )
            orderItems.add(parentItem)
        }

        // The footer totals are fixed figures passed as is; nothing here works them out from the
        // item amounts.
        val orderFooter = OrderFooter(
            subtotal = 300.0,
            discount = 10.0,
            serviceCharge = 10.0,
            rounding = 5.0,
            totalTax = 70.0,
            cashBack = 0.0,
            vouchers = emptyList(),
            taxes = taxList,
            grandTotal = 350.0
        )

        // Create QR Detail
        val qrDetail = QRDetail(
            header = "",
            body = "",
            footer = ""
        )

        // Create Customer Detail
        val customerDetail = CustomerDetail(
            name = "Demo Support",
            address = "Sample Ave",
            null,
            null,
            null
        )

        val displayConfig = DisplayConfig(
            useQueueNumberLabel = false,
            groupSameOption = false,
            officialReceipt = false
        )

        // Arguments go by position, so this order must follow the PrinterRequest constructor; the
        // tenth slot is null.
        return PrinterRequest(
            true,
            "",
            restaurant,
            paymentDetail,
            orderHeader,
            orderItems,
            orderFooter,
            customerDetail,
            qrDetail,
            null,
            displayConfig
        )
    }
}
