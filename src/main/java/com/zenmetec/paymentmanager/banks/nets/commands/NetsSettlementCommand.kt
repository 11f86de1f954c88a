/*
 * Builds the device settlement request, whose body depends on configuration: the host comes from
 * paymentConfig.acquirerBank. The request asks for no receipt and ends with three zero bytes of
 * padding. The host, receipt flag and padding fields are added in that order.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

class NetsSettlementCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode(): NetsUtil.MessageCode {
        return NetsUtil.MessageCode.MSG_CODE_DEVICE_SETTLEMENT
    }

    override fun createFields() {
        // The acquirer bank text from the payment config is sent as ASCII in the host field, so
        // changing that setting changes the settlement target.
        val host = toAsciiBytes(paymentConfig.acquirerBank)
        addField(
            NetsUtil.FieldDefinition.ID_HOST,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_ASCII,
            host
        )

        // A single NetsUtil.FALSE byte turns off the receipt, unlike the payment command, which
        // sends NetsUtil.TRUE.
        val receiptNo = byteArrayOf(NetsUtil.FALSE)
        addField(
            NetsUtil.FieldDefinition.ID_TXN_RECEIPT_REQUIRED,
            NetsUtil.FieldEncoding.FIELD_ENCODING_VALUE_HEX_LITTLE,
            receiptNo
        )

        // Only three zero bytes of padding follow here, fewer than the fourteen used by the device
        // commands that carry an acquirer field.
        addField(
            NetsUtil.FieldDefinition.ID_PADDING,
            NetsUtil.FieldEncoding.FIELD_ENCODING_ARRAY_HEX,
            byteArrayOf(0, 0, 0)
        )
    }

    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_DEVICE
    }
}
