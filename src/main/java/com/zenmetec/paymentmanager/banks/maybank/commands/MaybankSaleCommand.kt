/*
 * Sends a card sale frame carrying the amount under a new ECR number.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

/**
 * A card sale of amount.
 */
class MaybankSaleCommand(amount: Double) : MaybankBaseCommand(amount) {
    override val currentEcrNo: String = nextEcrNo()

    override fun getCommand(): ByteArray = buildFrame(FUNCTION_SALE, TYPE_CARD, currentEcrNo)
}
