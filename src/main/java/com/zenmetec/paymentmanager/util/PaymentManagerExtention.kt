/*
 * Byte, string and number helpers for building and reading payment terminal messages. Outgoing
 * bytes are escaped one by one through the two addTransparency functions. Integers become
 * digit-packed bytes through toHexArray, which relies on splitInSubString. Lists of hex strings
 * are joined or decoded back to text, and getEncoding tells which field codes are ASCII, BCD or
 * hex.
 */
package com.zenmetec.paymentmanager.util

import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date

fun Byte.addTransparency(): ByteArray {
    val bytes = ByteArray(0)
    // Escapes 0x02, 0x04 and 0x10 as 0x10 followed by a code byte, so 0x10 itself is doubled. Any
    // other byte passes through alone.
    return when (this.toInt()) {
        0x02 -> bytes + byteArrayOf(0x10, 0x00)
        0x04 -> bytes + byteArrayOf(0x10, 0x01)
        0x10 -> bytes + byteArrayOf(0x10, 0x10)
        else -> bytes + this
    }
}

@Throws(IOException::class)
fun String.clearWhiteSpace(): String {
    val sb = StringBuilder()
    for (ch in this) {
        if (!ch.isWhitespace())
            sb.append(ch)
    }
    return sb.toString()
}

fun ByteArray.convertToListString(): List<String> {
    return if (!this.isEmpty()) {
        this.map { byte -> String.format("", byte) }
    } else {
        emptyList()
    }
}

fun List<String>.decodeHexString(): String {
    var result = ""
    for (i in indices) {
        // Each element is read as a base-16 char code, so ["41", "42"] gives "AB".
        result += this[i].toInt(16).toChar()
    }
    return result
}

fun NetsUtil.ECR2FieldCode.getEncoding(): NetsUtil.FieldEncoding {
    return when (this) {
        NetsUtil.ECR2FieldCode.ACQUIRER_NAME,
        NetsUtil.ECR2FieldCode.RESPONSE_TEXT,
        NetsUtil.ECR2FieldCode.FUNCTION_CODE,
        NetsUtil.ECR2FieldCode.TRANSACTION_DATE,
        NetsUtil.ECR2FieldCode.TRANSACTION_TIME,
        NetsUtil.ECR2FieldCode.STAN,
        NetsUtil.ECR2FieldCode.TERMINAL_ID,
        NetsUtil.ECR2FieldCode.MERCHANT_ID,
        NetsUtil.ECR2FieldCode.HOST_RESPONSE_CODE,
        NetsUtil.ECR2FieldCode.RECEIPT_TEXT_FORMAT,
        NetsUtil.ECR2FieldCode.NETS_HOST,
        NetsUtil.ECR2FieldCode.UPI_HOST,
        NetsUtil.ECR2FieldCode.UPOS_HOST,
        NetsUtil.ECR2FieldCode.MERCHANTNAME_AND_ADDRESS
        -> NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_ASCII

        NetsUtil.ECR2FieldCode.TOTAL_NETS_PURCHASE_COUNT,
        NetsUtil.ECR2FieldCode.TOTAL_NETS_PURCHASE_AMOUNT
        -> NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_BCD

        NetsUtil.ECR2FieldCode.TRANSACTION_DATA
        -> NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_BIG

        else -> NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_ASCII
    }
}

fun List<String>.hexStringListToReversedString(): String {
    var value = ""
    // Walks from the last element, so ["12", "34"] gives "3412".
    for (i in this.size - 1 downTo 0) {
        value += this[i]
    }
    return value
}

fun List<String>.hexStringListToString(): String {
    var value = ""
    for (i in indices) {
        value += this[i]
    }
    return value
}

fun String?.orDefault(default: String): String {
    // Blank strings count as missing too, so "  " returns default.
    return if (this.isNullOrBlank()) {
        default
    } else this
}

fun List<String>.showAsString(): String {
    val sb = StringBuilder()
    this.forEach {
        sb.append(it)
    }
    return sb.toString()
}

fun String.splitInSubString(len: Int): List<String> {
    val strList = arrayListOf<String>()
    var isDone = this.isEmpty()

    var start = 0
    var stop = len
    // For "ABCDE" with len 2, the loop yields "AB", "CD", then "E", and stops once start passes
    // the end. An empty string yields an empty list.
    while (!isDone) {
        val substr = this.substring(
            start,
            if (stop >= this.length) this.length
            else {
                stop
            }
        )
        strList.add(substr)

        start = stop;
        stop += len

        isDone = start >= this.length
    }
    return strList
}

fun String.splitInSubStringReversed(len: Int): List<String> {
    return this.splitInSubString(len).reversed()
}

fun Long.toByteArray(): ByteArray {
    // ByteBuffer writes big-endian, so the result is always 8 bytes with the most significant byte
    // first.
    val buffer = ByteBuffer.allocate(Long.SIZE_BYTES)
    buffer.putLong(this.toLong())
    return buffer.array()
}

fun Long.toDateString(format: String): String {
    val formatter = SimpleDateFormat(format) // here you can set the format you want
    return formatter.format(Date(this))
}

fun Int.toHexArray(capacity: Int): ByteArray {
    var hexArray = ByteArray(0)
    var zeroStr = ""

    // Pads the decimal digits, not hex ones, to capacity * 2 characters, then reads each pair as a
    // hex byte. For example, 123 with capacity 3 becomes "000123" and then the bytes 0x00, 0x01,
    // 0x23. A number with more digits gets no padding, so 123 with capacity 1 gives 0x12, 0x03,
    // which is more bytes than capacity.
    val len = (capacity * 2) - this.toString().length
    for (i in 0 until len) {
        zeroStr += "0"
    }
    val result = "$zeroStr$this"
    println("Hex Result: $result")


    val subStrList = result.splitInSubString(2)
    subStrList.forEach { str ->
        hexArray += str.toInt(16).toByte()
    }
    return hexArray
}

fun Byte.toHexStringWithSpaceDelimiter(): String {
    return String.format("", this) + " "
}

fun ByteArray.addTransparency(): ByteArray {
    var addedTransparency = ByteArray(0)
    this.forEach {
        val addedByte = it.addTransparency()
        addedTransparency += addedByte
    }
    return addedTransparency
}
