/*
 * Turns raw terminal bytes into lists of hex tokens. byteToString formats every byte, while
 * cleanNetsResponse first collapses two-byte sequences that start with 0x10. Both build one
 * space-delimited string and split it on spaces.
 */
package com.zenmetec.paymentmanager.banks.nets

import com.zenmetec.paymentmanager.util.toHexStringWithSpaceDelimiter

/**
 * Bytes 0A FF build "0A FF ", which splits into ["0A", "FF", ""]; the trailing space always leaves
 * an empty last token, and an empty array gives [""].
 */
fun ByteArray.byteToString(): List<String> {
    var hexString = ""

    for (b in this) {
        hexString += String.format("%02X ", b)
    }

    return hexString.split(" ")
}

fun ByteArray.cleanNetsResponse(): List<String> {
    var buffer: String = ""
    // Index of a pending 0x10 escape byte, or -1 when none is pending; an escape at the very end
    // of the array adds nothing.
    var prevEscape = -1
    var idx = 0
    this.forEach {
        if (it == 16.toByte() && prevEscape == -1) {
            // escape character, skip it
            prevEscape = idx
        } else if (prevEscape == -1)
            buffer += it.toHexStringWithSpaceDelimiter()
        else {
            // The byte after an escape maps 00 to 02, 01 to 04 and 10 to 10; any other byte emits
            // the escape byte again, followed by that byte.
            when (it) {
                0.toByte() -> {
                    buffer += 2.toByte().toHexStringWithSpaceDelimiter()
                }
                1.toByte() -> {
                    buffer += 4.toByte().toHexStringWithSpaceDelimiter()
                }
                16.toByte() -> {
                    buffer += 16.toByte().toHexStringWithSpaceDelimiter()
                }
                else -> {
                    buffer += this[prevEscape].toHexStringWithSpaceDelimiter()
                    buffer += it // original byte
                }
            }
            prevEscape = -1
        }
        idx++
    }

    return buffer.split(" ")
}

private fun cleanNetsResponseChunked(str: String, size: Int): MutableList<String> {
    val listString: MutableList<String> = ArrayList()

    // Takes whole chunks only: a 7-character string with size 3 gives "abc" and "def" and drops
    // the last character.
    for (i in 0 until (str.length / size)) {
        listString.add(str.substring(i * size, (i + 1) * size))
    }

    return listString
}
