package com.zenmetec.printer.devices.xprinter.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object StringUtils {
    // change string to byte array: the string is passed through utf-8
    // and then turned into the gbk array the printer uses
    fun strTobytes(str: String): ByteArray? {
        // Returns null only when UnsupportedEncodingException is caught.
        var b: ByteArray? = null
        try {
            // Encoding to UTF-8 and decoding back gives the same string, so in effect the output
            // is the GBK bytes of str.
            b = String(
                str.toByteArray(Charset.forName("utf-8")),
                Charset.forName("utf-8")
            ).toByteArray(Charset.forName("gbk"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return b
    }
}
