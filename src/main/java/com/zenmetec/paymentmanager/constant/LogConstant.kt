/*
 * Supplies the fixed string labels for logging payment terminal activity, grouped into lifecycle
 * states and command names so that log entries share one vocabulary.
 */
package com.zenmetec.paymentmanager.constant

object LogConstant {

    const val GROUP_NAME = "PaymentTerminal"

    object State {
        const val OPEN = "OPEN"
        const val FAILED_OPEN = "FAILED_OPEN"
        const val CLOSE = "CLOSE"
        const val FAILED_CLOSE = "FAILED_CLOSE"
        const val START = "START"
        const val SUCCESS = "SUCCESS"
        const val FAILED = "FAILED"
        const val REQUEST = "REQUEST"
        const val RESPONSE_SUCCESS = "RESPONSE_SUCCESS"
        const val RESPONSE_FAILED = "RESPONSE_FAILED"
        const val ADDITIONAL_MESSAGE = "ADDITIONAL_MESSAGE"
        const val RECEIVE_ACK_SUCCESS = "RECEIVE_ACK_SUCCESS"
        const val RECEIVE_ACK_FAILED = "RECEIVE_ACK_FAILED"
        /**
         * Unlike most entries here, the logged value carries a TERMINAL_ prefix that the constant
         * name lacks, and the next constant does the same.
         */
        const val INVALID_ECR_NUMBER = "TERMINAL_INVALID_ECR_NUMBER"
        const val LAST_INCOMPLETE_COMMAND = "TERMINAL_LAST_INCOMPLETE_COMMAND"
        const val TERMINAL_REQUEST = "TERMINAL_REQUEST"
        const val TERMINAL_RESPONSE = "TERMINAL_RESPONSE"
        const val TERMINAL_RESPONSE_FAILED = "TERMINAL_RESPONSE_FAILED"
        const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"

        /**
         * Builds a state label from a request name; for example, LOGON gives
         * RECEIVE_LOGON_BEFORE_ACK.
         */
        fun receiveBeforeAck(reqName: String) = "RECEIVE_${reqName}_BEFORE_ACK"
    }

    /**
     * These are the names of the commands whose steps are logged with the states above.
     */
    object CommandName {
        const val CONNECTION = "CONNECTION"
        const val TRANSACTION = "TRANSACTION"
        const val TMS = "TMS"
        const val LOGON = "LOGON"
        const val RESET_DEVICE = "RESET_DEVICE"
        const val SETTLEMENT = "SETTLEMENT"
        const val LAST_TRANSACTION = "LAST_TRANSACTION"
        const val TERMINAL_STATUS = "TERMINAL_STATUS"
        const val RESET_SEQUENCE_NUMBER = "RESET_SEQUENCE_NUMBER"
        const val ACK_RESPONSE = "ACK_RESPONSE"
    }
}
