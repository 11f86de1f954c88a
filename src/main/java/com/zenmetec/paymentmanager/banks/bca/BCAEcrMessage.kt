/*
 * Builds request frames and parses reply frames for a BCA terminal. build lays the fields out at
 * fixed widths, pads them to DATA_LENGTH and frames them with the LRC from lrc. parse checks the
 * same framing on a reply before reading its fields in order into a PaymentResponse.
 */
package com.zenmetec.paymentmanager.banks.bca

import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BCA ECR frames, the same over TCP and USB: STX, the data length as two BCD bytes
 * (0x01 0x50 = 150), 150 ASCII data bytes, ETX, and an LRC (XOR of every byte after STX, ETX
 * included).
 *
 * Request data: version "01", transaction type (2: "01" sale, "10" settlement), amount in
 * rupiah (12), acquirer MID (16), acquirer TID (8), ECR reference (12), space filler.
 * Reply data: transaction type (2), response code (2, "00" approved), amount (12), approval
 * code (6), TID (8), MID (16), card number (19), card type (10), trace number (6), RRN (12),
 * date and time (12, yyMMddHHmmss), ECR reference (12), space filler.
 */
internal object BCAEcrMessage {
    const val STX: Byte = 0x02
    const val ETX: Byte = 0x03
    const val DATA_LENGTH = 150
    const val FRAME_LENGTH = DATA_LENGTH + 5
    const val TYPE_SALE = "01"
    const val TYPE_SETTLEMENT = "10"
    private const val APPROVED = "00"

    fun build(type: String, amount: Double, acquirerMid: String, acquirerTid: String, reference: String): ByteArray {
        // The BigDecimal of the double is rounded half-up to whole rupiah, e.g. 15000.5 becomes
        // 15001 and 1234.49 becomes 1234.
        val rupiah = BigDecimal(amount).setScale(0, RoundingMode.HALF_UP).toLong()
        // The amount is zero-padded on the left, e.g. 15001 as "000000015001". MID, TID and
        // reference are space-padded on the right and cut to width, so a 14-character reference
        // loses its last two.
        val fields = "01" + type + rupiah.toString().padStart(12, '0') +
            acquirerMid.padEnd(16).take(16) + acquirerTid.padEnd(8).take(8) + reference.padEnd(12).take(12)
        val data = fields.padEnd(DATA_LENGTH).toByteArray(Charsets.US_ASCII)
        val message = byteArrayOf(STX, 0x01, 0x50) + data + ETX
        // STX, two length bytes, 150 data bytes and ETX make 154 bytes. The LRC over all but STX
        // brings the frame to FRAME_LENGTH, 155.
        return message + lrc(message, message.size)
    }

    fun lrc(message: ByteArray, length: Int): Byte {
        var lrc = 0
        // XOR of bytes 1 to length - 1. The sign extension from toInt is cut off again by toByte,
        // so e.g. bytes 0x01, 0x50, 0x03 after STX give 0x52.
        for (i in 1 until length) lrc = lrc xor message[i].toInt()
        return lrc.toByte()
    }

    /**
     * A reply that is short, badly framed or fails its LRC gives an unsuccessful response with the
     * message "Invalid response".
     */
    fun parse(response: ByteArray, acquirerBank: String): PaymentResponse {
        val paymentResponse = PaymentResponse()
        // A longer reply is accepted and its extra bytes ignored. ETX must sit at index 153, and
        // the LRC at 154 must match that of bytes 1 to 153.
        if (response.size < FRAME_LENGTH || response[0] != STX || response[FRAME_LENGTH - 2] != ETX ||
            lrc(response, FRAME_LENGTH - 1) != response[FRAME_LENGTH - 1]
        ) {
            paymentResponse.isSuccessful = false
            paymentResponse.message = "Invalid response"
            return paymentResponse
        }
        val data = String(response, 3, DATA_LENGTH, Charsets.US_ASCII)
        var offset = 0
        // next reads the following field and advances offset by its full width before trimming
        // spaces. The calls must therefore stay in reply field order, since moving one shifts
        // every later field.
        fun next(length: Int): String = data.substring(offset, offset + length).also { offset += length }.trim()

        val type = next(2)
        val responseCode = next(2)
        val amountText = next(12)
        paymentResponse.cashLessResponse = CashLessResponse().apply {
            authCode = next(6)
            terminalId = next(8)
            merchantId = next(16)
            cardPan = next(19)
            cardType = next(10)
            stan = next(6)
            rrn = next(12)
            bankDateTime = next(12)
            txnRef = next(12)
            id = txnRef
            amount = amountText.toLongOrNull()?.toDouble()
            status = responseCode
            result = if (responseCode == APPROVED) "APPROVED" else "DECLINED"
            paymentType = acquirerBank
        }
        paymentResponse.isSuccessful = responseCode == APPROVED
        // Only an approved reply is successful. Any other code, e.g. "05", gives "Transaction
        // failed (05)" whatever the type.
        paymentResponse.message = when {
            paymentResponse.isSuccessful && type == TYPE_SETTLEMENT -> "Settlement success"
            paymentResponse.isSuccessful -> "Transaction success"
            else -> "Transaction failed ($responseCode)"
        }
        return paymentResponse
    }

    fun notSupported(message: String): PaymentResponse = PaymentResponse().apply {
        isSuccessful = false
        this.message = message
    }
}
