/*
 * Picks one of two transaction command implementations on every call, sending both building and
 * parsing to the OCBC one only when the configuration has command type CRCARD and acquirer bank
 * OCBC, and to the NETS ECR2 one otherwise. Building and parsing must see the same configuration,
 * so a reply reaches the parser matching the command that produced it.
 */
package com.zenmetec.paymentmanager.helper.settlement

import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2TransactionCommand
import com.zenmetec.paymentmanager.banks.ocbc.OCBCTransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.helper.NetsOCBCHelper
import com.zenmetec.paymentmanager.params.PaymentResponse

class NetsOCBCTransactionHelper(
    private val paymentConfig: PaymentConfig,
    private val netsTransactionCommand: NetsEcr2TransactionCommand,
    private val ocbcTransactionCommand: OCBCTransactionCommand
): NetsOCBCHelper {

    override fun buildCommand(versionCode: ByteArray): ByteArray {
        // Both string checks are exact matches; any other pair, including a different letter case,
        // falls through to NETS.
        return if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
            ocbcTransactionCommand.buildCommand(versionCode)
        } else {
            netsTransactionCommand.buildCommand(versionCode)
        }
    }

    override fun parseResponse(responseArray: ByteArray, type: String, paymentType: String): PaymentResponse {
        return if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
            ocbcTransactionCommand.parseResponse(responseArray, type, paymentType)
        } else {
            netsTransactionCommand.parseResponse(responseArray, type, paymentType)
        }
    }
}
