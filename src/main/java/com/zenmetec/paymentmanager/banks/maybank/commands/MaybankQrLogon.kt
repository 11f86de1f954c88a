/*
 * Sends a logon frame for QR payments under a new ECR number with a zero amount.
 */
package com.zenmetec.paymentmanager.banks.maybank.commands

/**
 * Logs the terminal on to the QR host.
 */
class MaybankQrLogon : MaybankBaseCommand() {
    override val currentEcrNo: String = nextEcrNo()

    override fun getCommand(): ByteArray = buildFrame(FUNCTION_LOGON, TYPE_QR, currentEcrNo)
}
