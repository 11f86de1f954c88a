/*
 * Builds framed request packets for a payment terminal that uses the Nets ECR2 protocol, and
 * parses its hex-pair responses into a PaymentResponse. A subclass supplies the command type and
 * appends its fields through addField inside createFields. buildCommand wraps those fields as a
 * two-byte length, a header carrying a timestamp ECN, the payload and an XOR checksum. The ECN
 * kept in randomECN is later compared by parseHeader with the one echoed in the response, so
 * buildCommand must run on the same instance before parseResponse. parseResponse checks the
 * header, splits the body on 0x1C separators, decodes each field into cashLessResponse and then
 * fills card and payment type fallbacks; neither response object is ever reset, so parsing twice
 * keeps values from the earlier reply.
 */
package com.zenmetec.paymentmanager.banks.nets.ecr2

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2CommandType
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2FieldCode
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.FieldEncoding
import com.zenmetec.paymentmanager.banks.nets.byteToString
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import com.zenmetec.paymentmanager.util.clearWhiteSpace
import com.zenmetec.paymentmanager.util.decodeHexString
import com.zenmetec.paymentmanager.util.getEncoding
import com.zenmetec.paymentmanager.util.hexStringListToString
import com.zenmetec.paymentmanager.util.splitInSubString
import com.zenmetec.paymentmanager.util.splitInSubStringReversed
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses implement getCommandType and createFields; logger receives error reports for invalid
 * ECNs, rejected statuses and parse failures.
 */
