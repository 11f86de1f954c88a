package com.zenmetec.printer.core.request

/**
 * Card terminal result printed in the cashless block. When responseText is set it is printed as
 * the terminal gave it, cut into lines of responseWidth characters when that is above zero.
 */
data class PaymentDetail(
    var acquirerBank: String? = null,
    var paymentType: String? = null,
    var isPrintPaymentDetail: Boolean = false,
    var stan: String? = null,
    var merchantId: String? = null,
    var terminalId: String? = null,
    var bankDateTime: String? = null,
    var txnRef: String? = null,
    var cardPan: String? = null,
    var cardType: String? = null,
    var authCode: String? = null,
    var status: String? = null,
    var id: String? = null,
    var result: String? = null,
    var rrn: String? = null,
    var surcharge: String? = null,
    var responseText: String? = null,
    var responseWidth: Int? = null,
    var cardBalance: String? = null
) {
    /**
     * A masked card number is only given for card payments.
     */
    val isCardPayment: Boolean
        get() = !cardPan.isNullOrBlank()
}
