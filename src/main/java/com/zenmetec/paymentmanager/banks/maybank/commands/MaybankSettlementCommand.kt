/*
 * Builds the byte frame that asks a Maybank terminal to settle: the inherited header, a
 * fixed-field data block, an end-of-text byte, then an LRC byte computed over all of those.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

import com.zenmetec.paymentmanager.params.PaymentResponse

class MaybankSettlementCommand() : MaybankBaseCommand() {
    private fun getData(): ByteArray {
        val businessFuncCode = byteArrayOf(0x39, 0x30)
        val amount = getAmountBytes()
        val paymentType = byteArrayOf(0x39, 0x39)
        val refNo = byteArrayOf(0x38, 0x38, 0x38, 0x38, 0x38, 0x38)
        // Filler length is 254 minus the amount, payment-type and reference sizes, so a 12-byte
        // amount gives 254 - 12 - 2 - 6 = 234.
        val filler = getFiller(254 - amount.size - paymentType.size - refNo.size)

        return businessFuncCode + amount + paymentType + refNo + filler
    }

    override fun getCommand(): ByteArray {
        // header, data and the end-of-text byte
        val message = getHeader() + getData() + byteArrayOf(0x03)
        val lrc = byteArrayOf(calculateLrc(message, message.size))

        return message + lrc
    }

    override fun parseResponse(response: ByteArray): PaymentResponse {
        return PaymentResponse()
    }
}
