/*
 * Builds a header-only request frame with a fresh ECN and no field data, framed by STX, ETX and a
 * trailing XOR checksum.
 */
package com.zenmetec.paymentmanager.banks.brunei.commands

class BIBDSettlementCommand : BIBDBaseCommand() {
    override fun getCommand(): ByteArray {
        var bytes = ByteArray(0)

        val head = getSTX().toByte()

        bytes += byteArrayOf(0x00, 0x18)
        bytes += byteArrayOf(0x38, 0x38)

        val ecn = getECN()

        bytes += ecn
        bytes += byteArrayOf() // field data

        val x = byteArrayOf(0x30, 0x31) + byteArrayOf(0x30) + byteArrayOf(0x1c)

        bytes += x + getETX().toByte()

        // Computed before STX is prepended, so STX stays out of the checksum. The bytes equal
        // those of the logon command apart from the ECN.
        val checksum = calCheckSum(bytes, bytes.size)

        bytes = byteArrayOf(head) + bytes + checksum
        return bytes
    }
}
