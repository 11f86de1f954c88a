/*
 * Parses the passthrough response frame a Nets terminal returns for this command family and fills
 * the inherited paymentResponse and cashLessResponse. parseResponse checks the frame's header and
 * trailer and reads status, sequence and message class from fixed entry positions. It sets a first
 * success flag, then hands the field area to parseField. parseField splits that area on the 1C
 * separator and passes each field to parseFieldData, which writes recognised values into
 * cashLessResponse. Field parsing runs after the status-based flag is set, so a response-text
 * field can still overwrite that flag.
 */
package com.zenmetec.paymentmanager.banks.nets.uob

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.banks.nets.commands.NetsBaseCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.clearWhiteSpace
import com.zenmetec.paymentmanager.util.hexStringListToReversedString
import com.zenmetec.paymentmanager.util.splitInSubString
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import timber.log.Timber

/**
 * Subclasses inherit all response parsing from here; the two overrides below mark every command
 * built on it with the UOB passthrough message code and the passthrough message type.
 */
abstract class NetsUobBaseCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode() = NetsUtil.MessageCode.MSG_CODE_PASSTHROUGH_UOB

    override fun getMessageType() = NetsUtil.MessageType.MSG_TYPE_PASSTHROUGH

    override fun parseField(fields: List<String>) {
        // Joining first lets the separator be found however the hex is divided among list entries:
        // for example, entries 02, 1C, 44, 31 join to 021C4431 and split into 02 and 4431, and
        // only 4431 is parsed.
        var joinedFields = fields.joinToString(separator = "")
        // Fields are separated by 1C; the part before the first separator is skipped
        for ((i, x) in joinedFields.split("1C").withIndex()) {
            if (i > 0) {
                parseFieldData(x)
            }
        }
    }

    /**
     * Parse one field of a Nets response.
     * Each field begins with key/tag, length and value
     */
    private fun parseFieldData(fields: String) {
        // The first two pieces form the key, and pieces two and three are skipped, so the declared
        // length is never compared with the value. The value is every remaining piece. For
        // example, 44, 31, 00, 03, 41, 42, 43 gives key 4431 and value 414243.
        val splitBy2 = fields.splitInSubString(2)
        // A field of fewer than four pieces is ignored without any log.
        if (splitBy2.size >= 4) {
            val key = splitBy2.subList(0, 2).joinToString(separator = "")
            val value = splitBy2.subList(4, splitBy2.size).joinToString(separator = "")
            var result = ""

            // Only branches that assign to cashLessResponse or paymentResponse affect the result
            // that parseResponse returns; the rest only print. Any key not listed reaches else and
            // is printed together with its key.
            when (key) {
                "4431" -> {
                    val text = hexToText(value)
                    println("Merchant ID >>> $text")

                    cashLessResponse.merchantId = text

                }
                "3330" -> {
                    val text = hexToText(value)
                    // Only the last four characters are kept. A text shorter than four characters
                    // throws here, which skips every later field, because the exception reaches a
                    // catch in parseResponse.
                    val lastFourDigits = text.substring(text.length - 4, text.length)
                    println("Card # >>> $text")
                    println("4 Last Digit Card # >>> $lastFourDigits")

                    cashLessResponse.cardPan = lastFourDigits

                }
                "3031" -> {
                    val text = hexToText(value)
                    println("Approval Code >>> $text")

                    cashLessResponse.authCode = text

                }
                "3032" -> {
                    var text = hexToText(value).clearWhiteSpace()
                    println("Response Text >>> $text")

                    // This overrides whatever parseResponse set from the frame status, because
                    // fields are parsed after that assignment. A text containing APPROVAL in any
                    // case marks the payment successful and is replaced by APPROVED; any other
                    // text marks it failed.
                    if (text.contains("APPROVAL", ignoreCase = true)) {
                        paymentResponse.isSuccessful = true
                        text = "APPROVED"
                    } else {
                        paymentResponse.isSuccessful = false
                    }

                    // result, status and message all receive the same text, either APPROVED or the
                    // whitespace-cleared response text.
                    cashLessResponse.result = text
                    cashLessResponse.status = text

                    paymentResponse.message = text
                }
                "3937" -> {
                    val text = hexToText(value)

                    cashLessResponse.stan = text

                    println("STAN # >>> $text")

                }
                "3938" -> //Entry Type
                {
                    val text = hexToText(value)
                    println("Entry Type >>> $text")
                }
                "3943" -> {
                    val text = hexToText(value)
                    println("Cryptogram Info Data >>> $text")
                }

                "3946" -> {
                    val text = hexToText(value)
                    println("TSI >>> $text")
                }

                "3530" -> //BATCH #
                {
                    val text = hexToText(value)
                    println("Batch # >>> $text")
                }

                "4432" -> //Card Issuer Name
                {
                    val text = hexToText(value)
                    println("Card Issuer Name >>> $text")
                }
                "3635" -> //Invoice #
                {
                    val text = hexToText(value)
                    println("Invoice # >>> $text")

                    cashLessResponse.id = text

                }

                "4438" -> //Reference #
                {
                    val text = hexToText(value)
                    println("Ref # >>> $text")

                    cashLessResponse.txnRef = text

                }

                "4434" -> //Card Issuer ID
                {
                    val text = hexToText(value)

                    // result is used only here: the issuer code is mapped by getCardIssuer, and
                    // the same scheme name is stored as both card type and payment type.
                    result = getCardIssuer(text)

                    cashLessResponse.cardType = result

                    cashLessResponse.paymentType = result

                    println("Card Issuer ID >>> $text >>> $result")
                }

                "2300" -> //Other
                {
                    val text = hexToText(value)
                    println("Other >>> $text")
                }

                "4E30" -> //Number of Receipt Copies
                {
                    val text = hexToText(value)
                    println("Number of Receipt >>> $text")
                }

                "4E31" -> //Merchant Receipt Length #
                {
                    val text = hexToText(value)
                    println("Merchant Receipt Length # >>> $text")
                }

                "4E33" -> //Customer Receipt Length #
                {
                    val text = hexToText(value)
                    println("Customer Receipt Length # >>> $text")
                }

                "5031" -> //Transaction Currency Code
                {
                    val text = hexToText(value)
                    println("P1 Transaction Currency Code >>> ${text.clearWhiteSpace()}")
                }

                "3033" -> //Transaction Date
                {
                    val text = hexToText(value)

                    var formattedDate = ""
                    // The text is cut into two-character pieces joined by dashes, with none after
                    // the last piece; for example, abcdef becomes ab-cd-ef. An odd-length text
                    // keeps its last short piece.
                    text.splitInSubString(2).forEachIndexed { index, s ->
                        formattedDate += s
                        if (index < (text.splitInSubString(2).size - 1)) {
                            formattedDate += "-"
                        }
                    }
                    println("Transaction Date >>> $formattedDate")

                    cashLessResponse.bankDateTime = formattedDate

                }

                "3034" -> //Transaction Time
                {
                    val text = hexToText(value)

                    var formattedTime = ""
                    // The time is built the same way as the date but with colons, so abcdef
                    // becomes ab:cd:ef.
                    text.splitInSubString(2).forEachIndexed { index, s ->
                        formattedTime += s
                        if (index < (text.splitInSubString(2).size - 1)) {
                            formattedTime += ":"
                        }
                    }
                    println("Transaction Time >>> $formattedTime")

                    // The time is appended after a space to whatever bankDateTime already holds.
                    // The result is a full date and time only if the 3033 field came earlier in
                    // the same response.
                    cashLessResponse.bankDateTime = cashLessResponse.bankDateTime + " " + formattedTime

                }

                "5032" -> //Transaction Amount
                {
                    val text = hexToText(value)
                    println("Transaction Amount # >>> $text")
                }

                "3941" -> //AID
                {
                    val text = hexToText(value)
                    println("AID >>> $text")

                }

                "3942" -> //AP
                {
                    val text = hexToText(value)
                    println("AP >>> $text")

                }

                "3944" -> //Application Cryptogram
                {
                    val text = hexToText(value)
                    println("App Cryptogram >>> $text")

                }

                "3331" -> //Expiration Date
                {
                    val text = hexToText(value)
                    println("Expiration Date >>> $text")
                }

                "3945" -> //TVR
                {
                    val text = hexToText(value)
                    println("TVR >>> $text")
                }

                "4435" -> //Card Holder Name
                {
                    val text = hexToText(value)
                    println("Card Holder Name >>> $text")

                    cashLessResponse.cardHolder = text

                }

                "3136" -> //Terminal ID
                {
                    val text = hexToText(value)
                    println("Terminal ID >>> $text")

                    cashLessResponse.terminalId = text

                }

                "4433" -> //RRN #
                {
                    val text = hexToText(value)
                    println("RRN # >>> $text")

                    cashLessResponse.rrn = text

                }

                "4430" -> //Merchant Name & Address
                {
                    val text = hexToText(value)
                    println("Merchant Name & Address >>> $text")
                }

                else -> {
                    val text = hexToText(value)
                    println("Other ($key) >>> $text")
                }
            }
        }
    }

    override fun parseResponse(responseArray: ByteArray): PaymentResponse {
        // All positions below count entries of this cleaned list.
        val cleanedHexResponseList = cleanResponse(responseArray)

        // An empty list makes the header check below throw outside any try, so that exception
        // leaves parseResponse.
        val header = "02"
        val trailer = "04"

        // The frame must start with "02" (header) and have "04" as its second-to-last byte; the
        // last byte is not checked here. Either way the same status and field parsing is
        // attempted; only a well-formed RSP frame counts as successful by its status, and a
        // mismatch also logs an invalid-format error.
        if ((cleanedHexResponseList[0] == header) && (cleanedHexResponseList[cleanedHexResponseList.size - 2] == trailer)) {

            // The four entries 35 to 38 form the status. A list shorter than 39 entries throws
            // here, and in this branch nothing catches it.
            val statusHex = cleanedHexResponseList.subList(35, 39).hexStringListToReversedString()

            Timber.tag("Payment Manager").d("Nets Status       : $statusHex")

            println("Nets Status       : $statusHex")

            // Entries 19 to 22 are only logged, under the sequence label, and decide nothing.
            val bankStatus = cleanedHexResponseList.subList(19, 23).hexStringListToReversedString()
            println("Nets Sequence     : $bankStatus")

            // Entries 23 and 24 form the message class; only the RSP class counts as success in
            // the check below.
            val messageClass = cleanedHexResponseList.subList(23, 25).hexStringListToReversedString()
            println("Nets Message Class       : $messageClass")

            // Both the status and the message class must match for the first flag to be true;
            // field 3032 may still change it afterwards.
            if (statusHex == NetsUtil.MessageStatus.SUCCESS.hex && messageClass == NetsUtil.MessageClass.RSP.hex) {
                paymentResponse.isSuccessful = true
                try {
                    // Fields start at entry 65, and the last two entries (trailer and final byte)
                    // are left out. A list under 67 entries throws here, but the catch still lets
                    // cashLessResponse be attached, so partly parsed fields are returned.
                    parseField(cleanedHexResponseList.subList(65, cleanedHexResponseList.size - 2))
                } catch (e: Exception) {
                    logger.dataDogError("PaymentTerminal", "Error when parsing response 1", e)
                    Timber.tag("Payment Manager").e(e, "Error when parsing response 1")
                }
                paymentResponse.cashLessResponse = cashLessResponse
            } else {

                Timber.d("Payment Response >>>>> FAILED STATUS --> $statusHex")

                // A failed status starts unsuccessful, yet the fields are still parsed, so a 3032
                // text containing APPROVAL can turn the flag true.
                paymentResponse.isSuccessful = false
                try {
                    parseField(cleanedHexResponseList.subList(65, cleanedHexResponseList.size - 2))
                } catch (e: Exception) {
                    logger.dataDogError("PaymentTerminal", "Error when parsing response 2", e)
                    Timber.tag("Payment Manager").e(e, "Error when parsing response 2")
                }
                paymentResponse.cashLessResponse = cashLessResponse
            }

        } else {
            // This outer try catches every index failure in this branch, including lists too short
            // for the status. In that case the response is returned with isSuccessful as it stood
            // before and without attaching cashLessResponse.
            try {

                Timber.tag("Payment Manager").d("Invalid response format received from terminal")

                logger.dataDogError("PaymentTerminal", "Invalid response format received from terminal", Exception("Invalid response format received from terminal"))

                val statusHex = cleanedHexResponseList.subList(35, 39).hexStringListToReversedString()

                Timber.tag("Payment Manager").d("Nets Status       : $statusHex")

                if (statusHex == NetsUtil.MessageStatus.SUCCESS.hex) {
                    // A malformed frame starts unsuccessful even with a success status; only field
                    // 3032 can change that.
                    paymentResponse.isSuccessful = false

                    try {

                        parseField(cleanedHexResponseList.subList(65, cleanedHexResponseList.size - 2))
                    } catch (e: Exception) {
                        Timber.tag("Payment Manager").e(e, "Error when parsing response 3")
                        logger.dataDogError("PaymentTerminal", "Error when parsing response 3", e)
                    }

                    paymentResponse.cashLessResponse = cashLessResponse
                } else {
                    Timber.d("Payment Response >>>>> FAILED STATUS --> $statusHex")
                    paymentResponse.isSuccessful = false
                    try {
                        parseField(cleanedHexResponseList.subList(65, cleanedHexResponseList.size - 2))
                    } catch (e: Exception) {
                        Timber.tag("Payment Manager").e(e, "Error when parsing response 4")
                        logger.dataDogError("PaymentTerminal", "Error when parsing response 4", e)
                    }
                    paymentResponse.cashLessResponse = cashLessResponse
                }
            } catch (e: Exception) {
                Timber.tag("Payment Manager").e(e, "Error when parsing response 5")
                logger.dataDogError("PaymentTerminal", "Error when parsing response 5", e)
            }
        }

        // Returns the inherited paymentResponse, the same object that parseFieldData updated.
        return paymentResponse
    }

    /**
     * Maps the issuer code from field 4434 to a scheme name. Two codes each lead to VISA and
     * MASTER. Any other value, including an empty one, gives CRCARD.
     */
    private fun getCardIssuer(value: String): String {
        return when (value) {
            "14", "04" -> "VISA"
            "15", "05" -> "MASTER"
            "16" -> "DINERS"
            "17" -> "AMEX"
            "18" -> "JCB"
            "19" -> "CUP"
            else -> "CRCARD"
        }
    }
}
