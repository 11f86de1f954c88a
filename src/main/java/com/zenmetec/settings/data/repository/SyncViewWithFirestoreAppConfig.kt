/*
 * Copies the remote AppConfig display and behaviour flags into the local settings preferences,
 * then signals completion to whoever collects the flow. Every config property is nullable and is
 * written only when present, so a key absent from the remote config leaves the previously stored
 * preference unchanged instead of resetting it. All writes go through the settingsPreferences
 * exposed by SettingsLocalRepositoryImpl. The single emit(true) runs only after every assignment
 * has been applied.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal suspend fun FlowCollector<Boolean>.syncViewWithFirestoreAppConfig(
    config: AppConfig,
    repository: SettingsLocalRepositoryImpl,
) {
    // run makes the AppConfig properties readable without a prefix, while the let blocks keep each
    // non-null value as it.
    config.run {
        hidePoweredBy?.let {
            repository.settingsPreferences.hidePoweredBy = it
        }
        categoryViewMode?.let {
            // This is the only value converted with toInt() before storing; every other flag is
            // assigned as it arrives.
            repository.settingsPreferences.categoryViewMode = it.toInt()
        }
        showRestoImageInHomepage?.let {
            repository.settingsPreferences.showRestoImageInHomepage = it
        }
        skuNameInCustomization?.let {
            repository.settingsPreferences.skuNameInCustomization = it
        }
        showItemCartInReco?.let {
            repository.settingsPreferences.showItemCartInReco = it
        }
        cardViewMode?.let {
            repository.settingsPreferences.cardViewMode = it
        }
        hidePopularSearchTag?.let {
            repository.settingsPreferences.hidePopularSearchTag = it
        }
        hideConfirmOrderText?.let {
            repository.settingsPreferences.hideConfirmOrderText = it
        }
        showMatchPercentage?.let {
            repository.settingsPreferences.showMatchPercentage = it
        }
        dishNameAllCaps?.let {
            repository.settingsPreferences.dishNameAllCaps = it
        }
        // The remaining flags follow the same rule: null keeps the local value and non-null
        // overwrites it, and each write is independent of the others.
        overrideSkuSequence?.let { repository.settingsPreferences.overrideSkuSequence = it }
        overrideItemSequenceByAI?.let { repository.settingsPreferences.overrideItemSequenceByAI = it }
        hasCustomizationvalidation?.let { repository.settingsPreferences.hasCustomizationvalidation = it }
        skipStockOutValidation?.let { repository.settingsPreferences.skipStockOutValidation = it }
        allowGuestLogin?.let { repository.settingsPreferences.allowGuestLogin = it }
        showSkuUpgrade?.let { repository.settingsPreferences.showSkuUpgrade = it }
        showHighlightedSku?.let { repository.settingsPreferences.showHighlightedSku = it }
        singleRowCustomization?.let { repository.settingsPreferences.singleRowCustomization = it }
        multiRowCustomization?.let { repository.settingsPreferences.multiRowCustomization = it }
        hideLanguageSearchInHome?.let {
            repository.settingsPreferences.hideLanguageSearchInHome = it
        }
        twoViewItemRecommendation?.let {
            repository.settingsPreferences.twoViewItemRecommendation = it
        }
        specialRequest?.let {
            repository.settingsPreferences.specialRequest = it
        }
        confirmSkuChange?.let {
            repository.settingsPreferences.confirmSkuChange = it
        }
    }

    // Emitted exactly once after all writes, so a collector reacting to true reads preferences
    // that are already updated. If any assignment throws, nothing is emitted and the exception
    // propagates out of the flow.
    emit(true)
}
