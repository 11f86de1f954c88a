/*
 * Holds the mutable settings for one payment terminal session: network or USB connection details,
 * bank and acquirer choice, and optional order identifiers.
 */
package com.zenmetec.paymentmanager.config

data class PaymentConfig(
    var terminalIp: String,
    var terminalPort: Int,
    var ecrType: Int,
    var bank: Int,
    var paymentManagerEmbedded: Boolean,
    var merchantKey: String,
    var terminalId: String,
    var session: String,
    var commandType: String,
    var acquirerBank: String,
    var usbDeviceName: String?,
    var orderNumber: String? = null,
    var orderId: String? = null
)
