/*
 * Builds the device reset request for NetsBaseCommand from a fixed message code, the device
 * message type and two constant fields. Its field list matches the logon and TMS commands, so only
 * the message code tells them apart.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

class NetsResetCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode(): NetsUtil.MessageCode {
        return NetsUtil.MessageCode.MSG_CODE_DEVICE_RESET
    }

    override fun createFields() {
        // The acquirer value 4096 with width 2 is added first and the padding second, keeping the
        // same field order as the logon command.
        addField(
            NetsUtil.FieldDefinition.ID_TXN_ACQUIRER,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            toLittleEndianBytes(2, 4096L)
        )
        // Fourteen zero bytes of padding close the body, the same length used by the logon and TMS
        // commands.
        addField(
            NetsUtil.FieldDefinition.ID_PADDING,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_HEX,
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
    }

    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_DEVICE
    }

}
