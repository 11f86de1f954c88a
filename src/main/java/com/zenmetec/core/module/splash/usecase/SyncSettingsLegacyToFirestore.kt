/*
 * Turns a snapshot of locally stored preferences into one AppConfig and hands it to
 * FirestoreIntegratorUtil, addressed by the merchant key and terminal id. Control runs in one
 * direction: rebuild forwards the preferences to syncAllPrefToFirestore, which reads each value
 * once, resolves index-based settings through the constant helpers, resolves printer fields
 * through PrinterUtil when the newer codes are empty, and returns whatever Flow the integrator
 * produces. The only state kept between calls is the lazily created integrator. Each call builds a
 * fresh config, so calls need no particular order.
 */
package com.zenmetec.core.module.splash.usecase

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.OracleStore
import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.firestoreintegrator.util.FirestoreIntegratorUtil
import com.zenmetec.settings.domain.util.PrinterUtil
import kotlinx.coroutines.flow.Flow

  /**
   * Use case to sync all application configuration settings from the legacy preferences to Firestore.
   *
   * Settings stored as integer indices are resolved to their Firestore values through the
   * constant helpers (`DiningOptions`, `AppMode`, `KioskMode`, etc.) before the upload.
   */
class SyncSettingsLegacyToFirestore(
  private val printerUtil: PrinterUtil,
  private val firebaseFirestore: FirebaseFirestore
) : FlowUseCase<AppsPreferences, Boolean>() {

  /**
   * Lazy initialization of FirestoreIntegratorUtil.
   * The utility is only instantiated when first accessed.
   */
  private val firestoreIntegratorUtil: FirestoreIntegratorUtil by lazy {
    // Kotlin's default lazy is synchronized, so concurrent first calls still create a single
    // instance. Every later rebuild reuses that integrator, which stays bound to the
    // FirebaseFirestore passed to the constructor.
    FirestoreIntegratorUtil(firebaseFirestore)
  }

  /**
   * Syncs all application preferences to Firestore.
   *
   * Reads the raw configuration values from [AppsPreferences] and builds an [AppConfig] from them.
   * Index-based settings are resolved with `getFirestoreValue` of the matching constant helper.
   *
   * ### Fallback Logic:
   * Printer settings prefer the newer code fields (e.g. receiptPrinter) and fall back to the
   * legacy indexed values (e.g. printerSetting) through [PrinterUtil] when they are empty.
   *
   * @param appsPreferences The preferences containing all legacy settings.
   * @return [Flow<Boolean>] with the result of the sync.
   */
  private suspend fun syncAllPrefToFirestore(appsPreferences: AppsPreferences): Flow<Boolean> {
    val config = AppConfig(
      diningOptions = DiningOptions.getFirestoreValue(appsPreferences.diningOptions),
      defaultOrderTypeId = appsPreferences.defaultOrderTypeId,
      countryId = SettingConstants.Country.getCountryByIndex(appsPreferences.countryId).code,
      appMode = AppMode.getFirestoreValue(appsPreferences.appMode),
      recommendationMode = RecommendationMode.getFirestoreValue(appsPreferences.recommendationMode),
      recommendationCap = appsPreferences.recommendationCap,
      refreshInterval = appsPreferences.refreshInterval,
      enabledMasterDataLog = appsPreferences.masterDataLogEnabled,
      printerConsoleIntegration = appsPreferences.printerConsoleIntegration,
      quickAddMode = appsPreferences.quickAddMode,
      speedMode = appsPreferences.speedMode,
      manualPromoEntry = appsPreferences.manualPromoEntry,
      qrPaymentOnly = appsPreferences.qrPaymentOnly,
      hasCustomizationvalidation = appsPreferences.hasCustomizationValidation,
      skipStockOutValidation = appsPreferences.skipStockOutValidation,
      enabledAi = appsPreferences.aiEnabled,
      sendAnalyticsData = appsPreferences.sendAnalyticsData,
      kioskMode = KioskMode.getFirestoreValue(appsPreferences.kioskMode),
      buzzerNumberOption = BuzzerNumberMode.getFirestoreValue(appsPreferences.buzzerNumberOption),
      askCustomerName = appsPreferences.askCustomerName,
      foodCourt = appsPreferences.foodCourt,
      takeAwayChargeId = appsPreferences.takeAwayChargeId,
      takeAwayChargeMultiplier = appsPreferences.takeAwayChargeMultiplier.toDouble(),
      hideTakeAwayItem = appsPreferences.hideTakeAwayItem,
      plasticBagId = appsPreferences.plasticBagId,
      emenuLegacyMode = appsPreferences.enabledeMenuLegacyMode,
      hideEmenuMembership = appsPreferences.hideEMenuMembership,
      hideEmenuFeedback = appsPreferences.hideEMenuFeedback,
      hideEmenuMenushare = appsPreferences.hideEMenuMenuShare,
      hideEmenuViewBill = appsPreferences.hideEMenuViewBill,
      hideEmenuCallService = appsPreferences.hideEMenuCallService,
      timeoutSession = appsPreferences.timeoutInSecond,
      waitBeforeStartOver = appsPreferences.timeoutDialogInSecond,
      specialRequest = appsPreferences.specialRequest,
      categoryViewMode = appsPreferences.categoryViewMode,
      cloudPaymentMode = appsPreferences.isCloudPayment,
      showRestoImageInHomepage = appsPreferences.showRestaurantImageInHomePage,
      skuNameInCustomization = appsPreferences.showSkuNameInCustomizationPage,
      showItemCartInReco = appsPreferences.showItemCartInReco,
      allowGuestLogin = appsPreferences.allowGuestLogin,
      skipLogin = appsPreferences.skipLogin,
      hidePopularSearchTag = appsPreferences.hidePopularTags,
      hideLanguageSearchInHome = appsPreferences.hideLanguageSearchInHome,
      hidePoweredBy = appsPreferences.hidePoweredbyZenmetecImage,
      overrideSkuSequence = appsPreferences.overrideSkuSequence,
      overrideItemSequenceByAI = appsPreferences.overrideItemSequenceByAI,
      showHighlightedSku = appsPreferences.firstSkuHighlighted,
      showSkuUpgrade = appsPreferences.skuUpgrade,
      twoViewItemRecommendation = appsPreferences.twoViewItemRecommendation,
      multiRowCustomization = appsPreferences.multiRowCustomization,
      singleRowCustomization = appsPreferences.singleRowCustomization,
      showMatchPercentage = appsPreferences.showMatchPercentage,
      dishNameAllCaps = appsPreferences.dishNameAllCaps,
      cardViewMode = appsPreferences.cardViewMode,
      hideConfirmOrderText = appsPreferences.hideOrderConfirmText,
      // Payment configuration
      paymentBank = if (appsPreferences.embeddedPaymentManager) {
        // The stored paymentBank index is consulted only while embeddedPaymentManager is true. In
        // that case it is resolved to a PaymentDevice, and that device's code is uploaded.
        SettingConstants.PaymentDevice.getPaymentDeviceByIndex(appsPreferences.paymentBank).code
      } else {
        // With the embedded payment manager off, the stored index is ignored entirely. A bank
        // chosen during an earlier setup is therefore replaced by the NO_DEVICE code instead of
        // being uploaded.
        SettingConstants.PaymentDevice.NO_DEVICE.code
      },
      usbPaymentDevice = appsPreferences.usbPaymentDevice,
      paymentManagerIp = appsPreferences.paymentManagerIp,
      paymentManagerPort = appsPreferences.paymentManagerPort,
      paymentManagerTimeout = appsPreferences.paymentManagerTimeout,
      maxAmountTransaction = appsPreferences.maxAmountTransaction,
      givePaymentReceiptToCashier = appsPreferences.givePaymentReceiptToCashier,
      qrDemoMode = appsPreferences.qrDemo,
      receiptPrinter = appsPreferences.receiptPrinter.ifEmpty {
        // ifEmpty evaluates its lambda only when the stored code is an empty string, so
        // PrinterUtil is never asked when a newer receipt printer code exists. For example, an
        // empty receiptPrinter with printerSetting holding index 2 uploads
        // getSelectedOutletPrinterCode(2).
        printerUtil.getSelectedOutletPrinterCode(appsPreferences.printerSetting)
      },
      receiptPrintertarget = appsPreferences.printerTarget,
      receiptPrinterConnectionType = appsPreferences.printerConnectionTypeCode.ifEmpty {
        // The connection type falls back using the same printerSetting index as the receipt
        // printer, so both values derive from one legacy selection. The two fields fall back
        // independently, however. A stored printer code paired with an empty connection type code
        // still takes its type from the old index, which could disagree with the stored code.
        printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerSetting)
      },
      printerQueueNumberLabel = appsPreferences.printerQueueNumberLabel,
      ereceipt = appsPreferences.eReceipt == 1,
      paymentDetailInReceipt = appsPreferences.paymentDetailInReceipt,
      printerReceiptCopyMode = ReceiptCopyMode.getFirestoreValue(appsPreferences.printerReceiptCopyMode),
      qrHeaderText = appsPreferences.qrHeaderText,
      qrBodyText = appsPreferences.qrBodyText,
      qrFooterText = appsPreferences.qrFooterText,
      officialReceipt = appsPreferences.officialReceipt,
      snCode = appsPreferences.snCode,
      minCode = appsPreferences.minCode,
      isPrinterKitchenSameAsReceipt = appsPreferences.isKitchenPrinterSameAsReceiptPrinter,
      kitchenPrinter = appsPreferences.kitchenPrinter.ifEmpty {
        // This follows the receipt printer pattern but reads printerKitchenSetting through
        // getSelectedKitchenPrinterCode. isPrinterKitchenSameAsReceipt is only uploaded as a flag
        // and does not change which kitchen value is resolved here.
        printerUtil.getSelectedKitchenPrinterCode(appsPreferences.printerKitchenSetting)
      },
      kitchenPrinterConnectionType = appsPreferences.kitchenPrinterConnectionTypeCode.ifEmpty {
        // The same old-index conversion used for the receipt printer runs here with the kitchen
        // index. Changing getConnectionTypeCodeByOldIndex therefore affects both printer paths.
        printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerKitchenSetting)
      },
      kitchenPrinterTarget = appsPreferences.printerKitchenTarget,
      localServerUrl = appsPreferences.localServerUrl,
      kioskServiceUrl = appsPreferences.serviceUrl,

      // Promo and RedCat configuration
      promoTagId = appsPreferences.promoTagId,
      restrictedPromoQty = appsPreferences.restrictedPromoQty,
      redcatMode = RedcatMode.getFirestoreValue(appsPreferences.redcatMode),

      // CRM integration
      enabledCrm = appsPreferences.crmEnabled,
      crmOutletId = appsPreferences.crmOutletId,
      enableCashback = appsPreferences.enableCashback,
      cashbackClientSecret = appsPreferences.clientSecret,

      // Oracle data
      oracleMode = appsPreferences.isOracleMode,
      oracleStoreId = OracleStore.getFirestoreValue(appsPreferences.oracleStoreId),
      kfcDbIpAddress = appsPreferences.kfcDbIpAddress,
      kfcDbPort = appsPreferences.kfcDbPort,
      kfcOutletCode = appsPreferences.kfcOutletCode,
      kfcPosCode = appsPreferences.kfcPosCode,
      kfcShiftCode = appsPreferences.kfcShiftCode,
      kfcCashierCode = appsPreferences.kfcCashierCode,
      kfcTransactionDate = appsPreferences.kfcTransDate,
      kfcDaySeq = appsPreferences.kfcDaySeq,
      kfcBillNumberSeq = appsPreferences.kfcBillNoSeq,
      kfcRegionCode = appsPreferences.kfcRegionCode,
      confirmSkuChange = appsPreferences.confirmSkuChange
    )

    // merchantKey and terminalId are passed straight through as the identifiers for the upload,
    // together with the built config and its KClass. The returned Flow is handed back unchanged.
    // Nothing in this method catches exceptions, so a failure while building the config or calling
    // the integrator reaches whoever invoked rebuild.
    return firestoreIntegratorUtil.syncAppConfigToFirestore(
      appsPreferences.merchantKey,
      appsPreferences.terminalId,
      config,
      AppConfig::class
    )
  }

  /**
   * Entry point for the use case execution.
   *
   * Delegates to [syncAllPrefToFirestore] to perform the actual sync operation.
   *
   * @param param The preferences instance containing all configuration settings.
   * @return [Flow<Boolean>] with the result of the sync operation.
   */
  override suspend fun rebuild(param: AppsPreferences) = syncAllPrefToFirestore(param)
}
