/*
 * Exposes the settings that the SettingsPreferences contract asks for by forwarding every read and
 * write straight to one injected AppsPreferences store, so this class keeps no state of its own
 * and every value lives in that store. Most properties map one to one onto a store property,
 * sometimes under a different name. Several pairs of properties share one backing property, so
 * writing either member of a pair changes what both return. Only qrPaymentUrl computes anything:
 * on each read it derives an environment value from environmentMode and passes it, with the
 * eCmsMerchant flag, to ApiCoreConstant. Nothing is cached, so calls can come in any order.
 */
package com.zenmetec.core.util.preferences

import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.Environment
import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

/**
 * Both collaborators are injected and exposed as public vals. None of the setters below checks
 * ranges, empties or nulls; each hands the value to the store unchanged, so any validation has to
 * happen before the call. The renames and shared keys noted below apply only to access through
 * this class, because code that uses appsPreferences directly sees the raw store names.
 */
class SettingsPreferecesImpl @Inject constructor(
    val appsPreferences: AppsPreferences,
    val apiCoreConstant: ApiCoreConstant
) : SettingsPreferences {

    override var allowGuestLogin: Boolean
        get() = appsPreferences.allowGuestLogin
        set(value) {  appsPreferences.allowGuestLogin = value }

    override var appConfigCloudSyncEnabled: Boolean
        get() = appsPreferences.appConfigCloudSyncEnabled
        set(value) {  appsPreferences.appConfigCloudSyncEnabled = value }

    override var appLanguage: String
        get() = appsPreferences.appLanguage
        set(value) {  appsPreferences.appLanguage = value }

    override var appMode: Int
        get() = appsPreferences.appMode
        set(value) {  appsPreferences.appMode = value }

    override var askCustomerName: Boolean
        get() = appsPreferences.askCustomerName
        set(value) {  appsPreferences.askCustomerName = value }

    override var buzzerNumberOption: Int
        get() = appsPreferences.buzzerNumberOption
        set(value) {  appsPreferences.buzzerNumberOption = value }

    override var cardViewMode: Boolean
        get() = appsPreferences.cardViewMode
        set(value) {  appsPreferences.cardViewMode = value }

    /**
     * cashbackClientSecret reads and writes the store's clientSecret property, so any code that
     * uses clientSecret directly sees the same value set through this name.
     */
    override var cashbackClientSecret: String
        get() = appsPreferences.clientSecret
        set(value) {  appsPreferences.clientSecret = value }

    override var categoryViewMode: Int
        get() = appsPreferences.categoryViewMode
        set(value) {  appsPreferences.categoryViewMode = value }

    /**
     * Stored under the store's isCloudPayment property, not a property named cloudPaymentMode.
     */
    override var cloudPaymentMode: Boolean
        get() = appsPreferences.isCloudPayment
        set(value) {  appsPreferences.isCloudPayment = value }

    override var confirmSkuChange: Boolean
        get() = appsPreferences.confirmSkuChange
        set(value) {  appsPreferences.confirmSkuChange = value }

    override var countryCode: String
        get() = appsPreferences.countryCode
        set(value) {  appsPreferences.countryCode = value }

    override var countryId: Int
        get() = appsPreferences.countryId
        set(value) {  appsPreferences.countryId = value }

    /**
     * crmEnabled shares its backing property with enabledCrm further down, so setting either one
     * to true makes both read true.
     */
    override var crmEnabled: Boolean
        get() = appsPreferences.crmEnabled
        set(value) {  appsPreferences.crmEnabled = value }

    override var crmOutletId: String
        get() = appsPreferences.crmOutletId
        set(value) {  appsPreferences.crmOutletId = value }

    override var currentRecommendationCap: Int
        get() = appsPreferences.currentRecommendationCap
        set(value) {  appsPreferences.currentRecommendationCap = value }

    override var customerId: Int
        get() = appsPreferences.customerId
        set(value) {  appsPreferences.customerId = value }

    override var customerPhone: String
        get() = appsPreferences.customerPhone
        set(value) {  appsPreferences.customerPhone = value }

    override var defaultOrderTypeId: Boolean
        get() = appsPreferences.defaultOrderTypeId
        set(value) {  appsPreferences.defaultOrderTypeId = value }

    /**
     * dialogTimeoutSession and timeoutDialogCount both map to timeoutDialogInSecond. For example,
     * setting dialogTimeoutSession = 30 makes timeoutDialogCount read 30.
     */
    override var dialogTimeoutSession: Int
        get() = appsPreferences.timeoutDialogInSecond
        set(value) {  appsPreferences.timeoutDialogInSecond = value }

    /**
     * The names cross here: diningOptionOld is backed by the store's diningOptions, while the
     * diningOptions property below is backed by diningOptionsCode. The two properties therefore
     * never share a value.
     */
    override var diningOptionOld: Int
        get() = appsPreferences.diningOptions
        set(value) {  appsPreferences.diningOptions = value }

    /**
     * Backed by diningOptionsCode, not by the store property that shares its name. That store
     * property belongs to diningOptionOld.
     */
    override var diningOptions: Int
        get() = appsPreferences.diningOptionsCode
        set(value) {  appsPreferences.diningOptionsCode = value }

    /**
     * dishAllNameCaps and the next property, dishNameAllCaps, both read and write the store's
     * dishNameAllCaps flag, so the two names can never disagree.
     */
    override var dishAllNameCaps: Boolean
        get() = appsPreferences.dishNameAllCaps
        set(value) {  appsPreferences.dishNameAllCaps = value }

    override var dishNameAllCaps: Boolean
        get() = appsPreferences.dishNameAllCaps
        set(value) {  appsPreferences.dishNameAllCaps = value }

    override var eReceipt: Int
        get() = appsPreferences.eReceipt
        set(value) {  appsPreferences.eReceipt = value }

    override var embeddedPaymentManager: Boolean
        get() = appsPreferences.embeddedPaymentManager
        set(value) {  appsPreferences.embeddedPaymentManager = value }

    /**
     * The store property is spelled enabledeMenuLegacyMode, and that spelling has to be kept when
     * the store is used directly.
     */
    override var emenuLegacyMode: Boolean
        get() = appsPreferences.enabledeMenuLegacyMode
        set(value) {  appsPreferences.enabledeMenuLegacyMode = value }

    override var enableCashback: Boolean
        get() = appsPreferences.enableCashback
        set(value) {  appsPreferences.enableCashback = value }

    override var enableOrderHistoryManagement: Boolean
        get() = appsPreferences.enableOrderHistoryManagement
        set(value) {  appsPreferences.enableOrderHistoryManagement = value }

    /**
     * Backed by isQRFeedbackEnable, the same value that the isQRFeedbackEnable property at the end
     * of the class exposes, so a change through either name shows up in both.
     */
    override var enableQrFeedback: Boolean
        get() = appsPreferences.isQRFeedbackEnable
        set(value) {  appsPreferences.isQRFeedbackEnable = value }

    /**
     * The store spells this enableTimeout, with a lowercase o.
     */
    override var enableTimeOut: Boolean
        get() = appsPreferences.enableTimeout
        set(value) {  appsPreferences.enableTimeout = value }

    /**
     * The store property is aiEnabled, with the words in the opposite order.
     */
    override var enabledAi: Boolean
        get() = appsPreferences.aiEnabled
        set(value) {  appsPreferences.aiEnabled = value}

    /**
     * This is a second name for the store's crmEnabled, identical in effect to the crmEnabled
     * property above.
     */
    override var enabledCrm: Boolean
        get() = appsPreferences.crmEnabled
        set(value) {  appsPreferences.crmEnabled = value }

    /**
     * The store property is masterDataLogEnabled, with the words in a different order.
     */
    override var enabledMasterDataLog: Boolean
        get() = appsPreferences.masterDataLogEnabled
        set(value) {  appsPreferences.masterDataLogEnabled = value}

    /**
     * Besides being stored, environmentMode is read by qrPaymentUrl on every access. Writing a new
     * mode here changes the next URL that qrPaymentUrl returns, with no refresh step needed.
     */
    override var environmentMode: Int
        get() = appsPreferences.environmentMode
        set(value) {  appsPreferences.environmentMode = value }

    override var foodCourt: Boolean
        get() = appsPreferences.foodCourt
        set(value) {  appsPreferences.foodCourt = value }

    override var givePaymentReceiptToCashier: Boolean
        get() = appsPreferences.givePaymentReceiptToCashier
        set(value) {  appsPreferences.givePaymentReceiptToCashier = value }

    override var hasCustomizationvalidation: Boolean
        get() = appsPreferences.hasCustomizationValidation
        set(value) {  appsPreferences.hasCustomizationValidation = value }

    /**
     * The store property is hideOrderConfirmText, with the words in a different order from this
     * property's name.
     */
    override var hideConfirmOrderText: Boolean
        get() = appsPreferences.hideOrderConfirmText
        set(value) {  appsPreferences.hideOrderConfirmText = value }

    /**
     * The hideEmenu* properties here and below map to store properties spelled hideEMenu* with a
     * capital M. Menushare also becomes MenuShare.
     */
    override var hideEmenuCallService: Boolean
        get() = appsPreferences.hideEMenuCallService
        set(value) {  appsPreferences.hideEMenuCallService = value }

    override var hideEmenuFeedback: Boolean
        get() = appsPreferences.hideEMenuFeedback
        set(value) {  appsPreferences.hideEMenuFeedback = value }

    override var hideEmenuMembership: Boolean
        get() = appsPreferences.hideEMenuMembership
        set(value) {  appsPreferences.hideEMenuMembership = value }

    override var hideEmenuMenushare: Boolean
        get() = appsPreferences.hideEMenuMenuShare
        set(value) {  appsPreferences.hideEMenuMenuShare = value }

    override var hideEmenuViewBill: Boolean
        get() = appsPreferences.hideEMenuViewBill
        set(value) {  appsPreferences.hideEMenuViewBill = value }

    override var hideLanguageSearchInHome: Boolean
        get() = appsPreferences.hideLanguageSearchInHome
        set(value) {  appsPreferences.hideLanguageSearchInHome = value }

    /**
     * The store property is hidePopularTags, which has no Search in its name.
     */
    override var hidePopularSearchTag: Boolean
        get() = appsPreferences.hidePopularTags
        set(value) {  appsPreferences.hidePopularTags = value }

    /**
     * Backed by hidePoweredbyZenmetecImage.
     */
    override var hidePoweredBy: Boolean
        get() = appsPreferences.hidePoweredbyZenmetecImage
        set(value) {  appsPreferences.hidePoweredbyZenmetecImage = value }

    override var hideTakeAwayItem: Boolean
        get() = appsPreferences.hideTakeAwayItem
        set(value) {  appsPreferences.hideTakeAwayItem = value }

    override var itemAnalyticResponseId: String
        get() = appsPreferences.itemAnalyticResponseId
        set(value) {  appsPreferences.itemAnalyticResponseId = value }

    /**
     * The store property abbreviates this name as kfcBillNoSeq. The Int is passed through with no
     * increment or bounds handling here.
     */
    override var kfcBillNumberSeq: Int
        get() = appsPreferences.kfcBillNoSeq
        set(value) {  appsPreferences.kfcBillNoSeq = value }

    override var kfcCashierCode: String
        get() = appsPreferences.kfcCashierCode
        set(value) {  appsPreferences.kfcCashierCode = value }

    override var kfcDaySeq: Int
        get() = appsPreferences.kfcDaySeq
        set(value) {  appsPreferences.kfcDaySeq = value }

    override var kfcDbIpAddress: String
        get() = appsPreferences.kfcDbIpAddress
        set(value) {  appsPreferences.kfcDbIpAddress = value }

    override var kfcDbPort: String
        get() = appsPreferences.kfcDbPort
        set(value) {  appsPreferences.kfcDbPort = value }

    override var kfcOutletCode: String
        get() = appsPreferences.kfcOutletCode
        set(value) {  appsPreferences.kfcOutletCode = value }

    override var kfcPosCode: String
        get() = appsPreferences.kfcPosCode
        set(value) {  appsPreferences.kfcPosCode = value }

    override var kfcRegionCode: String
        get() = appsPreferences.kfcRegionCode
        set(value) {  appsPreferences.kfcRegionCode = value }

    override var kfcShiftCode: String
        get() = appsPreferences.kfcShiftCode
        set(value) {  appsPreferences.kfcShiftCode = value }

    /**
     * The store property abbreviates this name as kfcTransDate. The value stays a String, and no
     * date parsing or formatting happens here.
     */
    override var kfcTransactionDate: String
        get() = appsPreferences.kfcTransDate
        set(value) {  appsPreferences.kfcTransDate = value }

    override var kioskMode: Int
        get() = appsPreferences.kioskMode
        set(value) {  appsPreferences.kioskMode = value }

    /**
     * kioskServiceUrl and serviceUrl both map to the store's serviceUrl, so a URL saved under
     * either name is what the other returns.
     */
    override var kioskServiceUrl: String
        get() = appsPreferences.serviceUrl
        set(value) {  appsPreferences.serviceUrl = value }

    override var kitchenPrinter: String
        get() = appsPreferences.kitchenPrinter
        set(value) {  appsPreferences.kitchenPrinter = value }

    override var kitchenPrinterConnectionTypeCode: String
        get() = appsPreferences.kitchenPrinterConnectionTypeCode
        set(value) {  appsPreferences.kitchenPrinterConnectionTypeCode = value }

    override var lastEODCheck: String
        get() = appsPreferences.lastEODCheck
        set(value) {  appsPreferences.lastEODCheck = value }

    override var lastSettlementCheck: String
        get() = appsPreferences.lastSettlementCheck
        set(value) {  appsPreferences.lastSettlementCheck = value }

    override var lastSyncOrderHistory: String
        get() = appsPreferences.lastSyncOrderHistory
        set(value) {  appsPreferences.lastSyncOrderHistory = value }

    override var localServerUrl: String
        get() = appsPreferences.localServerUrl
        set(value) {  appsPreferences.localServerUrl = value }

    override var manualPromoEntry: Boolean
        get() = appsPreferences.manualPromoEntry
        set(value) {  appsPreferences.manualPromoEntry = value }

    /**
     * The Long limit is stored as given. A zero or negative value is not rejected here.
     */
    override var maxAmountTransaction: Long
        get() = appsPreferences.maxAmountTransaction
        set(value) {  appsPreferences.maxAmountTransaction = value }

    /**
     * membershipUrl and the membershipWebUrl property below share the store's membershipUrl, so
     * there is no separate web URL.
     */
    override var membershipUrl: String
        get() = appsPreferences.membershipUrl
        set(value) {  appsPreferences.membershipUrl = value }

    /**
     * Second name for the store's membershipUrl, so writing it also overwrites membershipUrl.
     */
    override var membershipWebUrl: String
        get() = appsPreferences.membershipUrl
        set(value) {  appsPreferences.membershipUrl = value }

    override var merchantKey: String
        get() = appsPreferences.merchantKey
        set(value) {  appsPreferences.merchantKey = value }

    override var minCode: String
        get() = appsPreferences.minCode
        set(value) {  appsPreferences.minCode = value }

    override var multiRowCustomization: Boolean
        get() = appsPreferences.multiRowCustomization
        set(value) {  appsPreferences.multiRowCustomization = value }

    override var officialReceipt: Boolean
        get() = appsPreferences.officialReceipt
        set(value) {  appsPreferences.officialReceipt = value }

    /**
     * The store property is isOracleMode, the boolean-style name for this flag.
     */
    override var oracleMode: Boolean
        get() = appsPreferences.isOracleMode
        set(value) {  appsPreferences.isOracleMode = value }

    override var oracleStoreId: Int
        get() = appsPreferences.oracleStoreId
        set(value) {  appsPreferences.oracleStoreId = value }

    override var orderHistoryClearType: Int
        get() = appsPreferences.orderHistoryClearType
        set(value) {  appsPreferences.orderHistoryClearType = value }

    override var orderType: Int
        get() = appsPreferences.orderType
        set(value) {  appsPreferences.orderType = value }

    override var overrideItemSequenceByAI: Boolean
        get() = appsPreferences.overrideItemSequenceByAI
        set(value) {  appsPreferences.overrideItemSequenceByAI = value }

    override var overrideSkuSequence: Boolean
        get() = appsPreferences.overrideSkuSequence
        set(value) {  appsPreferences.overrideSkuSequence = value }

    override var pax: Int
        get() = appsPreferences.pax
        set(value) {  appsPreferences.pax = value }

    override var paymentBank: Int
        get() = appsPreferences.paymentBank
        set(value) {  appsPreferences.paymentBank = value }

    override var paymentBankCode: String
        get() = appsPreferences.paymentBankCode
        set(value) {  appsPreferences.paymentBankCode = value }

    override var paymentDetailInReceipt: Boolean
        get() = appsPreferences.paymentDetailInReceipt
        set(value) {  appsPreferences.paymentDetailInReceipt = value }

    override var paymentManagerIp: String
        get() = appsPreferences.paymentManagerIp
        set(value) {  appsPreferences.paymentManagerIp = value }

    override var paymentManagerPort: String
        get() = appsPreferences.paymentManagerPort
        set(value) {  appsPreferences.paymentManagerPort = value }

    /**
     * The Long timeout is forwarded unchanged. Zero or negative values are not filtered here.
     */
    override var paymentManagerTimeout: Long
        get() = appsPreferences.paymentManagerTimeout
        set(value) {  appsPreferences.paymentManagerTimeout = value }

    override var paymentRefNo: String
        get() = appsPreferences.paymentRefNo
        set(value) {  appsPreferences.paymentRefNo = value }

    override var performReset: Boolean
        get() = appsPreferences.performReset
        set(value) {  appsPreferences.performReset = value }

    override var plasticBagId: String
        get() = appsPreferences.plasticBagId
        set(value) {  appsPreferences.plasticBagId = value }

    override var printerConsoleIntegration: Boolean
        get() = appsPreferences.printerConsoleIntegration
        set(value) {  appsPreferences.printerConsoleIntegration = value }

    override var printerKitchenSetting: Int
        get() = appsPreferences.printerKitchenSetting
        set(value) {  appsPreferences.printerKitchenSetting = value }

    override var printerKitchenTarget: String
        get() = appsPreferences.printerKitchenTarget
        set(value) {  appsPreferences.printerKitchenTarget = value }

    override var printerQueueNumberLabel: Boolean
        get() = appsPreferences.printerQueueNumberLabel
        set(value) {  appsPreferences.printerQueueNumberLabel = value }

    override var printerReceiptCopyMode: Int
        get() = appsPreferences.printerReceiptCopyMode
        set(value) {  appsPreferences.printerReceiptCopyMode = value }

    override var printerSetting: Int
        get() = appsPreferences.printerSetting
        set(value) {  appsPreferences.printerSetting = value }

    override var printerTarget: String
        get() = appsPreferences.printerTarget
        set(value) {  appsPreferences.printerTarget = value }

    override var promoTagId: Int
        get() = appsPreferences.promoTagId
        set(value) {  appsPreferences.promoTagId = value }

    override var qrBodyText: String
        get() = appsPreferences.qrBodyText
        set(value) {  appsPreferences.qrBodyText = value }

    /**
     * qrDemo and qrDemoMode both map to the store's qrDemo flag.
     */
    override var qrDemo: Boolean
        get() = appsPreferences.qrDemo
        set(value) {  appsPreferences.qrDemo = value }

    /**
     * Second name for the store's qrDemo flag, so both properties always read the same value.
     */
    override var qrDemoMode: Boolean
        get() = appsPreferences.qrDemo
        set(value) {  appsPreferences.qrDemo = value }

    override var qrFooterText: String
        get() = appsPreferences.qrFooterText
        set(value) {  appsPreferences.qrFooterText = value }

    override var qrHeaderText: String
        get() = appsPreferences.qrHeaderText
        set(value) {  appsPreferences.qrHeaderText = value }

    override var qrPaymentOnly: Boolean
        get() = appsPreferences.qrPaymentOnly
        set(value) {  appsPreferences.qrPaymentOnly = value }

    /**
     * The only computed property. It has no setter and is rebuilt on every read from
     * environmentMode and the store's eCmsMerchant flag, which isEcms also writes. For example,
     * with environmentMode set to AppEnvironment.STAGGING and isEcms set to true, the call is
     * getPaymentUrl(Environment.STAGGING.value, true). How these arguments become the final URL is
     * up to ApiCoreConstant.
     */
    override val qrPaymentUrl: String
        get() = apiCoreConstant.getPaymentUrl(
            when(environmentMode){
                // LOCAL and PROD both resolve to production, so only STAGGING selects staging, and
                // any other value (DEVELOPMENT, -1, or anything unexpected) falls through to development.
                AppEnvironment.LOCAL, AppEnvironment.PROD -> Environment.PROD.value
                AppEnvironment.STAGGING -> Environment.STAGGING.value
                else -> Environment.DEVELOPMENT.value
            }, appsPreferences.eCmsMerchant)

    /**
     * qrScanForCRM and qrScanForCrm differ only in letter case, and both read and write the
     * store's qrScanForCrm.
     */
    override var qrScanForCRM: Boolean
        get() = appsPreferences.qrScanForCrm
        set(value) {  appsPreferences.qrScanForCrm = value }

    /**
     * Same backing property as qrScanForCRM above, so a write through either name changes both.
     */
    override var qrScanForCrm: Boolean
        get() = appsPreferences.qrScanForCrm
        set(value) {  appsPreferences.qrScanForCrm = value }

    override var quickAddMode: Boolean
        get() = appsPreferences.quickAddMode
        set(value) {  appsPreferences.quickAddMode = value }

    override var receiptPrinter: String
        get() = appsPreferences.receiptPrinter
        set(value) {  appsPreferences.receiptPrinter = value }

    /**
     * For the receipt printer, the store property is printerConnectionTypeCode without a receipt
     * prefix. The kitchen printer's code keeps its full name, so the two codes are stored
     * separately.
     */
    override var receiptPrinterConnectionTypeCode: String
        get() = appsPreferences.printerConnectionTypeCode
        set(value) {  appsPreferences.printerConnectionTypeCode = value }

    override var recommendationCap: Int
        get() = appsPreferences.recommendationCap
        set(value) {  appsPreferences.recommendationCap = value }

    override var recommendationMode: Int
        get() = appsPreferences.recommendationMode
        set(value) {  appsPreferences.recommendationMode = value }

    override var redcatMode: Int
        get() = appsPreferences.redcatMode
        set(value) {  appsPreferences.redcatMode = value }

    override var refreshInterval: Int
        get() = appsPreferences.refreshInterval
        set(value) {  appsPreferences.refreshInterval = value }

    override var restrictedPromoQty: Boolean
        get() = appsPreferences.restrictedPromoQty
        set(value) {  appsPreferences.restrictedPromoQty = value }

    override var sendAnalyticsData: Boolean
        get() = appsPreferences.sendAnalyticsData
        set(value) {  appsPreferences.sendAnalyticsData = value }

    /**
     * Shares the store's serviceUrl with kioskServiceUrl, so writing either name replaces the
     * value of both.
     */
    override var serviceUrl: String
        get() = appsPreferences.serviceUrl
        set(value) {  appsPreferences.serviceUrl = value }

    /**
     * Read-only through this class, and the value comes straight from the store. Only code with
     * direct access to appsPreferences can change it.
     */
    override val sessionId: String
        get() = appsPreferences.sessionId

    /**
     * The store property is firstSkuHighlighted, which names the first SKU specifically.
     */
    override var showHighlightedSku: Boolean
        get() = appsPreferences.firstSkuHighlighted
        set(value) {  appsPreferences.firstSkuHighlighted = value }

    override var showItemCartInReco: Boolean
        get() = appsPreferences.showItemCartInReco
        set(value) {  appsPreferences.showItemCartInReco = value }

    override var showMatchPercentage: Boolean
        get() = appsPreferences.showMatchPercentage
        set(value) {  appsPreferences.showMatchPercentage = value }

    /**
     * The store property spells out showRestaurantImageInHomePage in full.
     */
    override var showRestoImageInHomepage: Boolean
        get() = appsPreferences.showRestaurantImageInHomePage
        set(value) {  appsPreferences.showRestaurantImageInHomePage = value }

    /**
     * showSkuNameInCustomizationPage and skuNameInCustomization further down share one store flag.
     */
    override var showSkuNameInCustomizationPage: Boolean
        get() = appsPreferences.showSkuNameInCustomizationPage
        set(value) {  appsPreferences.showSkuNameInCustomizationPage = value }

    /**
     * The store property is skuUpgrade, without the show prefix.
     */
    override var showSkuUpgrade: Boolean
        get() = appsPreferences.skuUpgrade
        set(value) {  appsPreferences.skuUpgrade = value }

    override var singleRowCustomization: Boolean
        get() = appsPreferences.singleRowCustomization
        set(value) {  appsPreferences.singleRowCustomization = value }

    override var skipLogin: Boolean
        get() = appsPreferences.skipLogin
        set(value) {  appsPreferences.skipLogin = value }

    override var skipStockOutValidation: Boolean
        get() = appsPreferences.skipStockOutValidation
        set(value) {  appsPreferences.skipStockOutValidation = value }

    /**
     * Second name for the store's showSkuNameInCustomizationPage, so writing it changes
     * showSkuNameInCustomizationPage as well.
     */
    override var skuNameInCustomization: Boolean
        get() = appsPreferences.showSkuNameInCustomizationPage
        set(value) {  appsPreferences.showSkuNameInCustomizationPage = value }

    override var snCode: String
        get() = appsPreferences.snCode
        set(value) {  appsPreferences.snCode = value }

    override var specialRequest: Boolean
        get() = appsPreferences.specialRequest
        set(value) {  appsPreferences.specialRequest = value }

    override var speedMode: Boolean
        get() = appsPreferences.speedMode
        set(value) {  appsPreferences.speedMode = value }

    override var staffPin: String
        get() = appsPreferences.staffPin
        set(value) {  appsPreferences.staffPin = value }

    override var tableNo: String
        get() = appsPreferences.tableNo
        set(value) {  appsPreferences.tableNo = value }

    override var takeAwayChargeId: String
        get() = appsPreferences.takeAwayChargeId
        set(value) {  appsPreferences.takeAwayChargeId = value }

    /**
     * The Float is stored as given, with no rounding and no check for zero or negative values.
     */
    override var takeAwayChargeMultiplier: Float
        get() = appsPreferences.takeAwayChargeMultiplier
        set(value) {  appsPreferences.takeAwayChargeMultiplier = value }

    override var terminalId: String
        get() = appsPreferences.terminalId
        set(value) {  appsPreferences.terminalId = value }

    /**
     * Uses the same timeoutDialogInSecond as dialogTimeoutSession. It is separate from
     * timeoutSession, which uses timeoutInSecond.
     */
    override var timeoutDialogCount: Int
        get() = appsPreferences.timeoutDialogInSecond
        set(value) {  appsPreferences.timeoutDialogInSecond = value }

    /**
     * Backed by timeoutInSecond, a different store property from the two dialog timeout names
     * above. Changing this leaves the dialog timeout as it was.
     */
    override var timeoutSession: Int
        get() = appsPreferences.timeoutInSecond
        set(value) {  appsPreferences.timeoutInSecond = value }

    override var twoViewItemRecommendation: Boolean
        get() = appsPreferences.twoViewItemRecommendation
        set(value) {  appsPreferences.twoViewItemRecommendation = value }

    override var usbPaymentDevice: String
        get() = appsPreferences.usbPaymentDevice
        set(value) {  appsPreferences.usbPaymentDevice = value }

    /**
     * isEcms writes eCmsMerchant, which qrPaymentUrl passes as its second argument. Toggling this
     * flag therefore changes what qrPaymentUrl returns on its next read.
     */
    override var isEcms: Boolean
        get() = appsPreferences.eCmsMerchant
        set(value) {  appsPreferences.eCmsMerchant = value }

    override var isKitchenPrinterSameAsReceiptPrinter: Boolean
        get() = appsPreferences.isKitchenPrinterSameAsReceiptPrinter
        set(value) {  appsPreferences.isKitchenPrinterSameAsReceiptPrinter = value }

    override var isOnlineMode: Boolean
        get() = appsPreferences.isOnlineMode
        set(value) {  appsPreferences.isOnlineMode = value }

    /**
     * Same backing property as enableQrFeedback, so either name can be used to read or write this
     * flag.
     */
    override var isQRFeedbackEnable: Boolean
        get() = appsPreferences.isQRFeedbackEnable
        set(value) {  appsPreferences.isQRFeedbackEnable = value }

    override var isShowDishTag: Boolean
        get() = appsPreferences.isShowDishTag
        set(value) {  appsPreferences.isShowDishTag = value }


}
