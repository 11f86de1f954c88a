/*
 * Builds the frame that asks for a sale's result, with an amount of zero. currentEcrNo returns the
 * sale's own ECR number so that the reply can be matched to it.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

import com.zenmetec.paymentmanager.constant.maybank.Maybank

/**
 * Asks for the result of the sale sent with ecrNo; paymentName is the Maybank payment type name
 * of that sale.
 */
class MaybankLastTransactionCommand(
    private val paymentName: String,
    private val ecrNo: String
) : MaybankBaseCommand() {
    override val currentEcrNo: String = ecrNo

    override fun getCommand(): ByteArray {
        val type = if (paymentName == Maybank.PaymentType.MAYBANK_QR) TYPE_QR else TYPE_CARD
        return buildFrame(FUNCTION_LAST_TRANSACTION, type, ecrNo)
    }
}
