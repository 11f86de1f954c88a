/*
 * Defines the device request that asks for the status of the most recent transaction, supplying
 * NetsBaseCommand with a message code and the device message type.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

class NetsLastTransactionCommand(
    paymentConfig: PaymentConfig,
    paymentPrefs: PaymentPrefsContract,
    logger: ZenmetecLog
) : NetsBaseCommand(paymentConfig, paymentPrefs, logger) {

    override fun getMessageCode(): NetsUtil.MessageCode {
        return NetsUtil.MessageCode.MSG_CODE_DEVICE_RETRIEVE_LAST_TRANSACTION_STATUS
    }

    override fun createFields() {
        // No specific fields needed for retrieve last transaction status command
    }

    /**
     * Because createFields adds no fields, this request differs from the other device commands
     * only by its message code and carries no acquirer or padding field.
     */
    override fun getMessageType(): NetsUtil.MessageType {
        return NetsUtil.MessageType.MSG_TYPE_DEVICE
    }
}
