/*
 * Builds the body of an ECR2 purchase request from an amount and a reference number. The layout
 * depends on paymentConfig.commandType and, for CRCARD, on whether paymentConfig.acquirerBank
 * equals NetsConstants.AcquirerBank.UOB; getCommandType makes the same choice. The amount becomes
 * a cents digit string written right-aligned into a zero-padded ASCII field, and the reference
 * follows behind a length field. Only the UOB card path also passes its bytes to
 * calculateChecksum.
 */
package com.zenmetec.paymentmanager.banks.nets.ecr2

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2CommandType
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.ECR2CommandType.*
import com.zenmetec.paymentmanager.config.PaymentConfig
import java.math.BigDecimal
import java.math.RoundingMode

class NetsEcr2TransactionCommand(
    private val amount: Double,
    private val refNo: String,
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog
) : NetsEcr2BaseCommand(paymentConfig, logger) {

    /**
     * Adds four fields in order: an empty byte array, the encoded length, the reference bytes and
     * another empty byte array. Non-ASCII characters are encoded as '?' before the length is
     * taken.
     */
    private fun addRefNoNETS() {
        val bytesToAdd = refNo.toByteArray(Charsets.US_ASCII)   // Converts a single String into ASCII bytes
        addField(byteArrayOf())
        addField(convertIntLengthToByte(bytesToAdd.size))                         // PPL calculated length of the data

        addField(bytesToAdd)
        addField(byteArrayOf())
    }

    /**
     * Adds nothing itself; it returns the length, the reference and a separator as one array, so
     * the UOB path can both add it as a field and checksum it.
     */
    private fun addRefNoUOB(): ByteArray {
        val bytesToAdd = refNo.toByteArray(Charsets.US_ASCII)   // Converts a single String into ASCII bytes
        var uobField = byteArrayOf() + byteArrayOf()
        uobField += convertIntLengthToByte(bytesToAdd.size)                         // PPL calculated length of the data

        uobField += bytesToAdd
        uobField += byteArrayOf(0x1C)                // field separator          0x1c (number 28)
        return uobField
    }

    /**
     * Writes reversedAmount from the last byte backwards into the same array and returns it. With
     * twelve '0' bytes after two leading bytes, 12.5 gives "1250", reversed to "0521", so the
     * field ends as "000000001250". Longer amounts overwrite the leading bytes and then throw
     * ArrayIndexOutOfBoundsException.
     */
    private fun amountByteWithReverse(amountByte: ByteArray, reversedAmount: String): ByteArray {
        for(i in reversedAmount.indices) {
            amountByte[amountByte.size - (i + 1)] = reversedAmount[i].toString().toByteArray(Charsets.US_ASCII)[0]
        }
        return amountByte
    }

    // Amount digits written right-aligned over a zero-padded ASCII field
    private fun getAmountInReversedByteArray(fieldCode: ByteArray) =
        this@NetsEcr2TransactionCommand.amountByteWithReverse(fieldCode  + byteArrayOf(0x00, 0x12, 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte(), 0x30.toByte()), reformatPrice(amount).reversed())

    /**
     * HALF_UP rounds to two places using the double's decimal string, so 1.005 gives "1.01".
     * Dropping the point then gives cents, so 0.1 becomes "010".
     */
    private fun reformatPrice(price: Double): String {
        val priceText = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString()
        val separatePrice = priceText.split(".")

        var reFormatPrice = priceText.replace(".", "")
        if (reFormatPrice.length == 1)
        {
            reFormatPrice += "00"
        }
        else if (separatePrice[1].length == 1)
        {
            reFormatPrice+= "0"
        }


        return reFormatPrice
    }

    /**
     * A commandType that matches no branch adds no fields. The four NETS branches share one
     * layout.
     */
    override fun createFields() {

        when (paymentConfig.commandType)
        {
            "NETSDB" -> {
                addField(byteArrayOf())
                addField(getAmountInReversedByteArray(byteArrayOf()))
                addField(byteArrayOf())
                addRefNoNETS()
            }

            "NETSFP" -> {
                addField(byteArrayOf())
                addField(getAmountInReversedByteArray(byteArrayOf()))
                addField(byteArrayOf())
                addRefNoNETS()
            }

            "NETSQR" -> {
                addField(byteArrayOf())
                addField(getAmountInReversedByteArray(byteArrayOf()))
                addField(byteArrayOf())
                addRefNoNETS()
            }

            "NETSAUTOPAY" -> {
                addField(byteArrayOf())
                addField(getAmountInReversedByteArray(byteArrayOf()))
                addField(byteArrayOf())
                addRefNoNETS()
            }

            "CRCARD" -> {
                // Keeps uobField as a parallel copy of the bytes added, which the checksum covers.
                if (paymentConfig.acquirerBank == NetsConstants.AcquirerBank.UOB) {
                    val separator = byteArrayOf(0x1C)                // field separator          0x1c (number 28)
                    var uobField = byteArrayOf()
                    val refNoData = addRefNoUOB()
                    // This length counts the reference block plus 35 bytes and goes only into
                    // uobField.
                    uobField += convertIntLengthToByte(refNoData.size + 35)
                    val bankId = "".toByteArray(Charsets.US_ASCII)
                    addField(bankId)
                    uobField += bankId

                    addField(separator)
                    uobField += separator
                    val amountData = getAmountInReversedByteArray(byteArrayOf())
                    addField(amountData)
                    uobField += amountData
                    addField(separator)
                    uobField += separator

                    addField(refNoData)
                    // refNoData was never appended to uobField, so it joins here along with a
                    // trailing 0x03 byte.
                    calculateChecksum(uobField + refNoData + byteArrayOf(0x03))
                }
                else {
                    addField(getAmountInReversedByteArray(byteArrayOf()))
                    addField(byteArrayOf())
                    addRefNoNETS()
                }
            }
        }

    }

    /**
     * Mirrors the choice made in createFields; any other commandType maps to UNKNOWN.
     */
    override fun getCommandType(): ECR2CommandType {
        return when (paymentConfig.commandType)
        {
            "NETSDB" -> ALL_NETS_PURCHASE
            "NETSFP" -> ALL_NETS_PURCHASE

            "NETSQR" -> ALL_NETS_PURCHASE

            "NETSAUTOPAY" -> ALL_NETS_PURCHASE

            "CRCARD" -> {
                if (paymentConfig.acquirerBank == NetsConstants.AcquirerBank.UOB) ECR2CommandType.UOB_TRANSACTION
                else CREDITCARD_SALE
            }
            else -> UNKNOWN
        }
    }

}
