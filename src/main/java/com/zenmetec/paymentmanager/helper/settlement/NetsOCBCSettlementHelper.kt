/*
 * Picks one of two settlement command implementations on every call, sending both building and
 * parsing to the OCBC one only when the configuration has command type CRCARD and acquirer bank
 * OCBC, and to the NETS ECR2 one otherwise. Building and parsing must see the same configuration,
 * so a reply reaches the parser matching the command that produced it.
 */
package com.zenmetec.paymentmanager.helper.settlement

import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2SettlementCommand
import com.zenmetec.paymentmanager.banks.ocbc.OCBCSettlementCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.helper.NetsOCBCHelper
import com.zenmetec.paymentmanager.params.PaymentResponse

class NetsOCBCSettlementHelper(
    private val paymentConfig: PaymentConfig,
    private val netsSettlementCommand: NetsEcr2SettlementCommand,
    private val ocbcSettlementCommand: OCBCSettlementCommand
): NetsOCBCHelper {

    override fun buildCommand(versionCode: ByteArray): ByteArray {
        // Both string checks are exact matches; any other pair, including a different letter case,
        // falls through to NETS.
        return if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
            ocbcSettlementCommand.buildCommand(versionCode)
        } else {
            netsSettlementCommand.buildCommand(versionCode)
        }
    }

    override fun parseResponse(responseArray: ByteArray, type: String, paymentType: String): PaymentResponse {
        return if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
            ocbcSettlementCommand.parseResponse(responseArray, type, paymentType)
        } else {
            netsSettlementCommand.parseResponse(responseArray, type, paymentType)
        }
    }
}
