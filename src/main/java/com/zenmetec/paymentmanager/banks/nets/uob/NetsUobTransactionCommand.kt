/*
 * Builds the NETS UOB sale request: a ten-byte ASCII header, a six-byte presentation header, a
 * 15-byte amount field and a length-prefixed reference field, with each section closed by a 0x1C
 * separator. createFields joins these in order and passes the result to addPayloadBytes. It also
 * computes a length byte and a checksum over a copy framed with that length and a 0x03 trailer,
 * and prints both for diagnosis.
 */
package com.zenmetec.paymentmanager.banks.nets.uob

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.paymentmanager.util.toHexArray

class NetsUobTransactionCommand(
    private val amount: Double,
    private val refNo: String,
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsUobBaseCommand(paymentConfig, paymentPrefs, logger){

    override fun createFields() {

        val header = byteArrayOf(
            0x36, // 6
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30, // 0
            0x30  // 0
        )

        val data1 = byteArrayOf(
            0x31, // 1
            0x30  // 0
        )
        val data2 = byteArrayOf()
        val data3 = byteArrayOf(
            0x30,
            0x30
        )
        val data4 = byteArrayOf(
            0x30
        )
        val data5 = byteArrayOf(
            0x1C // FS (Field Separator)
        )
        val presentationHeader = byteArrayOf().plus(data1).plus(data2).plus(data3).plus(data4).plus(data5)

        val data6 = byteArrayOf(
            0x00, 0x12
        )
        var data7a = byteArrayOf(
            0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30,
            0x30, 0x30, 0x30,
            0x30, 0x30,
        )

        val amountFormatted: String = String.format("", amount).replace(".", "").replace(",", "")
        var data7b = amountFormatted.toString().reversed();
        var amountInBytes: String = data7b

        println("Amount: $amountInBytes");
        // Write the digits right-aligned into the amount field
        var j = 11
        // data7b is reversed, so reading it forward while j counts down from 11 puts the last
        // digit in the last slot. For "1250", the reversed "0521" fills slots 11, 10, 9 and 8,
        // leaving leading ASCII zeros in front. More than 12 characters would push j below 0 and
        // throw.
        for (i in data7b.indices) {
            data7a[j] = data7b[i].code.toByte()
            j--
        }

        // The two bytes 0x00 0x12, the 12 amount bytes and a separator make 15 bytes.
        val data7 = byteArrayOf().plus(data6).plus(data7a).plus(byteArrayOf(0x1C))

        val data8 = byteArrayOf().plus(byteArrayOf())
        val data8hex = toUtf8Bytes(refNo)
        val data8Length = data8hex.size.toHexArray(2)
        val data8temp = data8.plus(data8Length).plus(data8hex).plus(byteArrayOf(0x1C))
        println("Prefs: ${bytesToHexString(data8temp)}")

        val trailer = byteArrayOf(0x03)

        val byteArrayHeader = 10
        // With the fixed sizes here this is 6 + 10 + 15 = 31 for any refNo.
        val byteArrayPhase = presentationHeader.size + byteArrayHeader + data7.size
        println("Transport Header: $byteArrayHeader")
        println("Presentation Header: ${presentationHeader.size}")
        println("Field Data: ${data7.size}")

        val byteArraySize = byteArrayPhase.toHexArray(1)
        println("Header Length --> ${bytesToHexString(byteArraySize)}")

        val sum = byteArraySize + header + presentationHeader + data7 + data8temp + trailer
        println("Will calculate this --> ${bytesToHexString(sum)}")
        val calBuildCheckSum = calCheckSum(sum)
        println("LRC Result --> ${bytesToHexString(byteArrayOf(calBuildCheckSum))}")

        val getTest = header.plus(presentationHeader).plus(data7).plus(data8temp)
        println("UOB Payload --> ${bytesToHexString(getTest)}")

        addPayloadBytes(getTest)

    }
}
