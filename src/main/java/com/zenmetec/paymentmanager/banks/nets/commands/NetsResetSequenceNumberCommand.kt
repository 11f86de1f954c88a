/*
 * Builds the device request that resets the sequence number, with the same acquirer and padding
 * fields as the logon command. It also replaces the base class's getCurrentTimeBytes result with a
 * constant, so the bytes do not vary from one call to the next.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

class NetsResetSequenceNumberCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode(): NetsUtil.MessageCode {
        return NetsUtil.MessageCode.MSG_CODE_DEVICE_RESET_SEQUENCE_NUMBER
    }

    override fun createFields() {
        addField(
            NetsUtil.FieldDefinition.ID_TXN_ACQUIRER,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            toLittleEndianBytes(2, 4096L)
        )
        addField(
            NetsUtil.FieldDefinition.ID_PADDING,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_HEX,
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_DEVICE
    }

    /**
     * The result is built from Long.MAX_VALUE with a width of 4 rather than from any changing
     * value, so repeated instances return identical bytes.
     */
    override fun getCurrentTimeBytes(): ByteArray {
        return toLittleEndianBytes(4, Long.MAX_VALUE)
    }
}
