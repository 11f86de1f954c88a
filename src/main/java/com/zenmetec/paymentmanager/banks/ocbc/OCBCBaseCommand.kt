/*
 * Frames requests to an OCBC payment terminal and reads its replies. A subclass names the command
 * byte and, in createPayloadFields, appends its fields through addPayloadField. buildCommand then
 * wraps those bytes with STX, a length, a fixed byte, the command type, a message version, ETX and
 * an XOR check byte. parseResponse turns the reply into a list of hex strings, takes the record
 * type and response code from fixed positions, and on success reads transaction or settlement
 * fields by index range, decoding each hex element to a character into one PaymentResponse held by
 * the instance.
 */
package com.zenmetec.paymentmanager.banks.ocbc

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.byteToString
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.splitInSubString
import timber.log.Timber
import kotlin.experimental.xor

abstract class OCBCBaseCommand(
    private val paymentConfig: PaymentConfig,
    private val logger: ZenmetecLog
) {

    /**
     * Nothing here resets this, so a second buildCommand call on the same instance runs
     * createPayloadFields again and appends to the earlier bytes.
     */
    private var byteOfPayloads = byteArrayOf()

    /**
     * One response object per command instance. parseResponse replaces only cashLessResponse, so
     * isSuccessful and message keep values from an earlier parse unless this parse writes them.
     */
    private var paymentResponse = PaymentResponse()

    @OCBCUtil.Command
    abstract fun getCommandType(): Byte

    abstract fun createPayloadFields()

    protected fun addPayloadField(byteArray: ByteArray = byteArrayOf()) {
        byteOfPayloads += byteArray
    }

    /**
     * createPayloadFields runs before the frame is assembled so byteOfPayloads is filled when it
     * is concatenated. The LRC input is every byte after STX up to and including ETX. The returned
     * frame is those same bytes with STX in front and the one-byte LRC at the end.
     */
    open fun buildCommand(messageVersion: ByteArray = "".toByteArray()): ByteArray {

        /// Fix Byte ///
        // Start of Text
        val stx: ByteArray = byteArrayOf(0x02)

        // Fixed Byte
        val fixedByte: ByteArray = byteArrayOf(0x50)

        // Command Type
        val commandType: ByteArray = byteArrayOf(getCommandType())

        // End of Text
        val etx: ByteArray = byteArrayOf(0x03)

        // define all your payload Here ( field )
        createPayloadFields()

        // Length
        val length: ByteArray = byteArrayOf(0x00, 0x43)


        /// Build LRC ///

        // define the order value of array
        val arrayOfLRC: ByteArray = length +
                fixedByte +
                commandType +
                messageVersion +
                byteOfPayloads +
                etx

        // define LRC here
        val lrc: ByteArray = buildLRC(arrayOfLRC)


        return stx +
                length +
                fixedByte +
                commandType +
                messageVersion +
                byteOfPayloads +
                etx +
                lrc
    }

    /**
     * Any exception from the index-based reads is caught, logged, and turns isSuccessful to false.
     * This covers a reply too short for a range, an element that is not hex text, or an amount
     * that cannot be parsed. Fields written before the failure stay in cashLessResponse.
     */
    open fun parseResponse(
        responseArray: ByteArray,
        type: String,
        paymentType: String = ""
    ): PaymentResponse {
        val cleanResponse: List<String> = responseArray.byteToString()

        paymentResponse.cashLessResponse = CashLessResponse()

        // Both lambdas set isSuccessful to true before parsing their body; if that parsing throws,
        // the catch below sets it back to false.
        try {
            checkTransaction(
                cleanResponse,
                {
                    paymentResponse.isSuccessful = true
                    parseBodyTransaction(cleanResponse)
                },
                {
                    paymentResponse.isSuccessful = true
                    parseBodySettlement(cleanResponse)
                }
            )
        } catch (ex: Exception) {
            sendLogErrorDataDog("Error when parsing body", ex)
            sendLogLocal("Error when parsing body")
            paymentResponse.isSuccessful = false
        }
        return paymentResponse
    }

    /**
     * Reads settlement fields at indices 0x08–0x15, 0x16–0x1B, 0x1C–0x1E and 0x1F–0x27 and only
     * logs them; nothing here is stored in paymentResponse.
     */
    private fun parseBodySettlement(cleanResponse: List<String>) {
        val settlementDatetime: String = translatedField(cleanResponse, 0x08, 0x16)
        sendLogFieldLocal("Date Time", settlementDatetime)

        val posId: String = translatedField(cleanResponse, 0x16, 0x1C)
        sendLogFieldLocal("Pos Id", posId)

        val hostNumber: String = translatedField(cleanResponse, 0x1C, 0x1F)
        sendLogFieldLocal("Host Number", hostNumber)

        val reserved: String = translatedField(cleanResponse, 0x1F, 0x28)
        sendLogFieldLocal("Reserved", reserved)

    }

    /**
     * Maps a two-letter terminal response code to readable text; any code not listed yields
     * "Unknown Error".
     */
    private fun getErrorMessage(responseCode: String): String {
        val status: String
        status = when (responseCode) {
            "AL" -> "Amount exceed limit"
            "CA" -> "Cash Only"
            "UC" -> "Chip card is swiped"
            "CF" -> "Communication Fails"
            "DU" -> "Duplicate Reference Number"
            "EC" -> "Expired Card"
            "ER" -> "General Error"
            "FE" -> "Format Error"
            "IC" -> "Invalid Card"
            "IR" -> "Invalid Response"
            "IN" -> "Transaction is not allowed"
            "NA" -> "Not Available"
            "NS" -> "Unsupported Card"
            "NF" -> "Record Not Found"
            "TO" -> "Timeout"
            "TA" -> "Transaction Aborted"
            "VD" -> "Unable to Void/already Voided"
            "VN" -> "Unable to Void"
            "NU" -> "Empty Batch"
            else -> "Unknown Error"
        }
        return status
    }

    /**
     * Each field is a fixed slice of the reply, ending with the signature flag at 0xA4, so the
     * reply needs at least 165 elements or subList throws. The reference number at 0x08–0x1B
     * becomes txnRef.
     */
    private fun parseBodyTransaction(cleanResponse: List<String>) {
        val cardTypeCode: String = translatedField(cleanResponse, 0x87, 0x89)

        paymentResponse.cashLessResponse?.cardType = OCBCHelper.getCardType(cardTypeCode)
        sendLogFieldLocal("Card Type", OCBCHelper.getCardType(cardTypeCode))

        val amount: String = translatedField(cleanResponse, 0x1C, 0x28)

        paymentResponse.cashLessResponse?.amount = convertAmount(amount)

        sendLogFieldLocal("Amount", convertAmount(amount).toString())

        val rrn: String = translatedField(cleanResponse, 0x69, 0x75)
        paymentResponse.cashLessResponse?.rrn = rrn
        sendLogFieldLocal("", rrn)

        val cardPan: String = translatedField(cleanResponse, 0x41, 0x55)
        paymentResponse.cashLessResponse?.cardPan = cardPan
        sendLogFieldLocal("", cardPan)


        // refNo
        val digitRef: String = translatedField(cleanResponse, 0x08, 0x1C)

        val signature: String = translatedField(cleanResponse, 0xA4, 0xA5)
        // Only the single character "1" means a signature is required.
        paymentResponse.cashLessResponse?.isSignatureRequired = isSignatureRequired(signature)
        sendLogFieldLocal("Signature Required", isSignatureRequired(signature).toString())

        val cardHolder: String = translatedField(cleanResponse, 0x89, 0xA4)
        paymentResponse.cashLessResponse?.cardHolder = cardHolder
        sendLogFieldLocal("Card Holder", cardHolder)

        val bankDateTamp: String = translatedField(cleanResponse, 0x75, 0x81)
        paymentResponse.cashLessResponse?.bankDateTime = bankDateTamp
        sendLogFieldLocal("Bank Date Time", bankDateTamp)

        // fall back to the card type when no payment type is set
        paymentResponse.cashLessResponse?.paymentType =
            (paymentResponse.cashLessResponse?.paymentType ?: "")
                .ifEmpty {
                    OCBCHelper.getCardType(cardTypeCode)
                }

        val txnRef = digitRef

        // Ref No
        paymentResponse.cashLessResponse?.txnRef = txnRef
        sendLogFieldLocal("Ref No", txnRef)

        val authCode = translatedField(cleanResponse, 0x59, 0x5f)
        paymentResponse.cashLessResponse?.authCode = authCode
        sendLogFieldLocal("Auth Code", authCode)
    }

    private fun sendLogErrorDataDog(message: String, error: Exception) {
        logger.dataDogError(
            "PaymentTerminal",
            message,
            error
        )
    }

    private fun sendLogLocal(message: String) {
        Timber.tag("Payment Manager").d(message)
    }

    private fun sendLogFieldLocal(fieldName: String, value: String) {
        Timber.tag("Payment Manager").d("$fieldName : $value")
    }

    /**
     * Inserts a decimal point before the last two characters and parses the result. For example,
     * "000000001250" becomes "0000000012.50", which is 12.5. Input shorter than two characters
     * makes add throw, which parseResponse catches.
     */
    private fun convertAmount(amount: String): Double {
        val tempAmount = amount.toMutableList()
        tempAmount.add(amount.length - 2, '.')
        return tempAmount.joinToString("").toDouble()
    }

    private fun isSignatureRequired(signature: String): Boolean {
       return signature == "1"
    }

    /**
     * Byte.toString(16) gives lowercase hex without zero padding, so 0x60 becomes "60".
     * checkTransaction compares these strings with reply elements, which must use the same form to
     * match.
     */
    private fun byteToByteString(b: Byte): String {
        return b.toString(radix = 16).let {
          it
        }
    }

    private fun isTransactionSuccess(responseCode: String): Boolean {
        return responseCode == "00"
    }

    /**
     * Reads the response code from elements 0x28–0x29 and the record type from element 4, so
     * elements "30","30" at 0x28 give code "00". Type 0x60 records an in-progress state, 0x30 a
     * completed sale and 0x53 a settlement. A type matching none of these leaves paymentResponse
     * as parseResponse left it.
     */
    private fun checkTransaction(
        cleanResponse: List<String>,
        onSuccessTransaction: () -> Unit,
        onSuccessSettlement: () -> Unit
    ) {
        // convert responseCode to string
        val transactionStatus = translatedField(cleanResponse, 0x28, 0x2a)
        val transactionType = getSublist(cleanResponse,0x04,0x05)[0]
            when (transactionType) {
                // on going
                byteToByteString(0x60.toByte()) -> {
                    // In-progress replies set only the result and status text; isSuccessful is not
                    // changed here.
                    val statusRes = getOnGoingTransactionStatus(transactionStatus)
                    sendLogFieldLocal("Status", statusRes)
                    paymentResponse.cashLessResponse?.result =  statusRes.uppercase()
                    paymentResponse.cashLessResponse?.status =  statusRes.uppercase()
                }
                // normal Transaction Success/Failed
                byteToByteString(0x30.toByte()) -> {
                    // is success or failed
                    if (isTransactionSuccess(transactionStatus)) {
                        // The code is already known to be "00" here, so this yields "APPROVED".
                        val status = getSuccessStatusMessage(transactionStatus)
                        sendLogFieldLocal("Is Success", "true")

                        sendLogLocal("Debug : ${isTransactionSuccess(transactionStatus)} | $status")
                        paymentResponse.cashLessResponse?.result =  status.uppercase()
                        paymentResponse.cashLessResponse?.status = status.uppercase()
                        onSuccessTransaction()
                    } else {
                        val status = getErrorMessage(transactionStatus)

                        paymentResponse.isSuccessful = false
                        sendLogFieldLocal("Is Success", "false")
                        sendLogFieldLocal("Status", status)
                        paymentResponse.cashLessResponse?.result =  status.uppercase()
                        paymentResponse.cashLessResponse?.status =  status.uppercase()
                        paymentResponse.message =  status.uppercase()
                    }
                }
                // settlement
                byteToByteString(0x53.toByte()) -> {
                    // check the status
                    if (isTransactionSuccess(transactionStatus)) {
                        sendLogFieldLocal("Is Success", "true")
                        onSuccessSettlement()
                    } else {
                        sendLogFieldLocal("Is Success", "false")
                        paymentResponse.isSuccessful = false
                    }
                }
            }

    }

    /**
     * Maps the W1–W4 progress codes to text; any other code yields "Unknown Error".
     */
    private fun getOnGoingTransactionStatus(responseCode: String): String {
        val status: String
        status = when (responseCode) {
            "W2" -> "Card has been swiped/inserted, all manual input is done. Now terminal is establishing connection to host."
            "W3" -> "Connection to host is established. Terminal is now waiting for host response."
            "W1" -> "Waiting for manual input such as card swipe/insert, entry of certain Input, etc."
            "W4" -> "Waiting for signature (when signature pad is used)."
            else -> "Unknown Error"
        }
        return status
    }

    private fun getSuccessStatusMessage(responseCode: String): String {
        val status: String
        status = if(isTransactionSuccess(responseCode)) {
            "APPROVED"
        } else {
            getErrorMessage(responseCode)
        }
        return status
    }

    /**
     * The end index is exclusive and the result is a view of cleanResponse; a range outside the
     * list throws IndexOutOfBoundsException.
     */
    private fun <T> getSublist(cleanResponse: List<T>, start: Int, end: Int): List<T> {
        return cleanResponse.subList(start, end)
    }

    private fun <T : String> translatedField(cleanResponse: List<T>, start: Int, end: Int): String {
        return getSublist(cleanResponse, start, end).hexStringToAscii()
    }


    /**
     * Parses each element as a base-16 number and appends the character with that code, so
     * ["30","30"] becomes "00". An element that is not hex text throws NumberFormatException. The
     * counter i moves in step with the loop variable.
     */
    private fun List<String>.hexStringToAscii(): String {
        var f = ""
        var i = 0
        for (it in this) {
            val hex = this[i++]
            val dec = hex.toInt(16)
            f += dec.toChar()
        }
        return f
    }

    /**
     * XORs every byte into one, so 0x43 then 0x50 gives 0x13; an empty input gives 0x00.
     */
    private fun buildLRC(byteOfData: ByteArray): ByteArray {
        var LRC: Byte = 0x00
        for (b in byteOfData) {
            // Exclusive-OR operation on all bytes
            LRC = LRC xor b
        }

        return byteArrayOf(LRC)
    }

    private fun buildPayloadsLength(commandLength: Int, byteSize: Int): ByteArray {

        // Split the zero-padded length into 2-digit chunks
        val reference = commandLength.toString().padStart(byteSize * 2 , '0')
        val chunkedData = reference.splitInSubString(2)
        var byteArray = byteArrayOf()

        println(chunkedData)
        for (i in chunkedData.indices) {
            val decimalNumber = Integer.parseInt(chunkedData[i])
            val byte = decimalNumber and 0xFF
            byteArray += byte.toByte()
        }
        return byteArray

    }

}
