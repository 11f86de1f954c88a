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
    // The Firestore instance is only wrapped on the first sync, and every later call reuses that
    // single wrapper.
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
    // Every field is read from preferences before anything is sent, so the upload is one AppConfig
    // built in a single pass and never a partial set of fields.
    val config = AppConfig(
      defaultOrderTypeId = DiningOptions.getFirestoreValue(appsPreferences.diningOptions),
      defaultOrderTypeEnabled = appsPreferences.defaultOrderTypeId,
      defaultCountry = SettingConstants.Country.getCountryByIndex(appsPreferences.countryId).code,
      appMode = AppMode.getFirestoreValue(appsPreferences.appMode),
      recommendationApi = RecommendationMode.getFirestoreValue(appsPreferences.recommendationMode),
      recommendationCap = appsPreferences.recommendationCap,
      refreshInterval = appsPreferences.refreshInterval,
      enableMedthodsLog = appsPreferences.masterDataLogEnabled,
      kotDualPrinting = appsPreferences.printerConsoleIntegration,
      quickAddMode = appsPreferences.quickAddMode,
      speedMode = appsPreferences.speedMode,
      manualPromoEntry = appsPreferences.manualPromoEntry,
      qrPaymentOnly = appsPreferences.qrPaymentOnly,
      hasCustomizationValidation = appsPreferences.hasCustomizationValidation,
      skipStockOutValidation = appsPreferences.skipStockOutValidation,
      aiEnabled = appsPreferences.aiEnabled,
      sendAnalyticsData = appsPreferences.sendAnalyticsData,
      kioskMode = KioskMode.getFirestoreValue(appsPreferences.kioskMode),
      buzzerNumbering = BuzzerNumberMode.getFirestoreValue(appsPreferences.buzzerNumberOption),
      askCustomerName = appsPreferences.askCustomerName,
      foodCourtEnabled = appsPreferences.foodCourt,
      takeAwayChargePluId = appsPreferences.takeAwayChargeId,
      takeAwayChargeMultiplier = appsPreferences.takeAwayChargeMultiplier,
      hideTakeAwayItem = appsPreferences.hideTakeAwayItem,
      plasticBagPluId = appsPreferences.plasticBagId,
      isLegacyUXEnabled = appsPreferences.enabledeMenuLegacyMode,
      hideEmenuMembership = appsPreferences.hideEMenuMembership,
      hideEmenuFeedback = appsPreferences.hideEMenuFeedback,
      hideEmenuMenuShare = appsPreferences.hideEMenuMenuShare,
      hideEmenuViewBill = appsPreferences.hideEMenuViewBill,
      hideEmenuCallService = appsPreferences.hideEMenuCallService,
      timeoutInSecond = appsPreferences.timeoutInSecond,
      timeoutDialogInSecond = appsPreferences.timeoutDialogInSecond,
      specialRequest = appsPreferences.specialRequest,
      categoryViewMode = appsPreferences.categoryViewMode,
      isCloudPayment = appsPreferences.isCloudPayment,
      showRestaurantImageInHomePage = appsPreferences.showRestaurantImageInHomePage,
      showSkuNameInCustomizationPage = appsPreferences.showSkuNameInCustomizationPage,
      showItemCartInReco = appsPreferences.showItemCartInReco,
      allowGuestLogin = appsPreferences.allowGuestLogin,
      skipLogin = appsPreferences.skipLogin,
      hidePopularTags = appsPreferences.hidePopularTags,
      hideLanguageSearchInHome = appsPreferences.hideLanguageSearchInHome,
      hidePoweredbyZenmetecImage = appsPreferences.hidePoweredbyZenmetecImage,
      overrideSkuSequence = appsPreferences.overrideSkuSequence,
      overrideItemSequenceByAI = appsPreferences.overrideItemSequenceByAI,
      firstSkuHighlighted = appsPreferences.firstSkuHighlighted,
      skuUpgrade = appsPreferences.skuUpgrade,
      twoViewItemRecommendation = appsPreferences.twoViewItemRecommendation,
      multiRowCustomization = appsPreferences.multiRowCustomization,
      singleRowCustomization = appsPreferences.singleRowCustomization,
      showMatchPercentage = appsPreferences.showMatchPercentage,
      dishNameAllCaps = appsPreferences.dishNameAllCaps,
      cardViewMode = appsPreferences.cardViewMode,
      hideOrderConfirmText = appsPreferences.hideOrderConfirmText,
      // Payment configuration
      paymentDevice = if (appsPreferences.embeddedPaymentManager) {
        // Only when the embedded payment manager is on does the stored paymentBank index select a
        // device; with it off the index is ignored, so a stale bank choice left in preferences is
        // never uploaded.
        SettingConstants.PaymentDevice.getPaymentDeviceByIndex(appsPreferences.paymentBank).code
      } else {
        // With the embedded payment manager disabled, Firestore always receives the NO_DEVICE
        // code, even if paymentBank still holds a non-zero index from an earlier setup.
        SettingConstants.PaymentDevice.NO_DEVICE.code
      },
      usbPaymentDevice = appsPreferences.usbPaymentDevice,
      paymentManagerIp = appsPreferences.paymentManagerIp,
      paymentManagerPort = appsPreferences.paymentManagerPort,
      paymentManagerTimeout = appsPreferences.paymentManagerTimeout,
      maxAmountMultiInvoice = appsPreferences.maxAmountTransaction,
      payToCashier = appsPreferences.givePaymentReceiptToCashier,
      qrDemo = appsPreferences.qrDemo,
      receiptPrinter = appsPreferences.receiptPrinter.ifEmpty {
        // The receipt printer code only falls back to the old printerSetting index when the newer
        // receiptPrinter field is an empty string, so once a code has been saved the legacy index
        // no longer affects what is synced.
        printerUtil.getSelectedOutletPrinterCode(appsPreferences.printerSetting)
      },
      receiptTarget = appsPreferences.printerTarget,
      receiptPrinterConnectionType = appsPreferences.printerConnectionTypeCode.ifEmpty {
        // The connection type is resolved separately from the printer code, so a device can end up
        // with a saved printer code and a connection type still derived from the legacy
        // printerSetting index, or the reverse.
        printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerSetting)
      },
      receiptPrinterQueueLabel = appsPreferences.printerQueueNumberLabel,
      receiptSetting = appsPreferences.eReceipt == 1,
      paymentDetailReceipt = appsPreferences.paymentDetailInReceipt,
      receiptMode = ReceiptCopyMode.getFirestoreValue(appsPreferences.printerReceiptCopyMode),
      qrTitle = appsPreferences.qrHeaderText,
      qrMessage = appsPreferences.qrBodyText,
      qrFooter = appsPreferences.qrFooterText,
      businessSerialNumber = appsPreferences.officialReceipt,
      sequenceNumber = appsPreferences.snCode,
      minNumber = appsPreferences.minCode,
      isSameReceiptPrinter = appsPreferences.isKitchenPrinterSameAsReceiptPrinter,
      kitchenPrinter = appsPreferences.kitchenPrinter.ifEmpty {
        // The kitchen printer follows the same rule as the receipt printer, but its fallback reads
        // printerKitchenSetting, not printerSetting, so the two printers are resolved from
        // independent legacy indices.
        printerUtil.getSelectedKitchenPrinterCode(appsPreferences.printerKitchenSetting)
      },
      kitchenPrinterConnectionType = appsPreferences.kitchenPrinterConnectionTypeCode.ifEmpty {
        // This uses the same old-index lookup as the receipt connection type, fed with the kitchen
        // index; the two results only match when both legacy indices are equal.
        printerUtil.getConnectionTypeCodeByOldIndex(appsPreferences.printerKitchenSetting)
      },
      kitchenPrinterTarget = appsPreferences.printerKitchenTarget,
      localServerUrl = appsPreferences.localServerUrl,
      remoteServerUrl = appsPreferences.serviceUrl,

      // Promo and RedCat configuration
      promoTagPluId = appsPreferences.promoTagId,
      restrictPromoQuantityTo = appsPreferences.restrictedPromoQty,
      redCatIntegrationMode = RedcatMode.getFirestoreValue(appsPreferences.redcatMode),

      // CRM integration
      crm = appsPreferences.crmEnabled,
      outletId = appsPreferences.crmOutletId,
      enableCashback = appsPreferences.enableCashback,
      clientSecret = appsPreferences.clientSecret,

      // Oracle data
      oracleMode = appsPreferences.isOracleMode,
      oracleStore = OracleStore.getFirestoreValue(appsPreferences.oracleStoreId),
      kfcDbIpAddress = appsPreferences.kfcDbIpAddress,
      kfcDbPort = appsPreferences.kfcDbPort,
      kfcOutletCode = appsPreferences.kfcOutletCode,
      kfcPosCode = appsPreferences.kfcPosCode,
      kfcShiftCode = appsPreferences.kfcShiftCode,
      kfcCashierCode = appsPreferences.kfcCashierCode,
      kfcTransDate = appsPreferences.kfcTransDate,
      kfcDaySeq = appsPreferences.kfcDaySeq,
      kfcBillNoSeq = appsPreferences.kfcBillNoSeq,
      kfcRegionCode = appsPreferences.kfcRegionCode,
      confirmSkuChange = appsPreferences.confirmSkuChange
    )

    // The config is written under the merchant key and terminal id from the same preferences, so
    // each terminal syncs its own document, and a terminal sharing both values would write to the
    // same place.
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
