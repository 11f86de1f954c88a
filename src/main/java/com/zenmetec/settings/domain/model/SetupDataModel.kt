/*
 * Gathers the setup values into one data class: country, dining options, kiosk mode, payment
 * manager, kitchen and receipt printers, receipt options and server URLs, plus flags for reset,
 * default URLs and cloud refresh.
 */
package com.zenmetec.settings.domain.model

import com.zenmetec.core.constant.settingconstants.KioskMode

/**
 * Nearly every property is a var, so callers can change a model in place, and equals, hashCode and
 * copy then use the new values. Callers may omit parameters that have defaults: the queue
 * preference code for kiosk mode, false flags, null cloud settings, category view mode 0 and an
 * empty cloudPaymentList, which is a val typed as a read-only List.
 */
data class SetupDataModel(
    var countryCode: String,
    var diningOptions: Int,
    var merchantKey: String,
    var kioskMode : Int = KioskMode.QUEUE.preferenceCode,
    var terminalId: String,
    var environmentMode: Int,
    var paymentBankCode: String,
    var embeddedPaymentManager: Boolean = false,
    var usbPaymentDevice: String,
    var paymentManagerPort: String,
    var paymentManagerTimeout: Long,
    var maxAmountTransaction: Long,
    var givePaymentReceiptToCashier: Boolean,
    var paymentManagerIp: String,
    var kitchenPrinter: String,
    var printerKitchenTarget: String,
    var kitchenPrinterConnectionType: String,
    var isKitchenPrinterSameAsReceiptPrinter: Boolean,
    var receiptPrinter: String,
    var printerTarget: String,
    var receiptPrinterConnectionType: String,
    var eReceipt: Int,
    var printerQueueNumberLabel: Boolean,
    var printerReceiptCopyMode: Int,
    var paymentDetailInReceipt: Boolean,
    val cloudPaymentList: List<String> = mutableListOf(),
    var localServerUrl: String,
    var kioskServiceUrl: String,
    var appConfigCloudSyncEnabled: Boolean,
    var performReset: Boolean = false,
    var isLoadDefaultUrl: Boolean = false,
    var isRefreshFromCloud: Boolean = false,
    var isAppConfigEnabledBeenConfirmed: Boolean = false,
    var cloudSettingsModel : CloudSettingsModel? = null,
    var loadDefaultUrlAlertRequired : Boolean = false,
    var refreshFromCloudAlertRequired : Boolean = false,
    var categoryViewMode : Int = 0,
)
