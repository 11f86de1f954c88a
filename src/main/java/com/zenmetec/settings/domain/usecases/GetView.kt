/*
 * Reads the current display, customization and session settings from SettingsPreferences and packs
 * them into one ViewDataModel. The model is returned as a Result from a suspending use case that
 * takes no input. Each call reads every preference property again, so the model holds the values
 * seen at the moment build runs.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

/**
 * The SettingsPreferences instance comes in through this injected constructor and is the only
 * source of the model's values.
 */
class GetView @Inject constructor(
    private val settingsPreferences: SettingsPreferences
) : SuspendUseCase<SuspendUseCase.None, ViewDataModel?>() {

    /**
     * The None parameter carries no data, and the Result from safelyRun is returned as it stands.
     */
    override suspend fun build(param: None): Result<ViewDataModel?> = safelyRun {
        // Arguments are positional, so their order must follow the ViewDataModel constructor.
        // Swapping two settings of the same type could still compile but would put their values in
        // each other's fields.
        ViewDataModel(
            settingsPreferences.specialRequest,
            settingsPreferences.showItemCartInReco,
            settingsPreferences.hidePopularSearchTag,
            settingsPreferences.hideLanguageSearchInHome,
            settingsPreferences.allowGuestLogin,
            settingsPreferences.skipLogin,
            settingsPreferences.showRestoImageInHomepage,
            settingsPreferences.hidePoweredBy,
            settingsPreferences.categoryViewMode,
            settingsPreferences.cardViewMode,
            settingsPreferences.twoViewItemRecommendation,
            settingsPreferences.showMatchPercentage,
            settingsPreferences.overrideItemSequenceByAI,
            settingsPreferences.skuNameInCustomization,
            settingsPreferences.overrideSkuSequence,
            settingsPreferences.showHighlightedSku,
            settingsPreferences.showSkuUpgrade,
            settingsPreferences.multiRowCustomization,
            settingsPreferences.singleRowCustomization,
            settingsPreferences.timeoutSession,
            settingsPreferences.dialogTimeoutSession,
            settingsPreferences.confirmSkuChange,
        )
    }
}