abstract class NetsEcr2BaseCommand(
    protected val paymentConfig: PaymentConfig,
    private val logger: ZenmetecLog
) {
    /**
     * Returned by parseResponse on every path; subclasses can read or adjust it directly.
     */
    protected val paymentResponse = PaymentResponse()
    /**
     * Filled field by field while the body is parsed, and attached to paymentResponse only after
     * the header check passes; subclasses reach it through getCashLessResponse2.
     */
    private val cashLessResponse = CashLessResponse()

    /**
     * ECN of the last built command; parseHeader rejects any response whose echoed ECN differs
     * from it.
     */
    private var randomECN = ""

    /**
     * Length prefix of the last built packet, set in buildCommand.
     */
    private var bytesForLength = byteArrayOf()

    private var bytesForMessageHeader = byteArrayOf()

    private var bytesForPayload = byteArrayOf()

    //region Request

    /**
     * Build the Nets ECR2 command
     * @param versionCode
     * @Return data to send
     */
    fun buildCommand(versionCode: ByteArray = byteArrayOf(0x30, 0x31)): ByteArray {
        // Clearing both buffers first keeps a reused instance from appending a new header and new
        // fields to the previous packet.
        bytesForMessageHeader = byteArrayOf()
        bytesForPayload = byteArrayOf()

        // The header is built before the fields, and createFields only writes to bytesForPayload,
        // so the header always comes first; the default versionCode is the ASCII digits "01".
        createMessageHeader(versionCode)
        createFields()

        // The checksum covers the header and payload only, not the length prefix.
        val checksumPayload = bytesForMessageHeader + bytesForPayload

        // len and lengthData are only logged; the length actually sent is computed further down.
        val len = bytesForMessageHeader.size + bytesForPayload.size
        Timber.d("Header Length - Data :: $len")
        val lengthData = len.toString().toByteArray(Charsets.US_ASCII)
        Timber.d("Header Length - Data Hex :: ${toHexString(lengthData)}")

        val checksum = calculateChecksum(checksumPayload)
        // The +1 counts the trailing checksum byte, so the prefix covers everything after itself;
        // a 57-byte header plus payload gives 58, sent as 0x00 0x58.
        bytesForLength = convertIntLengthToByte(checksumPayload.size + 1)
        // Wire layout: length prefix, header, payload, checksum byte.
        val finalPayload =
            bytesForLength + bytesForMessageHeader + bytesForPayload + byteArrayOf(checksum)
        return finalPayload
    }

    /**
     * Calculate Checksum
     * @param packetData
     */
    protected fun calculateChecksum(packetData: ByteArray): Byte {
        // XOR of every byte starting from zero, so an empty array gives 0; for example 0x30 xor
        // 0x31 gives 0x01.
        var result: Byte = 0

        for (b in packetData) {
            result = (result.toInt() xor b.toInt()).toByte()
        }

        return result
    }

    /**
     * Append bytes into childClass byte array
     */
    protected fun addField(fieldData: ByteArray) {
        // Subclasses call this from createFields; bytes are appended in call order, so the field
        // order on the wire is the call order.
        addToMessageBody(fieldData)
    }

    /**
     * To Hex String
     */
    protected fun toHexString(data: ByteArray): String {
        if (data.isEmpty()) {
            return ""
        }

        val sb = StringBuilder()

        for (i in data.indices) {
            // %02X prints each byte as two uppercase hex digits, negative bytes included (0xFF
            // prints FF), each followed by a space, so the result ends with a space.
            val valString = String.format("%02X", data[i]) + " "
            sb.append(valString)
        }

        return sb.toString()
    }

    /**
     * Convert a length into its byte representation
     * @param byteLength
     * @param length
     */
    protected fun convertIntLengthToByte(length: Int, byteLength: Int = 2): ByteArray {
        var dataLength = byteArrayOf()
        // The decimal digits of length are zero-padded to byteLength*2 characters and each
        // two-character piece is read as hex, giving packed decimal: 123 becomes "0123", then 0x01
        // 0x23. padStart leaves a longer string unchanged, so a length with more digits than
        // byteLength*2 is not cut to byteLength bytes.
        val tempIntByteDataLength = length.toString().padStart(byteLength * 2, '0').splitInSubString(2)
        tempIntByteDataLength.forEach {
            dataLength += it.toInt(16).toByte()
        }
        return dataLength
    }

    /**
     * Add message header
     * @param versionCode
     */
    private fun createMessageHeader(versionCode: ByteArray) {
        // Create ECN (12)
        val ecn = createRandomECN()
        // The ECN goes on the wire as ASCII digits, the same form parseHeader decodes back for the
        // comparison.
        val ecnBytes = ecn.toByteArray(Charsets.US_ASCII)
        addToMassageHeader(ecnBytes)
        // The header code of the subclass's command type follows the ECN, also as ASCII.
        val commandHeaderBytes =
            getCommandType().headerCode.toByteArray(Charsets.US_ASCII)
        addToMassageHeader(commandHeaderBytes)
        addToMassageHeader(versionCode)
        // A fixed 0x30 byte and the 0x1C separator close the header, so in the response the header
        // ends up as its own segment when parseBodyResponse splits on 0x1C.
        addToMassageHeader(byteArrayOf(0x30))
        addToMassageHeader(byteArrayOf(0x1C))
    }

    /**
     * Chooses the header code sent by createMessageHeader and, for UOB_TRANSACTION, the stricter
     * status check in checkForStatus.
     */
    abstract fun getCommandType(): NetsUtil.ECR2CommandType

    /**
     * Add data pass in into byte array into message Header
     * @param byteArray
     */
    private fun addToMassageHeader(byteArray: ByteArray) {
        bytesForMessageHeader += byteArray
    }

    /**
     * Add data pass in into byte array into message Body
     * @param byteArray
     */
    private fun addToMessageBody(byteArray: ByteArray) {
        bytesForPayload += byteArray
    }

    /**
     * Generate the ECN from the current date and time
     */
    private fun createRandomECN(): String {
        // yyMMddHHmmss yields twelve digits from the local clock, matching the twelve ECN bytes;
        // two commands built within the same second share an ECN.
        val dateFormat = SimpleDateFormat("yyMMddHHmmss")
        val currentDate = Date()
        // Stored so that parseHeader can compare the response's ECN with it.
        randomECN = dateFormat.format(currentDate)
        if (randomECN.isNotEmpty() && randomECN[0].equals("0")) {
            return randomECN + "0"
        }
        return randomECN
    }

    /**
     * Contain all data
     * Child classes need to implement it to carry their data in the correct order, like ECN - FunctionCode - FIELDS
     */
    abstract fun createFields()
    //endregion

    //region Response
    /**
     * Parse Response from Nets
     */
    open fun parseResponse(responseArray: ByteArray, type: String, paymentType: String = ""): PaymentResponse {
        // byteToString gives a list of strings that the parsers below treat as two-character hex
        // pairs, one per byte, so the list indices count bytes.
        val cleanResponseList = responseArray.byteToString()
        try {
            // An empty response skips all parsing and returns paymentResponse as it already is.
            if (cleanResponseList.isNotEmpty()) {
                // parseHeader runs this lambda synchronously before returning; responseCode here
                // is the message text from getResponseMessage, such as APPROVED, not the
                // two-character code.
                parseHeader(cleanResponseList) { successful, responseCode ->
                    if (successful) {
                        paymentResponse.isSuccessful = true
                        // Field parsing must fill cashLessResponse before the fallbacks below read
                        // it.
                        parseBodyResponse(cleanResponseList)

                        paymentResponse.cashLessResponse = getCashLessResponse2()
                        // result and status both receive the message text, e.g. "APPROVED" for
                        // code 00.
                        paymentResponse.cashLessResponse?.result = responseCode.uppercase()
                        paymentResponse.cashLessResponse?.status = responseCode.uppercase()
                        // Priority for paymentType: the NETSAUTOPAY argument, then an issuer
                        // already set by CARD_ISSUER_NAME or UOB_CRCARD_ISSUER_ID, then
                        // getCardType applied to the card holder name or, if that is null, to the
                        // paymentType argument.
                        paymentResponse.cashLessResponse?.paymentType = when {
                            paymentType == "NETSAUTOPAY" -> {
                                "NETSAUTOPAY"
                            }
                            !paymentResponse.cashLessResponse?.paymentType.isNullOrEmpty() -> {
                                paymentResponse.cashLessResponse?.paymentType!!
                            }
                            else -> {
                                val cardType =
                                    paymentResponse.cashLessResponse?.cardHolder ?: paymentType
                                PaymentTypeUtil.getCardType(cardType, "NETS")
                            }
                        }

                        // Source for cardType: the CARD_TYPE field, else the paymentType chosen
                        // just above, else the card holder name.
                        val cardType = if (!paymentResponse.cashLessResponse?.cardType.isNullOrEmpty()) {
                            paymentResponse.cashLessResponse?.cardType
                        } else if (!paymentResponse.cashLessResponse?.paymentType.isNullOrEmpty()) {
                            paymentResponse.cashLessResponse?.paymentType
                        } else {
                            paymentResponse.cashLessResponse?.cardHolder
                        }

                        // NETSAUTOPAY overrides everything; otherwise the chosen source, or the
                        // paymentType argument when it is null, is mapped through getCardType with
                        // NETS.
                        paymentResponse.cashLessResponse?.cardType = if (paymentType == "NETSAUTOPAY") {
                            "NETSAUTOPAY"
                        } else {
                            PaymentTypeUtil.getCardType(
                                cardType ?: paymentType,
                                "NETS"
                            )
                        }
                        // An empty or missing ENHANCED_ECR_REF_NO reference falls back to the RRN
                        // field.
                        paymentResponse.cashLessResponse?.txnRef =
                            paymentResponse.cashLessResponse?.txnRef.orEmpty()
                                .ifEmpty { paymentResponse.cashLessResponse?.rrn }
                    } else {
                        // On an ECN mismatch or a rejected status the body is not parsed and
                        // cashLessResponse is not attached in this call.
                        paymentResponse.isSuccessful = false
                    }
                }
            }

        } catch (ex: Exception) {
            // Exceptions escaping the callback, for example from the fallback block, mark the
            // payment failed without being rethrown.
            paymentResponse.isSuccessful = false
        }

        return paymentResponse
    }

    /**
     * Returns the same instance that the field parsers fill, not a copy.
     */
    protected fun getCashLessResponse2(): CashLessResponse {
        return cashLessResponse
    }

    /**
     * Get data from Response and assign to CashLessResponse
     * @param data
     * @param fieldCode
     */
    @Throws(IOException::class)
    private fun fieldResponseToCashLessResponse(data: String, fieldCode: ECR2FieldCode) {
        // The raw hex is decoded by the field's encoding first, so every branch below works on
        // translated text.
        val translatedData = this.translate(data, fieldCode.getEncoding())
        when (fieldCode) {
            // Cash Balance
            ECR2FieldCode.RESPONSE_TEXT -> {
                // Only the text after the first "BAL:" marker is used; for "APPROVED BAL:12.34"
                // the balance is "12.34" after clearWhiteSpace. Text without the marker leaves
                // cardBalance unchanged.
                val cardBalance = translatedData.split("BAL:")
                if (cardBalance.size > 1) {
                    cashLessResponse.cardBalance = cardBalance[1].clearWhiteSpace()
                }
            }

            // Date Time
            ECR2FieldCode.TRANSACTION_DATE -> {
                // The date and the time fields share bankDateTime; the time branch appends itself
                // after a space when the date is already present.
                cashLessResponse.bankDateTime = translatedData
                val textMessage = "Nets Date         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // Terminal ID
            ECR2FieldCode.TERMINAL_ID -> {
                cashLessResponse.terminalId = translatedData
                val textMessage = "Nets Terminal Id         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // MID
            ECR2FieldCode.MERCHANT_ID -> {
                cashLessResponse.merchantId = translatedData.trim()
                val textMessage = "Merchant Id         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // Response Code
            ECR2FieldCode.HOST_RESPONSE_CODE -> {
                // Logged only; approval is decided from the header response code in parseHeader,
                // not from this field.
                val textMessage = "Host Response Code         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // STAN
            ECR2FieldCode.STAN -> {
                cashLessResponse.stan = translatedData
                val textMessage = "STAN         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // Approval Code
            ECR2FieldCode.APPROVAL_CODE -> {
                cashLessResponse.authCode = translatedData
                val textMessage = "APPROVAL CODE         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            ECR2FieldCode.TRANSACTION_TIME -> {
                // If the time arrives before the date, the later date branch overwrites it, so the
                // combined value depends on the field order in the response.
                if (!cashLessResponse.bankDateTime.isNullOrEmpty()) {
                    cashLessResponse.bankDateTime = "${cashLessResponse.bankDateTime} $translatedData"
                } else {
                    cashLessResponse.bankDateTime = translatedData
                }
                val textMessage = "Nets Date Time        : $translatedData"
                Timber.tag("Payment Manager").d("Nets Date Time         : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.TOTAL_NETS_PURCHASE_AMOUNT -> {
                val textMessage = "Nets Amount         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            ECR2FieldCode.MERCHANTNAME_AND_ADDRESS -> {
                val textMessage = "Nets Merchant Name And Address         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }

            // amount
            ECR2FieldCode.TRANSACTION_AMOUNT -> {
                // Inserts a decimal point before the last two digits: "000000001250" becomes
                // "0000000012.50" and is stored as 12.5. With fewer than two characters the insert
                // index is negative and throws, which parseField swallows, leaving amount
                // unchanged.
                val amount = translatedData.toCharArray().toMutableList()
                amount.add(amount.size - 2, '.')
                val amountDouble = amount.joinToString("").toDouble()
                cashLessResponse.amount = amountDouble
                val textMessage = "Nets Transaction Amount       : $amountDouble"
                Timber.tag("Payment Manager").d("Nets Transaction Amount         : $amountDouble")
                println(textMessage)
            }

            // pan
            ECR2FieldCode.CARD_NUMBER_MASKED -> {
                // Only the last four characters of the masked card number are kept.
                cashLessResponse.cardPan = translatedData.takeLast(4)
                val textMessage = "Card Number Masked (PAN)       : $translatedData"
                Timber.tag("Payment Manager").d("Card Number Masked (PAN)         : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.CARD_NAME -> {
                cashLessResponse.cardHolder = translatedData
                val textMessage = "Nets Card Holder       : $translatedData"
                Timber.tag("Payment Manager").d("Nets Card Holder         : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.ENHANCED_ECR_REF_NO -> {
                // Becomes txnRef; parseResponse replaces an empty value with the RRN.
                cashLessResponse.txnRef = translatedData
                val textMessage = "Nets Ref No       : $translatedData"
                Timber.tag("Payment Manager").d("Nets Ref No         : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.CARD_TYPE -> {
                cashLessResponse.cardType = translatedData
                val textMessage = "Nets CARD TYPE           : $translatedData"
                Timber.tag("Payment Manager").d("Nets CARD TYPE        : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.CARD_ISSUER_NAME -> {
                // The issuer name becomes paymentType, which parseResponse then prefers over the
                // card holder fallback.
                cashLessResponse.paymentType = translatedData
                val textMessage = "Nets CRCARD ISSUER      : $translatedData"
                Timber.tag("Payment Manager").d("Nets CRCARD ISSUER        : $translatedData")
                println(textMessage)
            }

            ECR2FieldCode.UOB_CRCARD_ISSUER_ID -> {
                // The UOB issuer id is mapped to a scheme name and stored in the same paymentType,
                // so whichever of the two issuer fields comes later wins.
                val cardType =
                    this.uobCardIssuerIdConverter(translatedData)
                cashLessResponse.paymentType = cardType
                val textMessage = "Nets Nets UOB CRCARD ISSUER        : $cardType"
                Timber.tag("Payment Manager").d("Nets UOB CRCARD ISSUER         : $cardType")
                println(textMessage)
            }

            ECR2FieldCode.RRN -> {
                cashLessResponse.rrn = translatedData
                val textMessage = "Nets Retrieval Reference Number       : $translatedData"
                Timber.tag("Payment Manager").d("Nets Retrieval Reference Number     : $translatedData")
                println(textMessage)
            }

            else -> {
                // Any other field code known to ECR2FieldCode is only logged.
                val textMessage = "${fieldCode.name}         : $translatedData"
                Timber.tag("Payment Manager").d(textMessage)
                println(textMessage)
            }
        }
    }

    /**
     * Translate data from FIELD_ENCODING
     * @param data
     * @param encoding
     */
    private fun translate(data: String, encoding: FieldEncoding): String {
        // Encodings without a branch return the hex text untouched, while NONE and the two
        // ASCII_HEX encodings return an empty string.
        var result = data

        // For VALUE_HEX_LITTLE the pairs from splitInSubStringReversed are rejoined and read as
        // one base-16 number printed in decimal; ARRAY_HEX uses the same reordering but turns each
        // byte into a character.
        when (encoding) {

            // 0x00 Field Encoding None
            FieldEncoding.FIELD_ENCODING_NONE -> result = ""

            // 0x01 Same as Field Encoding Value Hex but interpreted as little endian
            FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE ->
                result = result.splitInSubStringReversed(2).hexStringListToString().convertHexToDecimal()

            // 0x02 See Field Encoding Value ASCII in this document
            FieldEncoding.FIELD_ENCODING_VALUE_ASCII -> result = result.convertHexToASCII()

            // 0x04 Field Encoding Array Hex
            FieldEncoding.FIELD_ENCODING_ARRAY_HEX -> result = result.splitInSubStringReversed(2)
                .hexStringListToString()
                .convertHexToASCII()

            // 0x05 Hex String Field Encoding Array ASCII
            FieldEncoding.FIELD_ENCODING_ARRAY_ASCII -> result = result.convertHexToASCII()

            // 0x06 Same as Field Encoding Value Hex but message is also parsed as an array
            FieldEncoding.FIELD_ENCODING_ARRAY_ASCII_HEX,
            // 0x07 Same as Field Encoding Array ASCII but message is also parsed as an array
            FieldEncoding.FIELD_ENCODING_VALUE_ASCII_HEX -> result = ""

            // Other encodings are returned unchanged
            else -> {}
        }

        return result
    }

    /**
     * Convert data from Hex to ASCII
     */
    private fun String.convertHexToASCII(): String {
        val stringBuilder = StringBuilder()
        // Each two-character piece is read as a hex byte and turned into the character of that
        // code, so "3031" gives "01"; a piece that is not hex throws NumberFormatException to the
        // caller.
        this.splitInSubString(2).forEach { word ->
            stringBuilder.append(word.toInt(16).toChar())
        }
        return stringBuilder.toString()
    }

    /**
     * Convert data from Hex to Number
     */
    private fun String.convertHexToDecimal(): String {
        // An empty input gives an empty string instead of a parse error.
        if (this.isEmpty()) {
            return ""
        }
        // Reads the whole string as one base-16 Long, e.g. "0100" gives "256"; values beyond Long
        // range or non-hex characters throw.
        return this.toLong(16).toString()
    }

    /**
     * check Response Status
     * @param responseCode
     * @param cleanResponseList
     */
    private fun checkForStatus(
        responseCode: String,
        cleanResponseList: List<String>
    ): Boolean {
        // Only response code 00 can pass. Other command types pass on 00 alone, while
        // UOB_TRANSACTION also needs a body field with hex code "3031" whose data is present and
        // does not decode to "000000"; without that field it fails even on 00.
        if (responseCode == "00") {
            if (getCommandType() == ECR2CommandType.UOB_TRANSACTION) {
                val is3031Field = isFunctionCodeHexStringExist(splitResponse(cleanResponseList), "3031")
                if (is3031Field) {
                    val data = getDataWithFunctionCodeHexString(
                        splitResponse(cleanResponseList),
                        "3031"
                    )
                    if (data.isNotEmpty() && data.decodeHexString() != "000000") {
                        return true
                    }
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Get data from response
     * @param cleanResponseList
     */
    private fun parseBodyResponse(cleanResponseList: List<String>) {
        try {
            // Joining the pairs and splitting on "1C" cuts the packet into segments at the 0x1C
            // separators.
            val splitResponses = splitResponse(cleanResponseList)
            // With two or fewer segments there is nothing between the header and the tail, so no
            // field is parsed.
            if (splitResponses.size > 2) {
                splitResponses.forEach {
                    Timber.d("ECR2 splitted response :: $it")
                }
                // The first segment is the header and the last is whatever follows the final
                // separator, so both are dropped.
                val result = splitResponses.subList(1, splitResponses.size - 1)
                result.forEach { value ->
                    val data = value.chunked(2)
                    parseField(data)
                }
            }
        } catch (ex: Exception) {
            // A failure here stops field parsing but leaves isSuccessful as the caller set it,
            // which is true.
            logger.dataDogError("PaymentTerminal", "Error when parsing body response 1", ex)
            Timber.tag("Payment Manager").e(ex, "Error when parsing body response 1")
        }
    }

    /**
     * Get response from header
     * @param cleanResponseList
     * @param callback
     */
    private fun parseHeader(
        cleanResponseList: List<String>,
        callback: (successful: Boolean, responseCode: String) -> Unit
    ) {
        try {
            // Indices count bytes: 0 and 1 are the length prefix, 2 to 13 the twelve ECN bytes, 14
            // and 15 are skipped and 16 and 17 hold the response code, each part decoded from hex
            // to text.
            val ecn = cleanResponseList.subList(2, 14).decodeHexString()
            Timber.d("ECR2 ECN :: $randomECN - $ecn")
            //Function Code
            //STX (1)
            //Reserved (1)
            //Response Code (2)
            val responseCode = cleanResponseList.subList(16, 18).decodeHexString()
            Timber.d("ECR2 Response :: $responseCode")
            // Mapped to text before the checks because every callback passes the message, not the
            // code.
            val responseMessage = getResponseMessage(responseCode)

            when {
                // The ECN is checked before the status, so a reply to a different request fails
                // even when it is approved.
                ecn != randomECN -> {
                    Timber.tag("Payment Manager").d("Invalid ECN")
                    logger.dataDogError("PaymentTerminal", "Invalid ECN response from terminal", Exception("Invalid ECN response from terminal"))
                    callback.invoke(false, responseMessage)
                }
                !this.checkForStatus(responseCode, cleanResponseList) -> {
                    Timber.tag("Payment Manager").d(responseMessage)
                    if (getCommandType() == ECR2CommandType.UOB_TRANSACTION) {
                        logger.dataDogError("PaymentTerminal", "3rd Party Command Called but There's an Error/Transaction Rejected", Exception("3rd Party Command Called but There's an Error/Transaction Rejected"))
                    } else {
                        logger.dataDogError("PaymentTerminal", responseMessage, Exception(responseMessage))
                    }
                    callback.invoke(false, responseMessage)
                }
                else -> {
                    callback.invoke(true, responseMessage)
                }
            }
        } catch (ex: Exception) {
            logger.dataDogError("PaymentTerminal", "Error when parsing header response 1", ex)
            Timber.tag("Payment Manager").e(ex, "Error when parsing header response 1")
            // A response too short for these indices makes subList throw and ends here; the empty
            // code maps to "UNKNOWN".
            callback.invoke(false, getResponseMessage(""))
        }
    }

    /**
     * Create splitResponse
     * @param cleanResponseList
     */
    private fun splitResponse(cleanResponseList: List<String>): List<String> {
        // Produces hex-text segments; after the header, each one starts with its field's two code
        // bytes.
        return cleanResponseList.joinToString("").split("1C")
    }

    /**
     * Check if the function code already exist in the list
     * @param splitResponse
     * @param functionCodeHex
     */
    private fun isFunctionCodeHexStringExist(splitResponse: List<String>, functionCodeHex: String): Boolean {
        // A segment matches when its first four hex characters, the two code bytes, equal
        // functionCodeHex.
        val elementFunctionCode = splitResponse.any {
            it.length > 2 && (it.substring(0, 4) == functionCodeHex)
        }
        return elementFunctionCode
    }

    /**
     * Get data from a field
     * @param splitResponse
     * @param functionCodeHex
     */
    private fun getDataWithFunctionCodeHexString(splitResponse: List<String>, functionCodeHex: String): List<String> {
        var list = mutableListOf<String>()
        val filterFunctionCode = splitResponse.filter { it.length > 2 }
        // The first matching segment's data starts at character 8, skipping the two code bytes and
        // the two bytes after them, the same offset parseField uses.
        val data8 = filterFunctionCode.find { it.substring(0, 4) == functionCodeHex }?.let { it.substring(8, it.length) }
        data8?.let {
            val numbers = arrayListOf<String>()
            // Rebuilds two-character hex pairs from the data; when no segment matches, the empty
            // list is returned.
            for (i in 0..it.length - 1 step 2) {
                numbers += "${it[i]}${it[i + 1]}"
            }
            list = numbers
        }
        return list
    }

    /**
     * Parse body into fields
     * @param fields
     */
    open fun parseField(fields: List<String>) {
        try {
            if (fields.isNotEmpty()) {
                // The first two pairs decode to the field code, e.g. "30","31" gives "01".
                val code = fields.subList(0, 2).decodeHexString()
                Timber.d("ECR2 FieldCode :: $code")
                // Codes unknown to ECR2FieldCode give null, and the field is skipped.
                val fieldCode = ECR2FieldCode.fromCodeString(code)
                fieldCode?.let {
                    // Pairs 2 and 3 are skipped; the data is everything after them, rejoined as
                    // hex text for translate.
                    val data = fields.subList(4, fields.size).joinToString("")
                    Timber.d("ECR2 Field :: $data")
                    fieldResponseToCashLessResponse(data, it)
                }
            }
        } catch (e: Exception) {
            // Malformed fields are skipped
        }
    }
    //endregion

    /**
     * response code to Message
     * @param responseCode
     */
    protected fun getResponseMessage(responseCode: String): String {
        // Unlisted codes, including the empty string passed on header errors, map to "UNKNOWN";
        // some codes share a text, such as 13 and 27, or 61 and 87.
        return when (responseCode) {
            "00" -> "APPROVED"
            "01" -> "REFER TO NETS #01"
            "02" -> "REFER TO BANK"
            "03" -> "INVALID TERMINAL"
            "13", "27" -> "INVALID AMOUNT"
            "12" -> "INVALID TRANS"
            "14" -> "INVALID CARD #14"
            "19" -> "PLS TRY AGAIN"
            "20" -> "INVALID ADDRESS"
            "21" -> "ADDRESS NOT FOUND"
            "22" -> "FOREIGN ADDRESS"
            "23" -> "INVALID SUP CARD"
            "24" -> "INVALID DDA DATA"
            "25" -> "NO RECORD ON FILE"
            "26" -> "AMOUNT ZERO"
            "28" -> "INVALID ACCOUNT"
            "29" -> "DUPLICATE DDA"
            "30" -> "INVALID TRANSACTION #30"
            "31" -> "INVALID TRANSACTION #31"
            "41" -> "LOST/STOLEN CARD"
            "51" -> "INVALID TRANSACTION #51"
            "54" -> "EXPIRED CARD"
            "55" -> "INCORRECT PIN"
            "58" -> "INVALID TRANSACTION #58"
            "61" -> "DAILY LIMIT EXCEEDED"
            "62" -> "INVALID TRANSACTION #62"
            "63" -> "VOID IMPOSSIBLE"
            "64" -> "TXN ALREADY VOID"
            "75" -> "PIN TRIES EXCEEDED"
            "76" -> "INVALID TRANSACTION #76"
            "78" -> "INVALID CARD #78"
            "81" -> "INVALID CARD #81"
            "85" -> "INVALID CARD #85"
            "87" -> "DAILY LIMIT EXCEEDED"
            "88" -> "REFUND NOT ALLOWED"
            "91" -> "NO REPLY FROM BANK"
            "98" -> "MAC ERROR"
            "BA" -> "TRANSACTION BLOCKED, to prevent Autoload"
            "BF" -> "TRANSACTION BATCH FULL"
            "BP" -> "CARD BLOCKED"
            "C2" -> "CARD LOCKED"
            "C3" -> "EXPIRED CASH CARD"
            "C4" -> "REFUNDED CASH CARD"
            "C5" -> "INVALID TRANSACTION #C5"
            "C6" -> "AMOUNT OVER MAX"
            "C7" -> "INSUFFICIENT FUND"
            "C8" -> "INCORRECT BALANCE"
            "C9" -> "PROBLEM BALANCE"
            "D0" -> "ATU ENABLED"
            "D1" -> "ATU DISABLED"
            "D2" -> "TRANSACTION NOT ALLOWED"
            "D3" -> "INVALID CONTACT NUMBER"
            "D4" -> "INVALID DATE OF BIRTH"
            "D5" -> "AGE LIMIT EXCEEDED"
            "D6" -> "INVALID CARD #D6"
            "D7" -> "REFUND NOT ALLOWED"
            "D8" -> "REFUND AMOUNT GREATER THAN \$100"
            "DK" -> "BLOCKLIST DOWNLOAD REQUIRED "
            "DS" -> "CASHCARD SETTLEMENT REQUIRED"
            "E0" -> "CARD DISABLED"
            "E4" -> "REFER TO NETS #E4"
            "E6" -> "INVALID TRANSACTION #E6"
            "E7" -> "REFER TO NETS #E7"
            "E8" -> "REFER TO NETS #E8"
            "E9" -> "CARD NOT ACTIVATED"
            "F0" -> "REFUNDED CARD"
            "F1" -> "CARD ENABLED"
            "F2" -> "CARD DISABLED"
            "F3" -> "CARD ACTIVATED"
            "F4" -> "DE-REGISTRATION IN PROGRESS"
            "GB" -> "Golden Bullet Card"
            "IA" -> "INVALID HOST AMOUNT"
            "IC" -> "INVALID CARD #IC"
            "IL" -> "INVALID DATA LENGTH"
            "IM" -> "UNAUTHORISED RESPONSE"
            "IR" -> "INVALID HOST MESSAGE"
            "IS" -> "INVALID STAN*"
            "IT" -> "INVALID TERMINAL"
            "LR" -> "MANUAL LOGON REQUIRED** "
            "N0" -> "DIFFERENT ISSUERS FOR A NETS SALE OR REVALUTION"
            "N1" -> "CASHCARD BLACKLIST"
            "N2" -> "BATCH ALREADY UPLOADED"
            "N3" -> "RESEND BATCH"
            "N4" -> "CASHCARD NOT FOUND"
            "N5" -> "EXPIRED"
            "N6" -> "REFUNDED CASHCARD"
            "N7" -> "CERTIFICATE ERROR"
            "N8" -> "INSUFFICIENT FUNDS/BALANCE"
            "NA" -> "TRANSACTION NOT AVAILABLE"
            "RE" -> "READER NOT READY"
            "RN" -> "RECORD NOT FOUND"
            "SC" -> "CASHCARD TRANSACTION UNSUCCESSFUL"
            "T1" -> "INVALID TOP-UP CARD"
            "T2" -> "TERMINAL TOP-UP LIMIT EXCEEDED"
            "T3" -> "RETAILER LIMIT EXCEEDED"
            "TO" -> "TIMEOUT-PLEASE TRY AGAIN"
            "V1" -> "REQUEST CRYPTOGRAM DECLINED"
            "V2" -> "ATC DECLINED"
            "V3" -> "CVR DECLINED"
            "V4" -> "TVR DECLINED"
            "US" -> "CANCELLED BY USER"
            "V5" -> "FALLBACK DECLINED"
            "V6" -> "PIN REQUIRED"
            "V7" -> "SWITCH TO CONTACT MODE"
            "V8" -> "SUK EXPIRED"
            else -> "UNKNOWN"
        }
    }

    /**
     * Convert data from card information
     */
    private fun uobCardIssuerIdConverter(id: String): String {
        // Any id other than 04, 05, 14 or 15 maps to CRCARD, so this branch always yields a
        // non-empty paymentType.
        return when (id) {
            "04" -> "VISA"
            "05" -> "MASTERCARD"
            "14" -> "VISA"
            "15" -> "MASTERCARD"
            else -> "CRCARD"
        }
    }
}
