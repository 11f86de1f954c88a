package com.zenmetec.settings.data.repository

import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each view flag from the remote app config into local settings preferences, then signals
 * completion to the collector.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun FlowCollector<Boolean>.syncViewWithFirestoreAppConfig(
    config: AppConfig,
    repository: SettingsLocalRepositoryImpl,
) {
    config.run {
        // A null field means the config did not carry that flag, so the stored preference is left
        // as it was rather than cleared.
        hidePoweredBy?.let {
            repository.settingsPreferences.setHidePoweredBy(it)
        }
        categoryViewMode?.let {
            // The category view mode is stored as an Int, so the config value is converted before
            // saving.
            repository.settingsPreferences.setCategoryViewMode(it.toInt())
        }
        showRestoImageInHomepage?.let {
            repository.settingsPreferences.setShowRestoImageInHomepage(it)
        }
        skuNameInCustomization?.let {
            repository.settingsPreferences.setSkuNameInCustomization(it)
        }
        showItemCartInReco?.let {
            repository.settingsPreferences.setShowItemCartInReco(it)
        }
        cardViewMode?.let {
            repository.settingsPreferences.setCardViewMode(it)
        }
        hidePopularSearchTag?.let {
            repository.settingsPreferences.setHidePopularSearchTag(it)
        }
        hideConfirmOrderText?.let {
            repository.settingsPreferences.setHideConfirmOrderText(it)
        }
        showMatchPercentage?.let {
            repository.settingsPreferences.setShowMatchPercentage(it)
        }
        dishNameAllCaps?.let {
            repository.settingsPreferences.setDishNameAllCaps(it)
        }
        overrideSkuSequence?.let { repository.settingsPreferences.setOverrideSkuSequence(it) }
        overrideItemSequenceByAI?.let { repository.settingsPreferences.setOverrideItemSequenceByAI(it) }
        hasCustomizationvalidation?.let { repository.settingsPreferences.setHasCustomizationvalidation(it) }
        skipStockOutValidation?.let { repository.settingsPreferences.setSkipStockOutValidation(it) }
        allowGuestLogin?.let { repository.settingsPreferences.setAllowGuestLogin(it) }
        showSkuUpgrade?.let { repository.settingsPreferences.setShowSkuUpgrade(it) }
        showHighlightedSku?.let { repository.settingsPreferences.setShowHighlightedSku(it) }
        singleRowCustomization?.let { repository.settingsPreferences.setSingleRowCustomization(it) }
        multiRowCustomization?.let { repository.settingsPreferences.setMultiRowCustomization(it) }
        hideLanguageSearchInHome?.let {
            repository.settingsPreferences.setHideLanguageSearchInHome(it)
        }
        twoViewItemRecommendation?.let {
            repository.settingsPreferences.setTwoViewItemRecommendation(it)
        }
        specialRequest?.let {
            repository.settingsPreferences.setSpecialRequest(it)
        }
        confirmSkuChange?.let {
            repository.settingsPreferences.setConfirmSkuChange(it)
        }
    }

    // Emits true on every call, even when all fields were null and nothing was written; it only
    // marks that the pass finished.
    emit(true)
}
