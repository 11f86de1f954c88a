/*
 * Stores the settings screens' data models into SettingsPreferences, decides whether an edit needs
 * a reset or a device setup alert, and syncs preferences from cloud settings or a Firestore
 * AppConfig. Each save and sync method returns a cold flow. Its preference writes run only when
 * the flow is collected, and then it emits true. Firestore and cloud sync split the work into
 * per-section flows. These are merged with combine, so one Boolean reports whether every section
 * succeeded. Several sections are handed to helper functions of the same name that receive this
 * repository instance.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.util.withUrlSchemeSupport
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.paymentmanager.util.orDefault
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.model.DefaultUrlModel
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.util.PrinterUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * settingsPreferences and printerUtil are internal, so code in the same module that is handed this
 * instance, such as the sync and save helpers called below, can reach them; deviceEnvRepository
 * stays private and is used only for default URLs.
 */
class SettingsLocalRepositoryImpl @Inject constructor(
    internal val settingsPreferences: SettingsPreferences,
    internal val printerUtil: PrinterUtil,
    private val deviceEnvRepository: DeviceEnvRepository,
) : SettingsLocalRepository {

    /**
     * Maps a payment bank code to a stored kiosk mode code. The device resolved for the code is
     * compared with NO_DEVICE by code: a match gives KioskMode.QUEUE, anything else gives
     * KioskMode.PAYMENT. Only preferenceCode is returned, because that Int is what preferences
     * hold.
     */
    internal fun getKioskModeByPaymentBankCode(paymentBankCode: String): Int {
        val kioskMode =
            if (SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentBankCode).code == SettingConstants.PaymentDevice.NO_DEVICE.code) KioskMode.QUEUE else KioskMode.PAYMENT
        return kioskMode.preferenceCode
    }

    /**
     * True when the edit changes environment mode or merchant key and none of performReset,
     * isLoadDefaultUrl or isRefreshFromCloud is set. For example, env unchanged, merchant key "A"
     * against stored "B", all flags false gives true; the same change with performReset true gives
     * false.
     */
    override fun deviceEnvChangesWillDisplayDeviceSetupAlert(deviceEnvDataModel: DeviceEnvDataModel): Boolean {
        return (deviceEnvDataModel.environmentMode != settingsPreferences.environmentMode || !deviceEnvDataModel.merchantKey.equals(
            settingsPreferences.merchantKey
        )) && !deviceEnvDataModel.performReset && !deviceEnvDataModel.isLoadDefaultUrl && !deviceEnvDataModel.isRefreshFromCloud
    }

    /**
     * True when terminal id, environment mode, local server URL, kiosk service URL or merchant key
     * differs from the stored value and the model is not already flagged for reset. String
     * comparisons are case-sensitive, so a URL that differs only in letter case still counts as a
     * change.
     */
    override fun isDeviceEnvRequiredPerformReset(deviceEnvDataModel: DeviceEnvDataModel): Boolean {
        return (!deviceEnvDataModel.terminalId.equals(settingsPreferences.terminalId) || deviceEnvDataModel.environmentMode != settingsPreferences.environmentMode || !deviceEnvDataModel.localServerUrl.equals(
            settingsPreferences.localServerUrl
        ) || !deviceEnvDataModel.kioskServiceUrl.equals(settingsPreferences.kioskServiceUrl) || !deviceEnvDataModel.merchantKey.equals(
            settingsPreferences.merchantKey
        ))
                && !deviceEnvDataModel.performReset
    }

    /**
     * Setup-screen variant of the reset check. Here dining options join terminal id, environment
     * mode and merchant key as reset triggers, and the URLs are not compared. A model with
     * performReset already true always yields false.
     */
    override fun isSetupRequiredPerformReset(setupDataModel: SetupDataModel): Boolean {
        return (settingsPreferences.diningOptions != setupDataModel.diningOptions
                || !setupDataModel.terminalId.equals(settingsPreferences.terminalId)
                || setupDataModel.environmentMode != settingsPreferences.environmentMode
                || !setupDataModel.merchantKey.equals(settingsPreferences.merchantKey))
                && !setupDataModel.performReset
    }

    /**
     * Case-sensitive comparison against the stored URLs; a change in either one is enough to
     * return true.
     */
    override fun isUrlChanged(localApiUrl: String, kioskApiUrl: String): Boolean {
        return (!localApiUrl.equals(settingsPreferences.localServerUrl) || !kioskApiUrl.equals(
            settingsPreferences.kioskServiceUrl
        ))
    }

    /**
     * Writes only the two URLs. Other device-env fields, including performReset, are left as they
     * are.
     */
    override suspend fun saveDefaultUrl(defaultUrlModel: DefaultUrlModel) = flow<Boolean> {
        settingsPreferences.localServerUrl = defaultUrlModel.localServerUrl
        settingsPreferences.kioskServiceUrl = defaultUrlModel.kioskServiceUrl
        emit(true)
    }

    /**
     * isEcms is derived before anything else: it is true when the merchant key contains "HQ-"
     * anywhere, case-sensitively, so "X-HQ-01" gives true and "hq-01" gives false. Cloud sync
     * later reads isEcms together with environmentMode to choose default URLs, so both must be
     * saved together with the key.
     */
    override suspend fun saveDeviceEnv(deviceEnvDataModel: DeviceEnvDataModel) = flow<Boolean> {
        settingsPreferences.isEcms = deviceEnvDataModel.merchantKey.contains("HQ-")
        settingsPreferences.merchantKey = deviceEnvDataModel.merchantKey
        settingsPreferences.terminalId = deviceEnvDataModel.terminalId
        settingsPreferences.environmentMode = deviceEnvDataModel.environmentMode
        settingsPreferences.printerConsoleIntegration =
            deviceEnvDataModel.printerConsoleIntegration
        settingsPreferences.localServerUrl = deviceEnvDataModel.localServerUrl
        settingsPreferences.kioskServiceUrl = deviceEnvDataModel.kioskServiceUrl
        settingsPreferences.performReset = deviceEnvDataModel.performReset
        settingsPreferences.appConfigCloudSyncEnabled = deviceEnvDataModel.appConfigCloudSyncEnabled
        emit(true)
    }

    /**
     * Overload chosen by argument type. On the features screen, only a dining-option change can
     * require a reset, unless the model already carries performReset.
     */
    override fun isSetupRequiredPerformReset(featuresDataModel: FeaturesDataModel): Boolean {
        return (settingsPreferences.diningOptions != featuresDataModel.diningOptions) && !featuresDataModel.performReset
    }

    /**
     * Copies the features model field by field; performReset is not written here. diningOptionOld
     * keeps the legacy preference form, computed by DiningOptions.getPrefsValue from the same
     * dining options, so both stored forms stay in step. kioskMode is written as given, and
     * saveSetup later recomputes it from the payment bank code.
     */
    override suspend fun saveFeatures(featuresDataModel: FeaturesDataModel) = flow<Boolean> {
        settingsPreferences.countryCode = featuresDataModel.countryCode
        settingsPreferences.countryId = featuresDataModel.countryId
        settingsPreferences.appMode = featuresDataModel.appMode
        settingsPreferences.diningOptionOld =
            DiningOptions.getPrefsValue(featuresDataModel.diningOptions)
        settingsPreferences.diningOptions = featuresDataModel.diningOptions
        settingsPreferences.recommendationMode = featuresDataModel.recommendationModule
        settingsPreferences.quickAddMode = featuresDataModel.quickAdditionMode
        settingsPreferences.speedMode = featuresDataModel.speedMode
        settingsPreferences.manualPromoEntry = featuresDataModel.manualPromoEntry
        settingsPreferences.isShowDishTag = featuresDataModel.isShowDishTag
        settingsPreferences.defaultOrderTypeId = featuresDataModel.defaultOrderTypeId
        settingsPreferences.enabledMasterDataLog = featuresDataModel.enableMasterDataLog
        settingsPreferences.skipStockOutValidation = featuresDataModel.skipStockoutValidation
        settingsPreferences.refreshInterval = featuresDataModel.refreshInterval
        settingsPreferences.enabledAi = featuresDataModel.enableAI
        settingsPreferences.sendAnalyticsData = featuresDataModel.sendAnalyticsData
        settingsPreferences.kioskMode = featuresDataModel.kioskMode
        settingsPreferences.buzzerNumberOption = featuresDataModel.buzzerNumberOption
        settingsPreferences.askCustomerName = featuresDataModel.askCustomerName
        settingsPreferences.foodCourt = featuresDataModel.foodCourt
        settingsPreferences.takeAwayChargeId = featuresDataModel.takeAwayChargeId
        settingsPreferences.takeAwayChargeMultiplier = featuresDataModel.takeAwayChargeMultiplier
        settingsPreferences.hideTakeAwayItem = featuresDataModel.hideTakeAwayItem
        settingsPreferences.plasticBagId = featuresDataModel.plasticBagId
        emit(true)
    }


    /**
     * The flow body is handed to savePaymentFlow with this repository, so whatever that helper
     * writes and emits is what collectors receive.
     */
    override suspend fun savePayment(paymentDataModel: PaymentDataModel) = flow<Boolean> {
        savePaymentFlow(paymentDataModel, this@SettingsLocalRepositoryImpl)
    }

    /**
     * Same delegation pattern as savePayment, with printer and receipt settings handled by
     * savePrinterReceiptFlow.
     */
    override suspend fun savePrinterReceipt(printerReceiptDataModel: PrinterReceiptDataModel) = flow<Boolean> {
        savePrinterReceiptFlow(printerReceiptDataModel, this@SettingsLocalRepositoryImpl)
    }

    /**
     * Direct one-to-one copy of the promo and CRM fields, including the cashback client secret,
     * into preferences.
     */
    override suspend fun savePromoCRM(promoCrmDataModel: PromoCRMDataModel) = flow<Boolean> {
        settingsPreferences.promoTagId = promoCrmDataModel.promotionTagId
        settingsPreferences.restrictedPromoQty = promoCrmDataModel.restrictedPromoQty
        settingsPreferences.enabledCrm = promoCrmDataModel.enabledCrm
        settingsPreferences.redcatMode = promoCrmDataModel.redcatMode
        settingsPreferences.crmOutletId = promoCrmDataModel.crmOutletId
        settingsPreferences.enableCashback = promoCrmDataModel.enableCashback
        settingsPreferences.cashbackClientSecret = promoCrmDataModel.cashbackClientSecret
        emit(true)
    }

    /**
     * Saves the whole setup screen. Several values are derived rather than copied: countryId from
     * the country code, the payment bank index and embedded flag from the bank code, kioskMode via
     * getKioskModeByPaymentBankCode, and both printer setting indexes from vendor and connection
     * type through printerUtil. The payment bank code therefore decides the kiosk mode and
     * overrides any mode saved from the features screen.
     */
    override suspend fun saveSetup(setupDataModel: SetupDataModel) = flow<Boolean> {
        settingsPreferences.isEcms = setupDataModel.merchantKey.contains("HQ-")
        val countryCode = setupDataModel.countryCode
        settingsPreferences.countryId =
            SettingConstants.Country.getIndexByCountryCode(countryCode)
        settingsPreferences.countryCode = countryCode
        val diningOptions = setupDataModel.diningOptions
        settingsPreferences.diningOptionOld = DiningOptions.getPrefsValue(diningOptions)
        settingsPreferences.diningOptions = diningOptions
        settingsPreferences.merchantKey = setupDataModel.merchantKey
        settingsPreferences.terminalId = setupDataModel.terminalId
        settingsPreferences.environmentMode = setupDataModel.environmentMode
        val paymentBankCode = setupDataModel.paymentBankCode
        val selectedPaymentDevice =
            SettingConstants.PaymentDevice.getIndexByPaymentDeviceCode(paymentBankCode)
        settingsPreferences.paymentBank = selectedPaymentDevice
        settingsPreferences.paymentBankCode = paymentBankCode
        settingsPreferences.embeddedPaymentManager =
            SettingConstants.PaymentDevice.isEmbeddedPayment(paymentBankCode)
        settingsPreferences.kioskMode = getKioskModeByPaymentBankCode(paymentBankCode)
        settingsPreferences.usbPaymentDevice = setupDataModel.usbPaymentDevice
        settingsPreferences.paymentManagerPort = setupDataModel.paymentManagerPort
        settingsPreferences.paymentManagerTimeout = setupDataModel.paymentManagerTimeout
        settingsPreferences.maxAmountTransaction = setupDataModel.maxAmountTransaction
        settingsPreferences.givePaymentReceiptToCashier =
            setupDataModel.givePaymentReceiptToCashier
        settingsPreferences.paymentManagerIp = setupDataModel.paymentManagerIp
        val kitchenPrinter = setupDataModel.kitchenPrinter
        settingsPreferences.kitchenPrinter = kitchenPrinter
        // The stored kitchen printer setting is an index looked up from vendor plus connection
        // type, so changing either input changes which setting is selected.
        settingsPreferences.printerKitchenSetting =
            printerUtil.getKitchenPrinterIndexByVendor(
                kitchenPrinter,
                setupDataModel.kitchenPrinterConnectionType
            )
        settingsPreferences.printerKitchenTarget = setupDataModel.printerKitchenTarget
        settingsPreferences.kitchenPrinterConnectionTypeCode =
            setupDataModel.kitchenPrinterConnectionType
        settingsPreferences.isKitchenPrinterSameAsReceiptPrinter =
            setupDataModel.isKitchenPrinterSameAsReceiptPrinter
        val receiptPrinter = setupDataModel.receiptPrinter
        settingsPreferences.receiptPrinter = receiptPrinter
        // Same lookup for the receipt printer, via the outlet-printer table of printerUtil.
        settingsPreferences.printerSetting =
            printerUtil.getOutletPrinterIndexByVendor(
                receiptPrinter,
                setupDataModel.receiptPrinterConnectionType
            )
        settingsPreferences.receiptPrinterConnectionTypeCode =
            setupDataModel.receiptPrinterConnectionType
        settingsPreferences.printerTarget = setupDataModel.printerTarget
        settingsPreferences.eReceipt = setupDataModel.eReceipt
        settingsPreferences.printerQueueNumberLabel =
            setupDataModel.printerQueueNumberLabel
        settingsPreferences.printerReceiptCopyMode =
            setupDataModel.printerReceiptCopyMode
        settingsPreferences.paymentDetailInReceipt =
            setupDataModel.paymentDetailInReceipt
        settingsPreferences.localServerUrl = setupDataModel.localServerUrl
        settingsPreferences.kioskServiceUrl = setupDataModel.kioskServiceUrl
        settingsPreferences.performReset = setupDataModel.performReset
        settingsPreferences.appConfigCloudSyncEnabled =
            setupDataModel.appConfigCloudSyncEnabled
        emit(true)
    }

    /**
     * Field names differ between model and preferences, for example hidePopularTags to
     * hidePopularSearchTag, sessionTimeOut to timeoutSession and timeoutBeforeStartOver to
     * dialogTimeoutSession, so new fields must be paired by meaning, not by name.
     */
    override suspend fun saveView(viewDataModel: ViewDataModel) = flow<Boolean> {
        settingsPreferences.specialRequest = viewDataModel.specialRequest
        settingsPreferences.showItemCartInReco = viewDataModel.showItemCartInReco
        settingsPreferences.hidePopularSearchTag = viewDataModel.hidePopularTags
        settingsPreferences.hideLanguageSearchInHome = viewDataModel.hideLanguageSearchInHome
        settingsPreferences.allowGuestLogin = viewDataModel.allowGuestLogin
        settingsPreferences.skipLogin = viewDataModel.skipLogin
        settingsPreferences.showRestoImageInHomepage = viewDataModel.showRestaurantLogo
        settingsPreferences.hidePoweredBy = viewDataModel.hidePoweredbyZenmetecImage
        settingsPreferences.categoryViewMode = viewDataModel.categoryViewMode
        settingsPreferences.cardViewMode = viewDataModel.cardViewMode
        settingsPreferences.twoViewItemRecommendation = viewDataModel.twoViewItemRecommendation
        settingsPreferences.showMatchPercentage = viewDataModel.showMatchPercentage
        settingsPreferences.overrideItemSequenceByAI = viewDataModel.overrideItemSequenceByAI
        settingsPreferences.skuNameInCustomization = viewDataModel.showSkuNameInCustomizationPage
        settingsPreferences.overrideSkuSequence = viewDataModel.overrideSkuSequence
        settingsPreferences.showHighlightedSku = viewDataModel.firstSkuHighlighted
        settingsPreferences.showSkuUpgrade = viewDataModel.showSkuUpgrade
        settingsPreferences.multiRowCustomization = viewDataModel.multiRowCustomization
        settingsPreferences.singleRowCustomization = viewDataModel.singleRowCustomization
        settingsPreferences.timeoutSession = viewDataModel.sessionTimeOut
        settingsPreferences.dialogTimeoutSession = viewDataModel.timeoutBeforeStartOver
        settingsPreferences.confirmSkuChange = viewDataModel.confirmSkuChange
        emit(true)
    }

    /**
     * Same alert rule as deviceEnvChangesWillDisplayDeviceSetupAlert, applied to the setup
     * screen's model.
     */
    override fun setupChangesWillDisplayDeviceSetupAlert(setupDataModel: SetupDataModel): Boolean {
        return (setupDataModel.environmentMode != settingsPreferences.environmentMode
                || !setupDataModel.merchantKey.equals(settingsPreferences.merchantKey))
                && !setupDataModel.performReset
                && !setupDataModel.isLoadDefaultUrl
                && !setupDataModel.isRefreshFromCloud
    }

    /**
     * Building the six flows writes nothing; collection starts when the combined flow is
     * collected. combine collects its sources concurrently and emits only after every source has
     * emitted at least once. So a section that completes without emitting suppresses the result,
     * and the order of writes across sections is not fixed. cancellable adds a cancellation check
     * on each emission.
     */
    override fun syncLocalSettingsWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> {
        val viewFlow = syncViewWithFirestoreAppConfig(appConfig)
        val promoCrmFlow = syncPromoCrmWithFirestoreAppConfig(appConfig)
        val printerReceiptFlow = syncPrinterReceiptWithFirestoreAppConfig(appConfig)
        val featureFlow = syncFeatureWithFirestoreAppConfig(appConfig)
        val oraclePosFlow = syncOraclePosWithFirestoreAppConfig(appConfig)
        val paymentFlow = syncPaymentWithFirestoreAppConfig(appConfig)
        return combine(
            viewFlow,
            promoCrmFlow,
            printerReceiptFlow,
            featureFlow,
            oraclePosFlow,
            paymentFlow
        ) { results -> results.all { it } }.cancellable()
    }

    /**
     * Emits part1 && part2 once both parts have emitted, so a false from either part makes the
     * whole sync report false.
     */
    override suspend fun syncLocalWithCloudSettings(cloudSettingsModel: CloudSettingsModel): Flow<Boolean> {
        val part1Flow = syncLocalWithCloudSettingsPart1(cloudSettingsModel)
        val part2Flow = syncLocalWithCloudSettingsPart2(cloudSettingsModel)
        return combine(part1Flow, part2Flow) { part1, part2 -> part1 && part2 }.cancellable()
    }

    private fun isNeedPerformReset(cloudSettingsModel: CloudSettingsModel): Boolean {
        val isFirstTimeSetToLocal = cloudSettingsModel.masterDataUrlKey.isNullOrEmpty().not()
        val cloudMasterDataMainUrl = cloudSettingsModel.masterDataUrlKey
        val prefMasterDataMainUrl = settingsPreferences.localServerUrl
        return isFirstTimeSetToLocal && cloudMasterDataMainUrl.equals(prefMasterDataMainUrl).not()
    }

    private suspend fun syncLocalWithCloudSettingsPart1(cloudSettingsModel: CloudSettingsModel) =
        flow<Boolean> {
            // Must run before localServerUrl is overwritten below, because the reset decision
            // compares against the previously stored URL.
            settingsPreferences.performReset = isNeedPerformReset(cloudSettingsModel)
            // When the cloud gives no master data URL, orDefault supplies the default that
            // deviceEnvRepository picks for the stored environment mode and isEcms flag. The
            // chosen URL passes through withUrlSchemeSupport before being stored.
            val masterDataUrlKey = cloudSettingsModel.masterDataUrlKey.orDefault(
                deviceEnvRepository.getDefaultLocalServerUrl(
                    settingsPreferences.environmentMode,
                    settingsPreferences.isEcms
                )
            )
            settingsPreferences.localServerUrl = masterDataUrlKey.withUrlSchemeSupport()

            // Same fallback for the kiosk service URL. The result is stored in serviceUrl, not
            // kioskServiceUrl.
            val kioskUrlKey = cloudSettingsModel.kioskServiceUrlkey.orDefault(
                deviceEnvRepository.getDefaultKioskServiceUrl(
                    settingsPreferences.environmentMode,
                    settingsPreferences.isEcms
                )
            )
            settingsPreferences.serviceUrl = kioskUrlKey.withUrlSchemeSupport()
            // A null dining option leaves both stored values untouched. A value that is not a
            // number, such as "abc", falls back to DINE_IN_TAKE_AWAY's preference code.
            // diningOptionOld keeps that Int as is, while diningOptions stores it converted by
            // getFirestoreValue.
            cloudSettingsModel.diningOption?.let {
                settingsPreferences.diningOptionOld = it.toIntOrNull()
                    ?: DiningOptions.DINE_IN_TAKE_AWAY.preferenceCode
                settingsPreferences.diningOptions = DiningOptions.getFirestoreValue(
                    it.toIntOrNull()
                        ?: DiningOptions.DINE_IN_TAKE_AWAY.preferenceCode
                )
            }
            // Each remaining cloud field is optional: null keeps the current preference, and any
            // non-null value overwrites it.
            cloudSettingsModel.isQrFeedback?.let {
                settingsPreferences.enableQrFeedback = it
            }

            cloudSettingsModel.isCrmQrScan?.let {
                settingsPreferences.qrScanForCrm = it
            }

            cloudSettingsModel.qrHeaderText?.let {
                settingsPreferences.qrHeaderText = it
            }

            cloudSettingsModel.qrBodyText?.let {
                settingsPreferences.qrBodyText = it
            }

            cloudSettingsModel.specialrequest?.let {
                settingsPreferences.specialRequest = it
            }

            // the resulting buzzer option is computed and stored
            cloudSettingsModel.isManualBuzzerNumber?.let {
                settingsPreferences.buzzerNumberOption = if (it) 3 else 0
            }

            // Emits true once all writes above have run; a failure in a write propagates out of
            // the flow instead of emitting false.
            emit(true)
        }

    private suspend fun syncLocalWithCloudSettingsPart2(cloudSettingsModel: CloudSettingsModel) =
        flow<Boolean> {
            // The helper receives the flow collector itself, so its own emission becomes part2's
            // result in the combined sync.
            syncLocalWithCloudSettingsPart2(this, cloudSettingsModel, this@SettingsLocalRepositoryImpl)
        }

    /**
     * Feature section of the Firestore sync; the helper receives this repository to reach its
     * preferences.
     */
    private fun syncFeatureWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncFeatureWithFirestoreAppConfigFlow(appConfig, this@SettingsLocalRepositoryImpl)
    }

    /**
     * Unlike the sibling wrappers, this one passes the flow collector explicitly, so the helper
     * emits the section result itself.
     */
    private fun syncOraclePosWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncOraclePosWithFirestoreAppConfig(this, appConfig, this@SettingsLocalRepositoryImpl)
    }

    /**
     * The wrapper's one-argument signature makes this two-argument call resolve to the helper, not
     * back to this method.
     */
    private fun syncPaymentWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncPaymentWithFirestoreAppConfig(appConfig, this@SettingsLocalRepositoryImpl)
    }

    /**
     * Printer and receipt section of the Firestore sync, delegated in the same way.
     */
    private fun syncPrinterReceiptWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncPrinterReceiptWithFirestoreAppConfig(appConfig, this@SettingsLocalRepositoryImpl)
    }

    /**
     * Promo and CRM section of the Firestore sync, delegated in the same way.
     */
    private fun syncPromoCrmWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncPromoCrmWithFirestoreAppConfig(appConfig, this@SettingsLocalRepositoryImpl)
    }

    /**
     * View section of the Firestore sync, delegated in the same way.
     */
    private fun syncViewWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean> = flow {
        syncViewWithFirestoreAppConfig(appConfig, this@SettingsLocalRepositoryImpl)
    }

}
