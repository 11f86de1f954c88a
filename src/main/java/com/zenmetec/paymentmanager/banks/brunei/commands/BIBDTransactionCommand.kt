/*
 * Builds a purchase request frame: the shared header with its second byte changed, one amount
 * field, ETX, then STX in front and an XOR checksum at the end.
 */
package com.zenmetec.paymentmanager.banks.brunei.commands

import java.math.BigDecimal
import java.math.RoundingMode

class BIBDTransactionCommand(private val amount: Double) : BIBDBaseCommand() {

    private fun getAmountInByteArray(): ByteArray {
        val byteArray = byteArrayOf(0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30)

        // Converts the amount to whole minor units; HALF_UP absorbs double error, so 0.29 × 100 =
        // 28.999999999999996 becomes "29", which fills the last two of the 12 bytes. A string
        // longer than 12 characters leaves the preset bytes unchanged.
        val a = BigDecimal(amount * 100).setScale(0, RoundingMode.HALF_UP).toPlainString()

        var index = byteArray.size - a.length

        if (index >= 0) {
            for (i in a.indices) {
                byteArray[index] = a[i].code.toByte()
                index += 1
            }
        }

        return byteArray
    }

    /**
     * Laid out as parseFieldData reads fields: a two-byte code, two length bytes, the 12-byte
     * amount, then one trailing byte.
     */
    private fun getFieldData() : ByteArray {
        var bytes = ByteArray(0)
        bytes += byteArrayOf(0x30, 0x37)
        bytes += byteArrayOf(0x00, 0x12)
        bytes += getAmountInByteArray()
        bytes += 0x1C.toByte()

        return bytes
    }

    private fun getMessageHeader() : ByteArray {
        val bytes = byteArrayOf(0x00, 0x18) +
            byteArrayOf(0x38, 0x38) +
            getECN() + // Message Header
            byteArrayOf() + // Field Data
            byteArrayOf(0x30, 0x31) +
            byteArrayOf(0x30) +
            byteArrayOf(0x1c)

        return ByteArray(0) + bytes
    }

    override fun getCommand(): ByteArray {
        var bytes = getMessageHeader()
        val fieldData = getFieldData()

        // Overwrites the second header byte, which getMessageHeader sets to 0x18, with 0x35. This
        // runs before the checksum is computed, so the checksum covers the new value.
        bytes[1] = 0x35

        bytes += fieldData + getETX().toByte()
        val checksum = calCheckSum(bytes, bytes.size)
        bytes = byteArrayOf(getSTX().toByte()) + bytes + checksum
        return bytes
    }
}
