/*
 * Handles the device request for the status of the last transaction and reads the terminal's reply
 * into cashLessResponse and paymentResponse. The request carries no payload and is identified only
 * by the message code and type returned below. In pass-through mode, parseField joins the reply
 * and splits it into sections. It feeds each section after the first to parseFieldData, which
 * picks a field by its head code, decodes the value with hexToText, prints it, and stores only
 * some fields. Fields land in the shared response objects in arrival order, so the transaction
 * time is appended to whatever date was stored before it.
 */
package com.zenmetec.paymentmanager.banks.nets.uob

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.paymentmanager.util.clearWhiteSpace
import com.zenmetec.paymentmanager.util.splitInSubString
import java.io.IOException

class NetsUobLastTransactionCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsUobBaseCommand(
    paymentConfig,
    paymentPrefs,
    logger
) {

    /**
     * Left empty: unlike the logon, settlement and TMS update commands, this request adds no
     * payload bytes.
     */
    override fun createFields() {
    }

    override fun getMessageCode(): NetsUtil.MessageCode {
        return NetsUtil.MessageCode.MSG_CODE_DEVICE_RETRIEVE_LAST_TRANSACTION_STATUS
    }

    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_DEVICE
    }

    /**
     * Maps the decoded issuer ID to the name stored as both card type and payment type. 04 and 14
     * give VISA, 05 and 15 MASTER, 16 DINERS, 17 AMEX, and 18 and 19 an empty name. Any other ID
     * falls back to CRCARD, including one with extra spaces or a different length.
     */
    private fun getCardIssuer(id: String): String {
        return when (id) {
            "04" -> "VISA"
            "05", "15" -> "MASTER"
            "14" -> "VISA"
            "16" -> "DINERS"
            "17" -> "AMEX"
            "18" -> ""
            "19" -> ""
            else -> "CRCARD"
        }
    }

    @Throws(IOException::class)
    private fun parseFieldData(fields: String) {
        // Cuts the section with splitInSubString(2); a section that yields fewer than four pieces
        // is skipped silently.
        val sections = fields.splitInSubString(2)
        if (sections.size >= 4) {
            // The field code is made of the first two pairs, the value starts after the fourth pair
            val headCode = sections.subList(0, 2).joinToString("")
            // Pieces at indexes 2 and 3 are dropped; with exactly four pieces the value is empty
            // and hexToText still receives it.
            val bodyValue = sections.subList(4, sections.size).joinToString("")
            // Matching is on the exact joined head code. An unlisted code reaches the else branch
            // and is only printed with its code. Many listed branches also only print, so only
            // branches that assign change the response.
            when (headCode) {
                "5031" -> { // Transaction Currency Code
                    println("P1 Transaction Currency Code >>> " + hexToText(bodyValue).clearWhiteSpace())
                }
                "2300" -> { // Other
                    println("Other >>> " + hexToText(bodyValue))
                }
                "3136" -> { // Terminal ID
                    val terminalID = hexToText(bodyValue)
                    println("Terminal ID >>> $terminalID")
                    cashLessResponse.terminalId = terminalID
                }
                "3530" -> { // Batch #
                    println("Batch # >>> " + hexToText(bodyValue))
                }
                "3635" -> { // Invoice #
                    val invoiceNo = hexToText(bodyValue)
                    println("Invoice # >>> $invoiceNo")
                    cashLessResponse.id = invoiceNo
                }
                "3032" -> { // Response Text
                    var responseText = hexToText(bodyValue).clearWhiteSpace()
                    println("Response Text >>> $responseText")
                    // Response text containing APPROVAL in any letter case marks the payment
                    // successful and is replaced by APPROVED. Any other text, including an empty
                    // one, marks it failed and is kept as decoded. The chosen text then goes into
                    // result, status and message alike.
                    if (responseText.contains("APPROVAL", true)) {
                        paymentResponse.isSuccessful = true
                        responseText = "APPROVED"
                    } else {
                        paymentResponse.isSuccessful = false
                    }
                    cashLessResponse.result = responseText
                    cashLessResponse.status = responseText
                    paymentResponse.message = responseText
                }
                "3033" -> { // Transaction Date
                    var transactionDate = ""
                    // The decoded value is cut into pieces and rejoined with hyphens, so a text
                    // abcdef becomes ab-cd-ef and an empty value gives an empty string. This
                    // branch assigns bankDateTime outright, replacing anything stored earlier.
                    val dateParts = hexToText(bodyValue).splitInSubString(2)
                    dateParts.forEachIndexed { index, part ->
                        transactionDate += part
                        if (index < dateParts.size - 1) {
                            transactionDate += "-"
                        }
                    }
                    println("Transaction Date >>> $transactionDate")
                    cashLessResponse.bankDateTime = transactionDate
                }
                "3034" -> { // Transaction Time
                    var transactionTime = ""
                    val timeParts = hexToText(bodyValue).splitInSubString(2)
                    timeParts.forEachIndexed { index, part ->
                        transactionTime += part
                        if (index < timeParts.size - 1) {
                            transactionTime += ":"
                        }
                    }
                    println("Transaction Time >>> $transactionTime")
                    // Appends rather than assigns. If the date field came earlier, bankDateTime
                    // reads ab-cd-ef gh:ij:kl. If the time comes first, a later date field
                    // overwrites it.
                    cashLessResponse.bankDateTime += (" " + transactionTime)
                }
                "3331" -> { // Expiry Date
                    println("Expiration Date >>> " + hexToText(bodyValue))
                }
                "3330" -> { // Card Number
                    val cardNo = hexToText(bodyValue)
                    // Only the last four characters go to cardPan, and the rest is masked in the
                    // printed line. The value needs at least four characters, since a shorter one
                    // gives substring a negative start and throws.
                    val cardDigit = cardNo.substring(cardNo.length - 4, cardNo.length)
                    println("Card # >>> " + "*".repeat(cardNo.length - 4) + cardDigit)
                    println("4 Last Digit Card # >>> $cardDigit")
                    cashLessResponse.cardPan = cardDigit
                }
                "3031" -> { // Auth Code
                    val authCode = hexToText(bodyValue)
                    println("Approval Code >>> $authCode")
                    cashLessResponse.authCode = authCode
                }
                "4438" -> { // Reference Number
                    val txnRef = hexToText(bodyValue)
                    println("Ref # >>> $txnRef")
                    cashLessResponse.txnRef = txnRef
                }
                "4430" -> { // Merchant Name & Address
                    println("Merchant Name & Address >>> " + hexToText(bodyValue))
                }
                "4431" -> { // Merchant ID
                    val merchantId = hexToText(bodyValue)
                    println("Merchant ID >>> $merchantId")
                    cashLessResponse.merchantId = merchantId
                }
                "4432" -> { // Card Issuer Name
                    println("Card Issuer Name >>> " + hexToText(bodyValue))
                }
                "4433" -> { // RRN
                    val rrn = hexToText(bodyValue)
                    println("" + rrn)
                    cashLessResponse.rrn = rrn
                }
                "4434" -> { // Card Issuer ID
                    val cardIssuerId = hexToText(bodyValue)
                    // The name from getCardIssuer overwrites both cardType and paymentType, while
                    // the separate issuer-name field is only printed.
                    val cardIssuer = getCardIssuer(cardIssuerId)
                    cashLessResponse.cardType = cardIssuer
                    cashLessResponse.paymentType = cardIssuer
                    println("Card Issuer ID >>> $cardIssuerId >>> $cardIssuer")
                }
                "4435" -> { // Card Holder Name
                    val cardHolder = hexToText(bodyValue)
                    cashLessResponse.cardHolder = cardHolder
                    println("Card Holder Name >>> $cardHolder")
                }
                "3937" -> { // STAN
                    val stan = hexToText(bodyValue)
                    cashLessResponse.stan = stan
                    println("STAN # >>> $stan")
                }
                "3938" -> { // Entry Type
                    println("Entry Type >>> " + hexToText(bodyValue))
                }
                "3941" -> {
                    println("" + hexToText(bodyValue))
                }
                "3942" -> {
                    println("" + hexToText(bodyValue))
                }
                "3943" -> { // Cryptogram Info Data
                    println("Cryptogram Info Data >>> " + hexToText(bodyValue))
                }
                "3944" -> { // App Cryptogram
                    println("App Cryptogram >>> " + hexToText(bodyValue))
                }
                "3945" -> {
                    println("" + hexToText(bodyValue))
                }
                "3946" -> {
                    println("" + hexToText(bodyValue))
                }
                "" -> { // Merchant Receipt Length
                    println("Merchant Receipt Length # >>> " + hexToText(bodyValue))
                }
                "" -> { // Number of Receipt
                    println("Number of Receipt >>> " + hexToText(bodyValue))
                }
                "" -> { // Customer Receipt Length
                    println("Customer Receipt Length # >>> " + hexToText(bodyValue))
                }
                else -> {
                    println("Other ($headCode) >>> " + hexToText(bodyValue))
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun parseField(fields: List<String>) {
        // Only pass-through replies are parsed here; otherwise the field list goes unchanged to
        // the base class parser.
        if (isPassThrough) {
            val dataStr = fields.joinToString("")
            val sections = dataStr.split("")
            // The section at index 0 is skipped, and later sections are parsed one by one in
            // order, so a repeated head code overwrites the earlier value.
            sections.forEachIndexed { index, body ->
                if (index > 0) {
                    parseFieldData(body)
                }
            }
        } else {
            super.parseField(fields)
        }
    }
}
