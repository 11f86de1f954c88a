/*
 * Builds the payload for the '0' command from a reference and an amount. The reference becomes a
 * 20-byte space-padded field, the amount becomes 12 ASCII digits in cents padded with zeros on the
 * left, and six ASCII zeros follow, handed to addPayloadField in that order.
 */
package com.zenmetec.paymentmanager.banks.ocbc

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import java.math.BigDecimal
import java.math.RoundingMode

class OCBCTransactionCommand(
    private val amount: Double,
    private val refNo: String,
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog
    ): OCBCBaseCommand(paymentConfig, logger) {

    override fun getCommandType(): Byte {
        return '0'.toByte()
    }

    /**
     * The amount is turned into a cents string with the digits reversed so the last digit comes
     * first: 12.5 becomes "12.50", then "1250", then "0521".
     */
    private fun parseAmountToStringReversed(amount: Double): String {
        // Rounding half-up to two places makes 12.345 into "12.35", so the cents part has two
        // digits.
        val amountCents = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
        val amountCentSplit = amountCents.split(".")
        val decimal = amountCentSplit[1]
        return if(decimal.length == 1) {
            "$amountCents${0}"
        } else {
            amountCents
        }
            .replace(".", "")
            .reversed()
    }

    private fun processAmountToByte(reversedAmount: String): ByteArray {
        val array = byteArrayOf(
            0x30, 0x30, 0x30, 0x30,
            0x30, 0x30, 0x30, 0x30,
            0x30, 0x30, 0x30, 0x30
        )
        // Digits are written from the right end, so "0521" fills indexes 11, 10, 9, 8 and gives
        // 000000001250; more than 12 digits would index below zero and throw.
        reversedAmount.forEachIndexed { index, c ->
            array[11 - index] = c.toString().toByteArray()[0]
        }
        return array
    }

    private fun processRefNo(): ByteArray {
        // Positions that are not overwritten stay as spaces, so a shorter reference ends up
        // left-aligned.
        val array = ByteArray(20) { 0x20 }

        // At most 20 characters are copied, taken from the start of refNo
        for (index in refNo.takeLast(20).indices) {
            // Only the first UTF-8 byte of each character is kept, so every character takes
            // exactly one byte.
            array[index] = refNo[index].toString().toByteArray()[0]
        }

        return array
    }

    private fun processTerminalRefNumber(): ByteArray {
        // The terminal reference is six ASCII '0' characters.
        return byteArrayOf(
            0x30, 0x30, 0x30,
            0x30, 0x30, 0x30
        )
    }

    override fun createPayloadFields() {
        addPayloadField(processRefNo())
        addPayloadField(processAmountToByte(parseAmountToStringReversed(amount)))
        addPayloadField(processTerminalRefNumber())
    }
}
