/*
 * Builds and parses Maybank ECR frames for the command subclasses. A subclass supplies the
 * function code, the payment type and the ECR number to buildFrame, and buildFrame places the
 * amount from the constructor and pads the data with spaces to a fixed length. The reply goes
 * through parseReply, which checks the frame, slices the fixed-width fields and maps them into a
 * PaymentResponse with its CashLessResponse.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A Maybank ECR frame: STX, the data length as two BCD bytes (0x02 0x56 = 256), 256 data bytes,
 * ETX and an LRC (XOR of every byte after STX, ETX included); 261 bytes in all, requests and
 * replies alike.
 *
 * Request data: function code (2), amount in cents (12 digits), payment type (2), ECR number (6),
 * space filler. Reply data: function code (2), response code (2, "00" approved), amount (12),
 * payment type (2), ECR number (6), approval code (6), TID (8), MID (15), card number (19),
 * card type (10), STAN (6), RRN (12), date and time (12, yyMMddHHmmss), space filler. All ASCII.
 */
abstract class MaybankBaseCommand(private val amount: Double = 0.0) {

    /**
     * The ECR number the request carries and its reply must echo; empty for commands that send a
     * fixed reference.
     */
    open val currentEcrNo: String = ""

    abstract fun getCommand(): ByteArray

    open fun parseResponse(response: ByteArray): PaymentResponse = parseReply(response)

    protected fun getHeader(): ByteArray = byteArrayOf(STX, 0x02, 0x56)

    protected fun getAmountBytes(): ByteArray {
        // Rounds half up to whole cents: 12.5 becomes 1250, sent as "000000001250".
        val cents = BigDecimal(amount).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toLong()
        return cents.toString().padStart(12, '0').toByteArray(Charsets.US_ASCII)
    }

    /**
     * A negative length gives an empty filler, so fields that run longer than the data length are
     * never cut short here.
     */
    protected fun getFiller(length: Int): ByteArray = ByteArray(length.coerceAtLeast(0)) { 0x20 }

    /**
     * XOR of message[1 until length]: STX is left out.
     */
    protected fun calculateLrc(message: ByteArray, length: Int): Byte {
        var lrc = 0
        // Loops over indices 1 through length-1. buildFrame passes the full 260-byte message, so
        // the checksum covers the length bytes, the data and ETX.
        for (i in 1 until length) lrc = lrc xor message[i].toInt()
        return lrc.toByte()
    }

    /**
     * Builds header + data + ETX + LRC around the function code, payment type and ECR number.
     */
    protected fun buildFrame(functionCode: String, paymentType: String, ecrNo: String): ByteArray {
        val amountBytes = getAmountBytes()
        // The fields take 2 + 12 + 2 + 6 = 22 bytes, which leaves 234 bytes of filler. padStart
        // only pads, so an ECR number longer than 6 digits is kept whole and takes room from the
        // filler.
        val fields = functionCode.toByteArray(Charsets.US_ASCII) + amountBytes +
            paymentType.toByteArray(Charsets.US_ASCII) + ecrNo.padStart(6, '0').toByteArray(Charsets.US_ASCII)
        val data = fields + getFiller(DATA_LENGTH - fields.size)
        val message = getHeader() + data + byteArrayOf(ETX)
        return message + calculateLrc(message, message.size)
    }

    /**
     * "Invalid response" when the frame is not a whole, well-formed reply.
     */
    protected fun parseReply(response: ByteArray): PaymentResponse {
        val paymentResponse = PaymentResponse()
        val frameLength = 3 + DATA_LENGTH + 2
        // Validates against the fixed 261-byte layout: ETX at index 259 and the LRC at index 260.
        // Any bytes after index 260 are ignored.
        if (response.size < frameLength || response[0] != STX || response[frameLength - 2] != ETX ||
            calculateLrc(response, frameLength - 1) != response[frameLength - 1]
        ) {
            paymentResponse.isSuccessful = false
            paymentResponse.message = "Invalid response"
            return paymentResponse
        }
        val data = String(response, 3, DATA_LENGTH, Charsets.US_ASCII)
        var offset = 0
        // Each call returns the next field, trimmed, and moves the offset forward; the call order
        // has to follow the reply layout exactly.
        fun next(length: Int): String = data.substring(offset, offset + length).also { offset += length }.trim()

        next(2)
        val responseCode = next(2)
        val amountText = next(12)
        val paymentType = next(2)
        val cashLessResponse = CashLessResponse().apply {
            id = next(6)
            authCode = next(6)
            terminalId = next(8)
            merchantId = next(15)
            cardPan = next(19)
            cardType = next(10)
            stan = next(6)
            rrn = next(12)
            bankDateTime = next(12)
            txnRef = id
            // "000000001250" gives 12.5; a non-numeric amount gives null.
            amount = amountText.toLongOrNull()?.let { it / 100.0 }
            this.paymentType = paymentType
            status = responseCode
            result = if (responseCode == APPROVED) "APPROVED" else "DECLINED"
        }
        paymentResponse.isSuccessful = responseCode == APPROVED
        paymentResponse.message = if (paymentResponse.isSuccessful) "Transaction success" else "Transaction failed ($responseCode)"
        paymentResponse.cashLessResponse = cashLessResponse
        return paymentResponse
    }

    companion object {
        const val STX: Byte = 0x02
        const val ETX: Byte = 0x03
        const val DATA_LENGTH = 256
        const val APPROVED = "00"

        const val FUNCTION_SALE = "20"
        const val FUNCTION_LAST_TRANSACTION = "30"
        const val FUNCTION_LOGON = "80"
        const val TYPE_CARD = "00"
        const val TYPE_QR = "60"

        /**
         * A new 6-digit ECR number for each request.
         */
        fun nextEcrNo(): String = (System.currentTimeMillis() % 1_000_000).toString().padStart(6, '0')
    }
}
