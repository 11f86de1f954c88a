/*
 * Pushes the kiosk's settings to Firestore one field at a time through the area integrators, and
 * reads the terminal's app config document back. Every method reads the merchant key and terminal
 * id from SettingsPreferences when it is called, collects the Flow<Boolean> that each integrator
 * call returns, and merges them with combine. The merged flow emits only after every source has
 * emitted once, and again whenever any source emits. Most methods emit true only when every latest
 * value is true; the cloud-settings, config-URL and device-env syncs emit true once all sources
 * have emitted. The cloud-settings sync is split into five private parts that write only the
 * fields the model carries.
 */
package com.zenmetec.settings.data.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.paymentmanager.util.orDefault
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.util.ifNotEmpty
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.settings.domain.model.DefaultUrlModel
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import kotlinx.coroutines.flow.flatMapMerge
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.core.constant.settingconstants.ReceiptCopyMode
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SetupDataModel

/**
 * Implements FirestoreAccessor by delegating every member to a FirestoreAccessorImpl built from
 * the injected FirebaseFirestore, so accessor calls made here use that same instance. The
 * integrators do the actual field writes; this class only chooses values, applies fallbacks and
 * conversions, and merges the resulting flows.
 */
class SettingsFirestoreRepositoryImpl @Inject constructor(
    private val deviceEnvFirestoreIntegrator: DeviceEnvFirestoreIntegrator,
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val paymentFirestoreIntegrator: PaymentFirestoreIntegrator,
    private val printerReceiptFirestoreIntegrator: PrinterReceiptFirestoreIntegrator,
    private val promoCrmFirestoreIntegrator: PromoCrmFirestoreIntegrator,
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    private val viewFirestoreIntegrator: ViewFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
    private val deviceEnvRepository: DeviceEnvRepository,
    private val firebaseFirestore: FirebaseFirestore
) : SettingsFirestoreRepository, FirestoreAccessor by FirestoreAccessorImpl(firebaseFirestore) {

    // #MARK - Function for Cloud Settings
    private fun getKioskModeByPaymentBankCode(paymentBankCode: String): Int {
        // The bank code is first resolved to a payment device and compared by device code, not as
        // a raw string, so any bank code that resolves to NO_DEVICE counts as no payment device.
        // Example: a code that resolves to NO_DEVICE yields KioskMode.QUEUE.preferenceCode; a code
        // for any other device yields KioskMode.PAYMENT.preferenceCode.
        val isNoPaymentDevice = SettingConstants.PaymentDevice.getSelectedPaymentDeviceByCode(paymentBankCode).code == SettingConstants.PaymentDevice.NO_DEVICE.code
        // The result is a preference code, not a Firestore value; both callers pass it through
        // KioskMode.getFirestoreValue before writing.
        return if(isNoPaymentDevice) {
            KioskMode.QUEUE.preferenceCode
        } else {
            KioskMode.PAYMENT.preferenceCode
        }
    }

    // #MARK - Sync Cloud Settings To Firestore Part 1
    private suspend fun syncCloudSettingsToFirestorePart1(
        cloudSettingsModel: CloudSettingsModel
    ): Flow<Boolean> {

        // The merchant key and terminal id are read once so that every write in this part goes to
        // the same merchant and terminal, even if the preferences change while the flows are being
        // built.
        val merchantCode = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        // The list admits Boolean? values and the reduction at the end compares with == true, so a
        // null emission counts the same as false.
        val flowList = mutableListOf<Flow<Boolean?>>()

        // The local server URL is always written. When orDefault does not keep masterDataUrlKey,
        // the default for the current environment mode and isEcms flag is used. That default is
        // computed on every call, even when the model's value is kept, because it is evaluated as
        // an argument.
        flowList.add(
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                merchantCode,
                terminalId,
                cloudSettingsModel.masterDataUrlKey.orDefault(
                    deviceEnvRepository.getDefaultLocalServerUrl(
                        settingsPreferences.environmentMode,
                        settingsPreferences.isEcms
                    )
                )
            )
        )

        // The kiosk service URL follows the same fallback rule, using the kiosk service default.
        // These two unconditional entries keep the list non-empty, so the combine at the end of
        // this part always has sources and needs no flowOf(true) branch.
        flowList.add(
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                merchantCode,
                terminalId,
                cloudSettingsModel.kioskServiceUrlkey.orDefault(
                    deviceEnvRepository.getDefaultKioskServiceUrl(
                        settingsPreferences.environmentMode,
                        settingsPreferences.isEcms
                    )
                )
            )
        )

        // Dining option is written only when every step of the chain gives a non-null value: the
        // model value must be present, DiningOptions.getFirestoreValue must map its Int form, and
        // the integrator must return a flow. A null at any step drops the field from this sync
        // instead of failing it.
        cloudSettingsModel.diningOption
            ?.toInt()
            ?.let { DiningOptions.getFirestoreValue(it) }
            ?.let { firestoreValue ->
                featuresFirestoreIntegrator.syncDiningOptionsToFirestore(merchantCode, terminalId, firestoreValue)
                    ?.let { flowList.add(it) }
            }

        // The QR feedback flag is written only when the model holds it, and it joins the
        // combination only if the integrator returns a flow.
        cloudSettingsModel.isQrFeedback?.let { isQrFeedback ->
            printerReceiptFirestoreIntegrator.syncEnableQrFeedbackToFirestore(merchantCode, terminalId, isQrFeedback)
                ?.let { flowList.add(it) }
        }

        // Example: the two URL writes emit true and true, and the QR feedback flow emits null.
        // results is then [true, true, null], and the part emits false. Nothing is emitted until
        // every queued flow has produced its first value.
        return combine(*flowList.toTypedArray()) { results ->
            results.all { it == true }
        }.cancellable()
    }

    /**
     * Covers QR body text, special request, manual buzzer number and customer name entry. Each
     * field is written only when the model carries it. A field whose integrator call returns null
     * is left out of the combination.
     */
    private suspend fun syncCloudSettingsToFirestorePart2(
        cloudSettingsModel: CloudSettingsModel,
    ): Flow<Boolean> {
        val mid = settingsPreferences.merchantKey
        val tid = settingsPreferences.terminalId

        // All flows here carry non-null Boolean, so the reduction below can use all { it } without
        // a null test.
        val list = mutableListOf<Flow<Boolean>>()

        // The body text must pass both the null check and ifNotEmpty; a write is queued only when
        // ifNotEmpty yields a value.
        cloudSettingsModel.qrBodyText?.ifNotEmpty()?.let {
            val flow = printerReceiptFirestoreIntegrator.syncQrBodyTextToFirestore(
                mid,
                tid,
                it
            )
            // A null flow from the integrator leaves the field out of the combination, so that
            // field can neither fail this part nor delay its first emission.
            flow?.let { list += it }
        }

        cloudSettingsModel.specialrequest?.let {
            val flow = viewFirestoreIntegrator.syncSpecialRequestToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { list += it }
        }

        // The boolean is mapped to a buzzer mode. true writes the firestoreCode of
        // DINE_IN_TAKE_AWAY and false writes that of DISABLED, so this path can set only those two
        // modes.
        cloudSettingsModel.isManualBuzzerNumber?.let {
            val mode = if (it) {
                BuzzerNumberMode.DINE_IN_TAKE_AWAY
            } else {
                BuzzerNumberMode.DISABLED
            }

            val flow = featuresFirestoreIntegrator.syncBuzzerNumberOptionToFirestore(
                mid,
                tid,
                mode.firestoreCode
            )
            flow?.let { list += flow }
        }

        // The customer name entry flag is written to the ask-customer-name field.
        cloudSettingsModel.isCustomerNameEntry?.let {
            // Skipped when the flag is null, so this sync never writes the ask-customer-name field
            // in that case.
            val flow = featuresFirestoreIntegrator.syncAskCustomerNameToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { list += flow }
        }

        // A model with none of these four fields would leave the list empty. combine over zero
        // flows completes without emitting, which would keep the outer combine in
        // syncCloudSettingsToFirestore from ever emitting, so flowOf(true) is returned instead.
        return if (list.isEmpty()) {
            flowOf(true)
        } else {
            combine(*list.toTypedArray()) { results -> results.all { it } }.cancellable()
        }
    }

    /**
     * Writes item-name uppercase, CRM enablement, guest login and cashback, each only when the
     * model's value is non-null. The empty-list rule is the same as in part 2.
     */
    private suspend fun syncCloudSettingsToFirestorePart3(
        cloudSettingsModel: CloudSettingsModel,
    ): Flow<Boolean> {
        val mid = settingsPreferences.merchantKey
        val tid = settingsPreferences.terminalId

        val list = mutableListOf<Flow<Boolean>>()

        // isItemNameUppercase is written through the view integrator's dish-name all-caps method.
        cloudSettingsModel.isItemNameUppercase?.let {
            val flow = viewFirestoreIntegrator.syncDishNameAllCapsToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { list += flow }
        }

        // This value and isEnableCashback below reach the same promo CRM integrator methods that
        // syncPromoCRMSettingsToFirestore calls. allowGuestLogin reaches the one that
        // syncDisplayViewToFirestore calls. The cloud values and the screen-based syncs therefore
        // write through shared integrator methods.
        cloudSettingsModel.isEnableCrm?.let {
            val flow = promoCrmFirestoreIntegrator.syncEnabledCrmToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { list += flow }
        }

        cloudSettingsModel.allowGuestLogin?.let {
            val flow = viewFirestoreIntegrator.syncAllowGuestLoginToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { li -> list += li }
        }

        cloudSettingsModel.isEnableCashback?.let {
            val flow = promoCrmFirestoreIntegrator.syncEnableCashbackToFirestore(
                mid,
                tid,
                it
            )
            flow?.let { li -> list += li }
        }

        // As in part 2, an empty list returns flowOf(true) so that the five-way combine can still
        // emit.
        return if (list.isEmpty()) {
            flowOf(true)
        } else {
            combine(*list.toTypedArray()) { results -> results.all { it } }.cancellable()
        }
    }


    /**
     * Covers CRM QR scan, QR header text, manual promo code entry, dish tag display and stock-out
     * validation. It uses the Iterable overload of combine, which merges and waits the same way as
     * the vararg form in the other parts.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun syncCloudSettingsToFirestorePart4(cloudSettingsModel: CloudSettingsModel): Flow<Boolean> {
        val savedMerchantKey = settingsPreferences.merchantKey
        val savedTerminalId = settingsPreferences.terminalId
        val flows = mutableListOf<Flow<Boolean>>()

        cloudSettingsModel.isCrmQrScan?.let {
            promoCrmFirestoreIntegrator.syncQrScanForCRMToFirestore(
                savedMerchantKey, savedTerminalId, it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // qrHeaderText is read without a safe call, so ifNotEmpty alone decides whether the header
        // is written; when it yields null, nothing is queued.
        cloudSettingsModel.qrHeaderText.ifNotEmpty()?.let {
            printerReceiptFirestoreIntegrator.syncQrHeaderTextToFirestore(
                savedMerchantKey, savedTerminalId, it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // manualPromoCodeEntry, isShowDishTag and stockOutValidation reach the same features
        // integrator methods that syncFeatureSettingsToFirestore calls for every field.
        cloudSettingsModel.manualPromoCodeEntry?.let {
            featuresFirestoreIntegrator.syncManualPromoEntryToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.isShowDishTag?.let {
            featuresFirestoreIntegrator.syncShowDishTagToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        cloudSettingsModel.stockOutValidation?.let {
            featuresFirestoreIntegrator.syncStockOutValidationToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // The reduction uses == true as in part 1. With non-null Boolean flows it gives the same
        // answer as all { it }.
        return if (flows.isEmpty()) flowOf(true) else combine(flows) { results ->
            results.all { it == true }
        }.cancellable()
    }

    /**
     * Covers speed mode, the member login web URL and advocadoOutletId. The two strings are gated
     * by ifNotEmpty, so they are queued only when it yields a value. If none of the three is
     * present, the part returns flowOf(true).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun syncCloudSettingsToFirestorePart5(cloudSettingsModel: CloudSettingsModel): Flow<Boolean> {
        val savedMerchantKey = settingsPreferences.merchantKey
        val savedTerminalId = settingsPreferences.terminalId
        val flows = mutableListOf<Flow<Boolean>>()

        cloudSettingsModel.isSpeedMode?.let {
            featuresFirestoreIntegrator.syncSpeedModeToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // memberLoginWebUrl is written through the setup integrator's membership web URL method,
        // not through the features integrator.
        cloudSettingsModel.memberLoginWebUrl.ifNotEmpty()?.let {
            setupFirestoreIntegrator.syncMembershipWebUrlToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        // advocadoOutletId is written through the same CRM outlet id method that
        // syncPromoCRMSettingsToFirestore calls with crmOutletId.
        cloudSettingsModel.advocadoOutletId.ifNotEmpty()?.let {
            promoCrmFirestoreIntegrator.syncCrmOutletIdToFirestore(
                savedMerchantKey,
                savedTerminalId,
                it
            )?.let { flow ->
                flows.add(flow)
            }
        }

        return if (flows.isEmpty()) flowOf(true) else combine(flows) { results ->
            results.all { it == true }
        }.cancellable()
    }

    /**
     * Builds the path of the terminal's app config document from the stored merchant key and
     * terminal id, and checks it with isDocumentExist. That result and both ids go to
     * getAppConfigFlow, whose flow is returned as is. Neither helper is declared in this class;
     * both resolve through its supertypes.
     */
    override suspend fun getAppConfigFromFirestore(): Flow<AppConfig?> {
        val key = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        // The segments alternate between collection and document: collection ts_master_data, the
        // merchant's document, collection ts_app_config, and the terminal's document.
        val collectionPath = arrayOf("ts_master_data", key, "ts_app_config", terminalId)
        // isDocumentExist runs when this method is called, not when the returned flow is
        // collected. Collecting the returned flow again reuses this result.
        val doc = isDocumentExist(*collectionPath)

        // flowOf emits the single document once, so flatMapMerge yields exactly the flow returned
        // by getAppConfigFlow; its concurrency never comes into play.
        return flowOf(doc).flatMapMerge {
            // Inside the flatMapMerge transform, this still refers to the repository, because the
            // transform is a plain suspend lambda with no receiver. The repository itself is
            // therefore passed to getAppConfigFlow.
            getAppConfigFlow(
                this,
                it,
                key,
                terminalId
            )
        }
    }

    /**
     * The five parts are invoked one after another while the arguments are evaluated, before
     * combine is set up. The lambda ignores their values, so the result emits true once every part
     * has emitted, even if a part reports false; callers cannot see a part's failure here. If any
     * part completes without emitting, nothing is emitted at all.
     */
    override suspend fun syncCloudSettingsToFirestore(
        cloudSettingsModel: CloudSettingsModel
    ): Flow<Boolean> = combine(
        syncCloudSettingsToFirestorePart1(cloudSettingsModel),
        syncCloudSettingsToFirestorePart2(cloudSettingsModel),
        syncCloudSettingsToFirestorePart3(cloudSettingsModel),
        syncCloudSettingsToFirestorePart4(cloudSettingsModel),
        syncCloudSettingsToFirestorePart5(cloudSettingsModel),
    ) { _, _, _, _, _ ->
        true
    }.cancellable()

    /**
     * Writes both URLs from DefaultUrlModel exactly as given, without the environment defaults
     * that part 1 falls back to. The result is true once both writes have emitted, whatever values
     * they emitted.
     */
    override suspend fun syncConfigUrlToFirestore(defaultUrlModel: DefaultUrlModel): Flow<Boolean> {
        val key = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        return combine(
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                key,
                terminalId,
                defaultUrlModel.localServerUrl
            ),
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                key,
                terminalId,
                defaultUrlModel.kioskServiceUrl
            )
        ) { _, _ -> true }.cancellable()
    }

    /**
     * Writes the printer console integration value and both URLs as given. The flow emits true
     * once all three sources have emitted, regardless of their values.
     */
    override suspend fun syncDeviceEnvToFirestore(deviceEnvDataModel: DeviceEnvDataModel): Flow<Boolean> {
        val key = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        return combine(
            deviceEnvFirestoreIntegrator.syncPrinterConsoleIntegrationToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.printerConsoleIntegration
            ),
            deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.localServerUrl
            ),
            deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                key,
                terminalId,
                deviceEnvDataModel.kioskServiceUrl
            )
        ) { _, _, _ -> true }.cancellable()
    }


    // Pushes the display view settings of the model to Firestore one after another and
    // combines the resulting flows into one.
    override suspend fun syncDisplayViewToFirestore(viewDataModel: ViewDataModel): Flow<Boolean> {
        // Every field is written unconditionally, with no null or empty checks as in the
        // cloud-settings parts. Of the 22 flows, the last three (session timeout, timeout before
        // start over and SKU change confirmation) go through the setup integrator even though they
        // come from ViewDataModel.
        val merchantKey = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        val flows = arrayOf(
            viewFirestoreIntegrator.syncSpecialRequestToFirestore(merchantKey, terminalId, viewDataModel.specialRequest),
            viewFirestoreIntegrator.syncShowItemCartInRecoToFirestore(merchantKey, terminalId, viewDataModel.showItemCartInReco),
            viewFirestoreIntegrator.syncHidePopularSearchTagToFirestore(merchantKey, terminalId, viewDataModel.hidePopularTags),
            viewFirestoreIntegrator.syncHideLanguageSearchInHomeToFirestore(merchantKey, terminalId, viewDataModel.hideLanguageSearchInHome),
            viewFirestoreIntegrator.syncAllowGuestLoginToFirestore(merchantKey, terminalId, viewDataModel.allowGuestLogin),
            viewFirestoreIntegrator.syncSkipLoginToFirestore(merchantKey, terminalId, viewDataModel.skipLogin),
            viewFirestoreIntegrator.syncShowRestoImageInHomepageToFirestore(merchantKey, terminalId, viewDataModel.showRestaurantLogo),
            viewFirestoreIntegrator.syncHidePoweredByToFirestore(merchantKey, terminalId, viewDataModel.hidePoweredbyZenmetecImage),
            viewFirestoreIntegrator.syncCategoryViewModeToFirestore(merchantKey, terminalId, viewDataModel.categoryViewMode),
            viewFirestoreIntegrator.syncCardViewModeToFirestore(merchantKey, terminalId, viewDataModel.cardViewMode),
            viewFirestoreIntegrator.syncTwoViewItemRecommendationToFirestore(merchantKey, terminalId, viewDataModel.twoViewItemRecommendation),
            viewFirestoreIntegrator.syncShowMatchPercentageToFirestore(merchantKey, terminalId, viewDataModel.showMatchPercentage),
            viewFirestoreIntegrator.syncOverrideItemSequenceByAIToFirestore(merchantKey, terminalId, viewDataModel.overrideItemSequenceByAI),
            viewFirestoreIntegrator.syncSkuNameInCustomizationToFirestore(merchantKey, terminalId, viewDataModel.showSkuNameInCustomizationPage),
            viewFirestoreIntegrator.syncOverrideSkuSequenceToFirestore(merchantKey, terminalId, viewDataModel.overrideSkuSequence),
            viewFirestoreIntegrator.syncShowHighlightedSkuToFirestore(merchantKey, terminalId, viewDataModel.firstSkuHighlighted),
            viewFirestoreIntegrator.syncShowSkuUpgradeToFirestore(merchantKey, terminalId, viewDataModel.showSkuUpgrade),
            viewFirestoreIntegrator.syncMultiRowCustomizationToFirestore(merchantKey, terminalId, viewDataModel.multiRowCustomization),
            viewFirestoreIntegrator.syncSingleRowCustomizationToFirestore(merchantKey, terminalId, viewDataModel.singleRowCustomization),
            setupFirestoreIntegrator.syncTimeoutSessionToFirestore(merchantKey, terminalId, viewDataModel.sessionTimeOut),
            setupFirestoreIntegrator.syncDialogTimeoutSessionToFirestore(merchantKey, terminalId, viewDataModel.timeoutBeforeStartOver),
            setupFirestoreIntegrator.syncConfirmationSkuChangedToFirestore(merchantKey, terminalId, viewDataModel.confirmSkuChange)
        )
        // The integrator calls run in array order when the method executes; combine then collects
        // the returned flows concurrently. The flow first emits once all 22 sources have emitted,
        // and it is true only when every latest value is true.
        return combine(*flows) { results -> results.all { it } }.cancellable()
    }


    /**
     * Writes all 22 feature fields unconditionally. App mode, recommendation module, kiosk mode
     * and buzzer number option are translated by getFirestoreValue on their constant classes. The
     * remaining fields are passed on as the model holds them, apart from the country code fallback
     * and the multiplier conversion.
     */
    override suspend fun syncFeatureSettingsToFirestore(data: FeaturesDataModel): Flow<Boolean> {
        val merchantKey = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId

        val flows = mutableListOf<Flow<Boolean>>()

        // An empty country code falls back to the code of the country at data.countryId.
        flows.add(
            featuresFirestoreIntegrator.syncCountryCodeToFirestore(
                merchantKey,
                terminalId,
                data.countryCode.orDefault(
                    SettingConstants.Country.getCountryByIndex(data.countryId).code
                )
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncAppModeToFirestore(
                merchantKey,
                terminalId,
                AppMode.getFirestoreValue(data.appMode)
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncDiningOptionsToFirestore(
                merchantKey,
                terminalId,
                data.diningOptions
            )
        )

        // recommendationModule is translated by RecommendationMode.getFirestoreValue, so the model
        // holds the app-side value and Firestore receives the mapped one.
        flows.add(
            featuresFirestoreIntegrator.syncRecommendationModeToFirestore(
                merchantKey,
                terminalId,
                RecommendationMode.getFirestoreValue(data.recommendationModule)
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncQuickAddModeToFirestore(
                merchantKey,
                terminalId,
                data.quickAdditionMode
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncSpeedModeToFirestore(
                merchantKey,
                terminalId,
                data.speedMode
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncManualPromoEntryToFirestore(
                merchantKey,
                terminalId,
                data.manualPromoEntry
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncShowDishTagToFirestore(
                merchantKey,
                terminalId,
                data.isShowDishTag
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncStockOutValidationToFirestore(
                merchantKey,
                terminalId,
                data.skipStockoutValidation
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncDefaultOrderTypeIdToFirestore(
                merchantKey,
                terminalId,
                data.defaultOrderTypeId
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncEnabledMasterDataLogToFirestore(
                merchantKey,
                terminalId,
                data.enableMasterDataLog
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncRefreshIntervalToFirestore(
                merchantKey,
                terminalId,
                data.refreshInterval
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncEnabledAiToFirestore(
                merchantKey, terminalId, data.enableAI
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncSendAnalyticsDataToFirestore(
                merchantKey,
                terminalId,
                data.sendAnalyticsData
            )
        )

        // Kiosk mode is taken directly from the model here. syncPaymentToFirestore and
        // syncSetupToFirestore instead derive it from the payment bank code.
        flows.add(
            featuresFirestoreIntegrator.syncKiosKModeFirestore(
                merchantKey,
                terminalId,
                KioskMode.getFirestoreValue(data.kioskMode)
            )
        )

        // buzzerNumberOption is translated by BuzzerNumberMode.getFirestoreValue. Cloud part 2
        // writes to the same integrator method with a firestoreCode chosen from a boolean.
        flows.add(
            featuresFirestoreIntegrator.syncBuzzerNumberOptionToFirestore(
                merchantKey,
                terminalId,
                BuzzerNumberMode.getFirestoreValue(data.buzzerNumberOption)
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncAskCustomerNameToFirestore(
                merchantKey,
                terminalId,
                data.askCustomerName
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncFoodCourtToFirestore(
                merchantKey,
                terminalId,
                data.foodCourt
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncTakeAwayChargeIdToFirestore(
                merchantKey,
                terminalId,
                data.takeAwayChargeId
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncTakeAwayChargeMultiplierToFirestore(
                merchantKey,
                terminalId,
                data.takeAwayChargeMultiplier.toDouble()
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncHideTakeAwayItemToFirestore(
                merchantKey,
                terminalId,
                data.hideTakeAwayItem
            )
        )

        flows.add(
            featuresFirestoreIntegrator.syncPlasticBagIdToFirestore(
                merchantKey,
                terminalId,
                data.plasticBagId
            )
        )

        // 22 sources exceed the typed combine overloads, which take at most five flows, so the
        // vararg form with an array of results is used. A false from any write makes the emitted
        // value false.
        return combine(*flows.toTypedArray()) { results ->
            results.all { it }
        }.cancellable()
    }


    // Sends each payment setting to Firestore in turn and returns the combined flow of the results.
    override suspend fun syncPaymentToFirestore(paymentDataModel: PaymentDataModel): Flow<Boolean> {
        // Kiosk mode is not read from the model. It is derived from paymentBankCode by
        // getKioskModeByPaymentBankCode and then translated by KioskMode.getFirestoreValue, so a
        // bank code that resolves to no payment device writes queue mode. usbPaymentDevice is
        // passed to two integrator methods, syncUsbPaymentDeviceToFirestore and
        // syncUsbPaymentDeviceFirestore.
        val merchantKey = settingsPreferences.merchantKey
        val terminalID = settingsPreferences.terminalId
        // The ten sources use the vararg combine, so results is an array. The flow emits true only
        // when every write's latest value is true.
        return combine(
            paymentFirestoreIntegrator.syncPaymentManagerTimeoutToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerTimeout
            ),
            paymentFirestoreIntegrator.syncMaxAmountTransactionToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.maxAmountTransaction
            ),
            printerReceiptFirestoreIntegrator.syncGivePaymentReceiptToCashierToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.givePaymentReceiptToCashier
            ),
            paymentFirestoreIntegrator.syncPaymentBankToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentBankCode
            ),
            featuresFirestoreIntegrator.syncKiosKModeFirestore(
                merchantKey,
                terminalID,
                KioskMode.getFirestoreValue(
                    getKioskModeByPaymentBankCode(
                        paymentDataModel.paymentBankCode
                    )
                )
            ),
            paymentFirestoreIntegrator.syncPaymentManagerPortToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerPort
            ),
            paymentFirestoreIntegrator.syncUsbPaymentDeviceToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.usbPaymentDevice
            ),
            paymentFirestoreIntegrator.syncPaymentManagerIpToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.paymentManagerIp
            ),
            paymentFirestoreIntegrator.syncQrDemoToFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.qrDemo
            ),
            paymentFirestoreIntegrator.syncUsbPaymentDeviceFirestore(
                merchantKey,
                terminalID,
                paymentDataModel.usbPaymentDevice
            ),
        ) { results ->
            results.all { it }
        }.cancellable()
    }

    /**
     * Writes seventeen printer and receipt fields unconditionally. All integrator calls are made
     * while the flows are built one by one, and only then are the flows combined.
     */
    override suspend fun syncPrinterReceiptToFirestore(printerReceiptDataModel: PrinterReceiptDataModel): Flow<Boolean> {
        val merchantKey = settingsPreferences.merchantKey
        val deviceId = settingsPreferences.terminalId

        val flow1 = printerReceiptFirestoreIntegrator.syncReceiptPrinterToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.receiptPrinter,
        )

        val flow2 = printerReceiptFirestoreIntegrator.syncReceiptPrinterConnectionTypeToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.receiptPrinterConnectionType,
        )

        val flow3 = printerReceiptFirestoreIntegrator.syncReceiptPrinterTargetToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.printerTarget,
        )

        val flow4 = printerReceiptFirestoreIntegrator.syncKitchenPrinterToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.kitchenPrinter,
        )

        val flow5 = printerReceiptFirestoreIntegrator.syncKitchenPrinterConnectionTypeToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.kitchenPrinterConnectionType,
        )

        val flow6 = printerReceiptFirestoreIntegrator.syncKitchenPrinterTargetToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.printerKitchenTarget,
        )

        val flow7 = printerReceiptFirestoreIntegrator.syncIsKitchenPrinterSameAsReceiptToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.isKitchenPrinterSameAsReceiptPrinter,
        )

        // The numeric eReceipt setting is reduced to a flag: 0 writes false, and any other value,
        // such as 1 or 2, writes true.
        val flow8 = printerReceiptFirestoreIntegrator.syncEreceiptToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.eReceipt != 0,
        )

        val flow9 = printerReceiptFirestoreIntegrator.syncPrinterQueueNumberLabelToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.printerQueueNumberLabel,
        )

        // Sync Printer Receipt Copy Mode
        val flow10 = printerReceiptFirestoreIntegrator.syncPrinterReceiptCopyModeToFirestore(
            merchantKey,
            deviceId,
            ReceiptCopyMode.getFirestoreValue(printerReceiptDataModel.printerReceiptCopyMode),
        )

        // Sync QR Header Text
        val flow11 = printerReceiptFirestoreIntegrator.syncQrHeaderTextToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.qrHeaderText,
        )

        // Sync QR Body Text
        val flow12 = printerReceiptFirestoreIntegrator.syncQrBodyTextToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.qrBodyText,
        )

        // Sync QR Footer Text
        val flow13 = printerReceiptFirestoreIntegrator.syncQrFooterTextToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.qrFooterText,
        )

        // Sync SN Code
        val flow14 = printerReceiptFirestoreIntegrator.syncSnCodeToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.snCode,
        )

        // Sync MIN Code
        val flow15 = printerReceiptFirestoreIntegrator.syncMinCodeToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.minCode,
        )

        // Sync Official Receipt
        val flow16 = printerReceiptFirestoreIntegrator.syncOfficialReceiptToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.officialReceipt,
        )

        // Sync Payment Detail In Receipt
        val flow17 = printerReceiptFirestoreIntegrator.syncPaymentDetailInReceiptToFirestore(
            merchantKey,
            deviceId,
            printerReceiptDataModel.paymentDetailInReceipt,
        )

        // The seventeen flows use the vararg combine overload. The first emission waits for all of
        // them, and any false makes the result false.
        return combine(
            flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10,
            flow11, flow12, flow13, flow14, flow15, flow16, flow17,
        ) { results ->
            results.all { it }
        }
            .cancellable()
    }


    /**
     * Writes seven promo and CRM fields unconditionally. Only redcatMode is translated, through
     * RedcatMode.getFirestoreValue; the other fields are written as the model holds them.
     */
    override suspend fun syncPromoCRMSettingsToFirestore(data: PromoCRMDataModel): Flow<Boolean> {
        val merchantKey = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        val flows = ArrayList<Flow<Boolean>>()
        flows.add(
            promoCrmFirestoreIntegrator.syncPromoTagIdToFirestore(
                merchantKey,
                terminalId,
                data.promotionTagId
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncRestrictedPromoQtyToFirestore(
                merchantKey,
                terminalId,
                data.restrictedPromoQty
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncEnabledCrmToFirestore(
                merchantKey,
                terminalId,
                data.enabledCrm
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncRedcatModeToFirestore(
                merchantKey,
                terminalId,
                RedcatMode.getFirestoreValue(data.redcatMode)
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncCrmOutletIdToFirestore(
                merchantKey,
                terminalId,
                data.crmOutletId
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncEnableCashbackToFirestore(
                merchantKey,
                terminalId,
                data.enableCashback
            )
        )
        flows.add(
            promoCrmFirestoreIntegrator.syncCashbackClientSecretToFirestore(
                merchantKey,
                terminalId,
                data.cashbackClientSecret
            )
        )
        // Emits false whenever any of the seven writes last reported false, and true only when all
        // of them last reported true.
        return combine(*flows.toTypedArray()) { results ->
            results.all { it }
        }.cancellable()
    }

    // Pushes each setup value to Firestore in order and combines the sync results into one flow.
    override suspend fun syncSetupToFirestore(setupDataModel: SetupDataModel): Flow<Boolean> {
        // Writes 24 setup fields covering country, dining options, payment, receipts, printers and
        // server URLs, all unconditionally. countryCode is written as given, without the
        // country-by-index fallback that syncFeatureSettingsToFirestore applies. As in
        // syncPaymentToFirestore, kiosk mode follows the payment bank code and usbPaymentDevice is
        // sent through both USB integrator methods.
        val mKey = settingsPreferences.merchantKey
        val tId = settingsPreferences.terminalId
        // The spread arrayOf feeds the vararg combine. The flow first emits once all 24 sources
        // have emitted and is true only when every latest value is true. The URLs are written as
        // given, without environment defaults.
        return combine(
            *arrayOf(
                featuresFirestoreIntegrator.syncCountryCodeToFirestore(
                    mKey, tId, setupDataModel.countryCode
                ),
                featuresFirestoreIntegrator.syncDiningOptionsToFirestore(
                    mKey,
                    tId,
                    setupDataModel.diningOptions
                ),
                paymentFirestoreIntegrator.syncPaymentManagerTimeoutToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerTimeout
                ),
                paymentFirestoreIntegrator.syncMaxAmountTransactionToFirestore(
                    mKey,
                    tId,
                    setupDataModel.maxAmountTransaction
                ),
                printerReceiptFirestoreIntegrator.syncGivePaymentReceiptToCashierToFirestore(
                    mKey,
                    tId,
                    setupDataModel.givePaymentReceiptToCashier
                ),
                printerReceiptFirestoreIntegrator.syncEreceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.eReceipt != 0
                ),
                printerReceiptFirestoreIntegrator.syncPrinterQueueNumberLabelToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerQueueNumberLabel
                ),
                printerReceiptFirestoreIntegrator.syncPrinterReceiptCopyModeToFirestore(
                    mKey,
                    tId,
                    ReceiptCopyMode.getFirestoreValue(setupDataModel.printerReceiptCopyMode)
                ),
                printerReceiptFirestoreIntegrator.syncPaymentDetailInReceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentDetailInReceipt
                ),
                paymentFirestoreIntegrator.syncPaymentBankToFirestore(
                    mKey, tId, setupDataModel.paymentBankCode
                ),
                featuresFirestoreIntegrator.syncKiosKModeFirestore(
                    mKey,
                    tId,
                    KioskMode.getFirestoreValue(getKioskModeByPaymentBankCode(setupDataModel.paymentBankCode)),
                ),
                paymentFirestoreIntegrator.syncPaymentManagerPortToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerPort
                ),
                paymentFirestoreIntegrator.syncUsbPaymentDeviceToFirestore(
                    mKey,
                    tId,
                    setupDataModel.usbPaymentDevice
                ),
                paymentFirestoreIntegrator.syncPaymentManagerIpToFirestore(
                    mKey,
                    tId,
                    setupDataModel.paymentManagerIp
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterToFirestore(
                    mKey,
                    tId,
                    setupDataModel.receiptPrinter
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterConnectionTypeToFirestore(
                    mKey,
                    tId,
                    setupDataModel.receiptPrinterConnectionType
                ),
                printerReceiptFirestoreIntegrator.syncReceiptPrinterTargetToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerTarget
                ),
                paymentFirestoreIntegrator.syncUsbPaymentDeviceFirestore(
                    mKey,
                    tId,
                    setupDataModel.usbPaymentDevice
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kitchenPrinter
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterConnectionTypeToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kitchenPrinterConnectionType
                ),
                printerReceiptFirestoreIntegrator.syncKitchenPrinterTargetToFirestore(
                    mKey,
                    tId,
                    setupDataModel.printerKitchenTarget
                ),
                printerReceiptFirestoreIntegrator.syncIsKitchenPrinterSameAsReceiptToFirestore(
                    mKey,
                    tId,
                    setupDataModel.isKitchenPrinterSameAsReceiptPrinter,
                ),
                deviceEnvFirestoreIntegrator.syncLocalServerUrlToFirestore(
                    mKey,
                    tId,
                    setupDataModel.localServerUrl
                ),
                deviceEnvFirestoreIntegrator.syncKioskServiceUrlToFirestore(
                    mKey,
                    tId,
                    setupDataModel.kioskServiceUrl
                )
            )
        ) { results -> results.all { it } }.cancellable()
    }
}
