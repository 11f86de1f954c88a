/*
 * Builds the payload for the 'S' command. The payload is a 14-digit local timestamp, six spaces,
 * three ASCII zeros and fifteen spaces, 38 bytes in all, handed to addPayloadField in that order.
 */
package com.zenmetec.paymentmanager.banks.ocbc

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OCBCSettlementCommand(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog
) : OCBCBaseCommand(paymentConfig, logger) {

    override fun getCommandType(): Byte {
        return 'S'.toByte()
    }

    private fun getDateTime(): String {
        // Calendar.getInstance uses the device's default time zone, so the timestamp is local
        // time.
        val now = Calendar.getInstance().time
        val desiredFormat = "yyyyMMddHHmmss"
        // Locale.US keeps the digits ASCII, so the pattern always yields exactly 14 characters
        // (year, month, day, hour, minute, second).
        val formatter = SimpleDateFormat( desiredFormat, Locale.US)
        return formatter.format(now)
    }

    private fun processDateTime(): ByteArray {
        // The formatted string holds only ASCII digits, so it encodes to one byte per character.
        return getDateTime().toByteArray()
    }

    private fun processHostNumber(): ByteArray {
        // 0x30 is ASCII '0', giving the host number "000".
        return byteArrayOf(0x30, 0x30, 0x30)
    }

    private fun processPosId(): ByteArray {
        return byteArrayOf(
            0x20, 0x20, 0x20, 0x20, 0x20, 0x20
        )
    }

    private fun processReserved(): ByteArray {
        // The reserved field is fifteen ASCII spaces.
        return byteArrayOf(0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20)
    }

    override fun createPayloadFields() {
        addPayloadField(processDateTime())
        addPayloadField(processPosId())
        addPayloadField(processHostNumber())
        addPayloadField(processReserved())
    }
}
