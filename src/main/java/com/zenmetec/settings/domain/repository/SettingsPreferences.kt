/*
 * Declares the settings store as properties rather than getter and setter methods, covering
 * endpoints, payment, printing, display, recommendation, membership and outlet-specific values.
 * Every member is a var except qrPaymentUrl and sessionId, which callers can read but not assign
 * through this interface. Modes, settings and options are Int codes, toggles are Boolean, and many
 * identifiers and codes are Strings, so the interface itself enforces no range or format.
 */
package com.zenmetec.settings.domain.repository

interface SettingsPreferences {
    var serviceUrl: String
    var isQRFeedbackEnable: Boolean
    var redcatMode: Int
    var localServerUrl: String
    var kioskServiceUrl: String
    /**
     * These two vals are read-only here and can only change through code outside this interface.
     */
    val qrPaymentUrl: String
    val sessionId: String
    var customerPhone: String
    var staffPin: String
    var tableNo: String
    var appMode: Int
    /**
     * environmentMode and isEcms have the same types as the localEnv and isEcms arguments of
     * DeviceEnvRepository's URL getters, so stored values can be passed straight through.
     */
    var environmentMode: Int
    var allowGuestLogin: Boolean
    var appConfigCloudSyncEnabled: Boolean
    var skipLogin: Boolean
    var performReset: Boolean
    var enabledAi: Boolean
    var hideTakeAwayItem: Boolean
    var usbPaymentDevice: String
    var paymentBank: Int
    var cloudPaymentMode: Boolean
    var embeddedPaymentManager: Boolean
    var paymentBankCode: String
    var paymentManagerIp: String
    /**
     * The port is a String, so any numeric check must be made by the caller before use.
     */
    var paymentManagerPort: String
    /**
     * This timeout is a Long, unlike the Int session timeouts below, so comparing them needs an
     * explicit conversion.
     */
    var paymentManagerTimeout: Long
    var isOnlineMode: Boolean
    var oracleMode: Boolean
    var oracleStoreId: Int
    var countryCode: String
    var countryId: Int
    var takeAwayChargeId: String
    /**
     * Stored as a Float, so a multiplier such as 1.1 is held only approximately.
     */
    var takeAwayChargeMultiplier: Float
    var promoTagId: Int
    var itemAnalyticResponseId: String
    var defaultOrderTypeId: Boolean
    var diningOptions: Int
    var diningOptionOld: Int
    var paymentRefNo: String
    var paymentDetailInReceipt: Boolean
    var singleRowCustomization: Boolean
    var hasCustomizationvalidation: Boolean
    var kitchenPrinter: String
    var minCode: String
    var snCode: String
    var dialogTimeoutSession: Int
    var timeoutSession: Int
    var refreshInterval: Int
    var eReceipt: Int
    var timeoutDialogCount: Int
    var categoryViewMode: Int
    var kioskMode: Int
    var enableTimeOut: Boolean
    var showSkuUpgrade: Boolean
    var isShowDishTag: Boolean
    var cardViewMode: Boolean
    var orderType: Int
    var dishAllNameCaps: Boolean
    var hideConfirmOrderText: Boolean
    var confirmSkuChange: Boolean
    var showHighlightedSku: Boolean
    var hideLanguageSearchInHome: Boolean
    var hidePopularSearchTag: Boolean
    var appLanguage: String
    var dishNameAllCaps: Boolean
    var receiptPrinter: String
    /**
     * Kept as Strings, so comparing them compares text; any other ordering needs parsing first.
     */
    var lastEODCheck: String
    var lastSettlementCheck: String
    var skipStockOutValidation: Boolean
    var hideEmenuFeedback: Boolean
    var hideEmenuCallService: Boolean
    var hideEmenuMembership: Boolean
    var hideEmenuMenushare: Boolean
    var hideEmenuViewBill: Boolean
    var emenuLegacyMode: Boolean
    var overrideSkuSequence: Boolean
    var qrDemoMode: Boolean
    var qrScanForCRM: Boolean
    var qrScanForCrm: Boolean
    var manualPromoEntry: Boolean
    var multiRowCustomization: Boolean
    var sendAnalyticsData: Boolean
    var membershipUrl: String
    var membershipWebUrl: String
    var printerConsoleIntegration: Boolean
    var enableCashback: Boolean
    var cashbackClientSecret: String
    var pax: Int
    var qrPaymentOnly: Boolean
    var qrHeaderText: String
    var qrBodyText: String
    var qrFooterText: String
    var crmOutletId: String
    var lastSyncOrderHistory: String
    var orderHistoryClearType: Int
    var isEcms: Boolean
    var enableOrderHistoryManagement: Boolean
    var terminalId: String
    var enabledCrm: Boolean
    var crmEnabled: Boolean
    var enabledMasterDataLog: Boolean
    /**
     * Same String type as the merchantKey argument of DeviceEnvRepository.getCloudSettings.
     */
    var merchantKey: String
    var skuNameInCustomization: Boolean
    var showSkuNameInCustomizationPage: Boolean
    var customerId: Int
    var quickAddMode: Boolean
    var hidePoweredBy: Boolean
    var kfcPosCode: String
    var foodCourt: Boolean
    var officialReceipt: Boolean
    var restrictedPromoQty: Boolean
    var recommendationMode: Int
    /**
     * Both caps are Ints with no bound here; any relation between the current cap and the
     * configured cap must be kept by implementing or calling code.
     */
    var currentRecommendationCap: Int
    var recommendationCap: Int
    var speedMode: Boolean
    var specialRequest: Boolean
    var showItemCartInReco: Boolean
    var showRestoImageInHomepage: Boolean
    /**
     * Printer settings are Int codes and targets are Strings; the connection type code for each
     * printer is held separately below.
     */
    var printerSetting: Int
    var printerKitchenSetting: Int
    var printerTarget: String
    var printerKitchenTarget: String
    var printerReceiptCopyMode: Int
    var isKitchenPrinterSameAsReceiptPrinter: Boolean
    var printerQueueNumberLabel: Boolean
    var kitchenPrinterConnectionTypeCode: String
    var receiptPrinterConnectionTypeCode: String
    var plasticBagId: String
    /**
     * Stored as a Long, so the maximum amount is a whole number in whatever unit callers use.
     */
    var maxAmountTransaction: Long
    var kfcOutletCode: String
    var kfcRegionCode: String
    var kfcTransactionDate: String
    var qrDemo: Boolean
    /**
     * Sequence counters are plain Int vars, so advancing one means a read followed by an
     * assignment.
     */
    var kfcDaySeq: Int
    var kfcShiftCode: String
    var kfcCashierCode: String
    var kfcDbIpAddress: String
    var kfcDbPort: String
    var kfcBillNumberSeq: Int
    var twoViewItemRecommendation: Boolean
    var askCustomerName: Boolean
    var givePaymentReceiptToCashier: Boolean
    var buzzerNumberOption: Int
    var enableQrFeedback: Boolean
    var overrideItemSequenceByAI: Boolean
    var showMatchPercentage: Boolean
}
