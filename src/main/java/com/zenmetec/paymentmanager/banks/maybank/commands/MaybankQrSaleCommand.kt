/*
 * Sends a QR sale frame carrying the amount under a new ECR number.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

/**
 * A QR wallet sale of amount.
 */
class MaybankQrSaleCommand(amount: Double) : MaybankBaseCommand(amount) {
    override val currentEcrNo: String = nextEcrNo()

    override fun getCommand(): ByteArray = buildFrame(FUNCTION_SALE, TYPE_QR, currentEcrNo)
}
