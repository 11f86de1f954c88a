package com.zenmetec.settings.data.repository

import com.zenmetec.firestoreintegrator.delegates.accessor.FirestoreAccessor
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.combine

/**
 * Writes view and setup settings to Firestore under the merchant and terminal stored in
 * SettingsPreferences.
 */
class SettingsFirestoreRepositoryImpl(
    private val setupFirestoreIntegrator: SetupFirestoreIntegrator,
    private val viewFirestoreIntegrator: ViewFirestoreIntegrator,
    private val settingsPreferences: SettingsPreferences,
) : SettingsFirestoreRepository, FirestoreAccessor {

    // Pushes the display view settings of the model to Firestore one after another and
    // combines the resulting flows into one.
    override suspend fun syncDisplayViewToFirestore(viewDataModel: ViewDataModel): Flow<Boolean> {
        // The merchant key and terminal ID are read once, so every setting is written under the
        // same pair even if the preferences change during the sync.
        val merchantKey = settingsPreferences.merchantKey
        val terminalId = settingsPreferences.terminalId
        // The order of entries does not affect the result, because all() ignores position. Adding
        // a setting means adding one more flow here, and it also delays the first emission until
        // that flow emits.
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
        // combine emits nothing until each of the 22 flows has emitted at least once. After that,
        // it emits again whenever any flow emits, using the latest value from every flow. The
        // result is true only when every latest value is true, so one false makes the whole result
        // false.
        return combine(*flows) { results -> results.all { it } }.cancellable()
    }
}
