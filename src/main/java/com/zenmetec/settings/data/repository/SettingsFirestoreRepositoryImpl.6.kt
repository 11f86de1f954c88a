package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.paymentmanager.util.orDefault
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

// Syncs feature settings to Firestore: it pushes each feature value and combines the resulting flows.
class SettingsFirestoreRepositoryImpl(
    private val featuresFirestoreIntegrator: FeaturesFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
    private val deviceEnvRepository: DeviceEnvRepository,
) : SettingsFirestoreRepository, FirestoreAccessor {

    override suspend fun syncFeatureSettingsToFirestore(data: FeaturesDataModel): Flow<Boolean> {
        // The merchant key and terminal id are read once, so every sync call below targets the
        // same pair even if the preferences change while the list is being built.
        val merchantKey = settingsPreferences.getMerchantKey()
        val terminalId = settingsPreferences.getTerminalId()

        // The order of this list only sets the order of the results array given to combine. Since
        // those results are reduced with all, reordering or adding entries does not change the
        // outcome.
        val flows = mutableListOf<Flow<Boolean>>()

        // The fallback argument is evaluated before orDefault runs. That means
        // getDefaultLocalServerUrl, and the preference reads it takes, always run, even when
        // data.countryCode is present.
        flows.add(
            featuresFirestoreIntegrator.syncCountryCodeToFirestore(
                merchantKey,
                terminalId,
                data.countryCode.orDefault(
                    deviceEnvRepository.getDefaultLocalServerUrl(
                        settingsPreferences.getEnvironmentMode(),
                        settingsPreferences.isEcms()
                    )
                )
            )
        )

        // AppMode, RecommendationMode, KioskMode and BuzzerNumberMode values go through
        // getFirestoreValue before being passed on. The other fields are passed as they stand on
        // data.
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

        // Like the other enum-backed settings, kioskMode is converted with its own
        // getFirestoreValue, not sent as the raw field.
        flows.add(
            featuresFirestoreIntegrator.syncKiosKModeFirestore(
                merchantKey,
                terminalId,
                KioskMode.getFirestoreValue(data.kioskMode)
            )
        )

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
                data.takeAwayChargeMultiplier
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

        // combine emits nothing until every one of these flows has emitted at least once, so one
        // flow that never emits leaves the caller waiting. After that, it emits again whenever any
        // flow emits, and the result is true only if every latest value is true. A single false
        // makes the whole sync read as failed.
        return combine(*flows.toTypedArray()) { results ->
            results.all { it }
        }.cancellable()
    }
}
