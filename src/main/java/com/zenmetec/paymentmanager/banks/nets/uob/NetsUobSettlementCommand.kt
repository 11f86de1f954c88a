/*
 * Builds the settlement request from the same transport and presentation headers as logon,
 * followed by one data field, and passes all of it to addPayloadBytes. A length value and a
 * checksum over length, headers, data field and ETX are computed for printing only.
 */
package com.zenmetec.paymentmanager.banks.nets.uob

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.paymentmanager.util.toHexArray

class NetsUobSettlementCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsUobBaseCommand(
    paymentConfig,
    paymentPrefs,
    logger
) {

    override fun createFields() {
        val transportHeader = byteArrayOf(54, 48, 48, 48, 48, 48, 48, 48, 48, 48)
        val presentationHeader = byteArrayOf() + byteArrayOf(49) + byteArrayOf(48) + byteArrayOf() + byteArrayOf(48, 48) + byteArrayOf(48) + byteArrayOf(28)
        val dataField1 = byteArrayOf() + byteArrayOf(72, 78) + byteArrayOf(0, 3) + byteArrayOf(48, 48, 48) + byteArrayOf(28)
        val uobETX = byteArrayOf(3)
        // Transport 10 plus presentation 6 plus data field 8 bytes gives header1 = 24; the empty
        // byteArrayOf() parts count as zero.
        val header1 = presentationHeader.size + transportHeader.size + dataField1.size
        println("Transport Header: " + transportHeader.size)
        println("Presentation Header: " + presentationHeader.size)
        println("Field Data: " + dataField1.size)
        val headerLength = header1.toHexArray(1)
        println("Header Length --> " + bytesToHexString(headerLength))
        // calCheckSum sees the length bytes first, then headers, data field and ETX; its result is
        // printed and not sent.
        val checkUOB = headerLength + transportHeader + presentationHeader + dataField1 + uobETX
        println("Will calculate this --> " + bytesToHexString(checkUOB))
        println("LRC Result --> " + bytesToHexString(byteArrayOf(calCheckSum(checkUOB))))
        val payload = transportHeader + presentationHeader + dataField1
        println("UOB Payload --> " + bytesToHexString(payload))
        addPayloadBytes(payload)
    }
}
