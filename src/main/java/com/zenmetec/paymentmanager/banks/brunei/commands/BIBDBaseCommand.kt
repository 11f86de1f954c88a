/*
 * Builds and parses BIBD terminal frames. Subclasses implement getCommand with the framing helpers
 * here: getSTX/getETX, getECN and calCheckSum. parseResponse reads a two-character response code
 * at fixed offsets and maps it to a success flag and message via getTransactionStatus.
 * parseFieldData then walks the tagged fields into one CashLessResponse through
 * mapToPaymentResponse. The class holds no mutable state, so one instance can build or parse
 * repeatedly.
 */
package com.zenmetec.paymentmanager.banks.brunei.commands

import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil

import java.util.Locale

import kotlin.experimental.xor

import timber.log.Timber

abstract class BIBDBaseCommand {
    private val STX = 0x02
    private val ETX = 0x03
    private val ACK = 0x06
    private val NCK = 0x15
    private val SEPARATOR = 0x1C

    protected fun getETX(): Int {
        return ETX
    }

    protected fun getSTX(): Int {
        return STX
    }

    abstract fun getCommand(): ByteArray

    /**
     * Turns the two-character response code into (approved, message). approved is true only for
     * "00", compared ignoring case; an unlisted code such as "55" gives (false, "55 - Error
     * encountered").
     */
    private fun getTransactionStatus(code: String): Pair<Boolean, String> {
        val result = when (code) {
            "00" -> "Approved"
            "01" -> "Invalid Request Message"
            "02" -> "Invalid Field Data"
            "51" -> "Transaction Declined by Host"
            "89" -> "Bad Terminal ID"
            "" -> {
                "Timeout waiting host authorization response"
            }
            "" -> {
                "Unable to read card (contactless, contact or swipe)"
            }
            "" -> {
                "Invalid / Unsupported card"
            }
            "" -> {
                "Terminal encounter connection error"
            }
            "" -> {
                "Settlement Required"
            }
            "" -> {
                "Terminal is not ready for transaction"
            }
            else -> "$code - Error encountered"
        }
        return Pair(code.equals("00", true).not().not(), result)
    }

    /**
     * Copies one parsed field into cashLessResponse by its field code; codes matched by no branch
     * are ignored, so unknown fields never fail the parse.
     */
    private fun mapToPaymentResponse(
        fieldCode: String,
        data: String,
        cashLessResponse: CashLessResponse
    ) {
        when (fieldCode) {
            "" -> {
                cashLessResponse.responseText = data
            }
            "02" -> {
                cashLessResponse.terminalId = data
            }
            "03" -> {
                cashLessResponse.merchantId = data
            }
            "04" -> {
                cashLessResponse.id = data
            }
            "05" -> {
                cashLessResponse.paymentType = data
            }
            "" -> {
                cashLessResponse.cardPan = data
            }
            "" -> {
                cashLessResponse.cardHolder = data
            }
            "" -> {
                cashLessResponse.cardType = PaymentTypeUtil.getCardType(data, "BIBD");
            }
            "" -> {
                cashLessResponse.authCode = data
            }
            "" -> {
                cashLessResponse.rrn = data
                cashLessResponse.txnRef = data
            }
            "" -> {
                cashLessResponse.bankDateTime += "$data "
            }
            "" -> {
                cashLessResponse.bankDateTime += data
            }
        }
    }

    /**
     * XORs the first packetLength bytes. The commands pass the whole frame minus STX, so the
     * checksum also covers ETX; for example, bytes 0x41 and 0x42 give 0x03.
     */
    fun calCheckSum(packetData: ByteArray, packetLength: Int): Byte {
        var crc = 0x00.toByte()
        for (i in 0 until packetLength) {
            val b: Byte = packetData[i]
            crc = (crc xor b)
        }
        return crc
    }

    /**
     * Writes the character codes of the current Unix time in seconds into a fixed 10-byte array. A
     * 10-digit seconds value fills it exactly; a shorter one would leave trailing zero bytes.
     */
    fun getECN(): ByteArray {
        val sequence = (System.currentTimeMillis() / 1000).toString()
        val byteArray = ByteArray(10)

        sequence.forEachIndexed { index, c ->
            byteArray[index] = c.code.toByte()
        }

        return byteArray
    }

    private fun parseFieldData(
        responseList: ByteArray,
        paymentResponse: PaymentResponse
    ): PaymentResponse {
        // The last two bytes are left out of field scanning, matching frames that end with ETX and
        // a checksum as the getCommand implementations build them.
        val etxLastIndex = responseList.size - 2
        // Fields start at byte 21. For a reply of 23 bytes or fewer, etxLastIndex is at most 21,
        // so the loop never runs and only the status set by parseResponse remains.
        val index = 21

        var i = index

        while (i < etxLastIndex) {
            val fieldCode =
                "${responseList[i].toInt().toChar()}${responseList[i + 1].toInt().toChar()}"
            Timber.d("Field Code: $fieldCode")

            i += 2

            var length = 0
            // Each field is a two-byte code, two length bytes, the data, then one more byte. If
            // turning the length into a number throws, length stays 0 and that field's data is
            // empty.
            try {
                val a = java.lang.String.format("", responseList[i])
                val b = java.lang.String.format("", responseList[i + 1])
                val c = "$a$b"
                Timber.d("Length: $c")
                length = c.toInt()
            } catch (ex: Exception) {}

            Timber.d("Length: $length")

            i += 2

            var data = ""
            val endIndex = i + length
            var j = i
            while (j < endIndex) {
                data += responseList[j].toInt().toChar()
                j++
            }
            Timber.d("Data: $data")
            // j + 1 steps over the single byte that follows each field's data, before the next
            // field code is read.
            i = j + 1
            if (paymentResponse.cashLessResponse == null) {
                paymentResponse.cashLessResponse = CashLessResponse()
            }
            mapToPaymentResponse(fieldCode, data, paymentResponse.cashLessResponse!!)

            Timber.d("===========================")
        }

        return paymentResponse
    }


    fun parseResponse(response: ByteArray): PaymentResponse {
        val paymentResponse: PaymentResponse

        // Replies under 23 bytes cannot hold the response code at bytes 17 and 18, so they are
        // reported as failures with a fixed message.
        if (response.size < 23) {
            paymentResponse = PaymentResponse()
            paymentResponse.isSuccessful = false
            paymentResponse.message = "Invalid response"
        } else {

            val bibdResponseCode =
                "${response[17].toInt().toChar()}${response[18].toInt().toChar()}"
            Timber.d("BIBD Response Code: $bibdResponseCode")

            val status = getTransactionStatus(bibdResponseCode)
            Timber.d("Status: ${status.first} - ${status.second}")

            paymentResponse = PaymentResponse()
            paymentResponse.isSuccessful = status.first
            paymentResponse.message = status.second

            val cashLessResponse = CashLessResponse()
            // Status and result both hold the upper-cased message, for example "APPROVED" for code
            // "00".
            cashLessResponse.status = status.second.uppercase(Locale.getDefault())
            cashLessResponse.result = status.second.uppercase(Locale.getDefault())

            paymentResponse.cashLessResponse = cashLessResponse
        }

        return parseFieldData(
            responseList = response,
            paymentResponse = paymentResponse
        )
    }
}
