/*
 * Builds a payment request from an amount and a reference number, using paymentConfig.commandType
 * to pick both the message code and the transaction type bytes. Fields are added in order:
 * transaction type, amount in cents, merchant reference as ASCII, receipt flag and padding.
 * Because both getMessageCode and createFields read commandType separately, the two choices stay
 * consistent only while the config value is unchanged.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import kotlin.math.roundToLong
import kotlin.random.Random

class NetsTransactionCommand(
    private val amount: Double,
    private val refNo: String,
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode(): NetsUtil.MessageCode {
        val commandType = paymentConfig.commandType
        // Matching is case-sensitive: "NETSFP" and "FLASHPAY" share the NFP code, while an
        // unlisted spelling such as "Nets" falls through to the auto code.
        return when (commandType) {
            "NETSFP" -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_NFP
            "NETSAUTOPAY" -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_AUTO
            "NETSCS", "NETSDB", "NETSQR", "NETS", "nets", "nets_qr" -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_EFT
            "CRCARD" -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_CRD
            "FLASHPAY" -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_NFP
            else -> NetsUtil.MessageCode.MSG_CODE_PAYMENT_AUTO // Default to auto payment
        }
    }

    /**
     * Several command types share the EFT message code but get different transaction types:
     * "NETSQR" and "nets_qr" send 0x14, while "NETSCS", "NETSDB", "NETS" and "nets" send 0x10. An
     * unknown type gets 0x00, the same as "NETSAUTOPAY".
     */
    override fun createFields() {
        // Get the command type to determine the transaction type
        val commandType = paymentConfig.commandType

        // Select transaction type based on command type
        val txnType = when (commandType) {
            "NETSCS" -> byteArrayOf(0x0, 0x10)
            "NETSDB" -> byteArrayOf(0x0, 0x10)
            "NETSFP" -> byteArrayOf(0x0, 0x12)
            "NETSQR" -> byteArrayOf(0x0, 0x14)
            "NETSAUTOPAY" -> byteArrayOf(0x0, 0x00)
            "NETS", "nets" -> byteArrayOf(0x0, 0x10)
            "nets_qr" -> byteArrayOf(0x0, 0x14)
            "FLASHPAY" -> byteArrayOf(0x0, 0x12)
            "CRCARD" -> byteArrayOf(0x0, 0x20)
            else -> byteArrayOf(0x0, 0x00)          // Default transaction type
        }

        addField(
            NetsUtil.FieldDefinition.ID_TXN_TYPE,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            txnType
        )

        // The amount is sent in hundredths, rounded rather than truncated: 0.29 * 100 is
        // 28.999999999999996, which roundToLong turns into 29 where truncation would give 28.
        addField(
            NetsUtil.FieldDefinition.ID_TXN_AMOUNT,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            toLittleEndianBytes(4, (amount * 100).roundToLong())
        )

        val reference = try {
            val len = refNo.length
            // References of 13 characters or fewer are sent unchanged. A 20-character reference
            // becomes substring(7, 19), which is 12 characters at indices 7 to 18, so its final
            // character is not sent.
            if (len > 13) {
                refNo.substring(len - 13, len - 1)
            } else {
                refNo
            }
        } catch (e: Exception) {
            val ts = Random(999999L)
            val refNoData = ts.toString()
            refNoData
        }
        addField(
            NetsUtil.FieldDefinition.ID_TXN_MER_REF_NUM,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_ASCII,
            toAsciiBytes(reference)
        )

        // The receipt flag is NetsUtil.TRUE here, while the settlement command sends
        // NetsUtil.FALSE.
        val receiptYes = byteArrayOf(NetsUtil.TRUE)
        addField(
            NetsUtil.FieldDefinition.ID_TXN_RECEIPT_REQUIRED,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            receiptYes
        )

        // Twenty-five zero bytes of padding end the payment body.
        addField(
            NetsUtil.FieldDefinition.ID_PADDING,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_HEX,
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    /**
     * This is the only command in the package that returns the payment message type; every other
     * command returns the device type.
     */
    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_PAYMENT
    }
}
