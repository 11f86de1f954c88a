/*
 * Holds payment configuration as one mutable value. Four properties have defaults: kioskMode
 * starts at the preference code of KioskMode.QUEUE and cloudPaymentList starts empty. Every other
 * property must be passed to the constructor.
 */
package com.zenmetec.settings.domain.model

import com.zenmetec.core.constant.settingconstants.KioskMode

data class PaymentDataModel(
    var kioskMode: Int = KioskMode.QUEUE.preferenceCode,
    var paymentBankCode: String,
    var embeddedPaymentManager: Boolean = false,
    var usbPaymentDevice: String,
    var paymentManagerPort: String,
    var paymentManagerTimeout: Long,
    var maxAmountTransaction: Long,
    var givePaymentReceiptToCashier: Boolean,
    var paymentManagerIp: String,
    val cloudPaymentList: List<String> = ArrayList(),
    var qrPaymentUrl: String = "",
    var qrDemo: Boolean
)
