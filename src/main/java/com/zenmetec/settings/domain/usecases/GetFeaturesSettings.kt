/*
 * Builds a FeaturesDataModel from the feature flags and options held in SettingsPreferences. Two
 * values fall back to a derived value when their stored form is unset. Arguments are passed by
 * position, so their order must match the FeaturesDataModel constructor.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.SuspendUseCase.None
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetFeaturesSettings @Inject constructor(
    private val settingsPreferences: SettingsPreferences
) : SuspendUseCase<None, FeaturesDataModel>() {

    override suspend fun build(param: None): Result<FeaturesDataModel> = safelyRun {
        with(settingsPreferences) {
            // An empty countryCode is replaced by the code of the country at index countryId. A
            // diningOptions value of -1 is replaced by
            // DiningOptions.getFirestoreValue(diningOptionOld), so a stored 3 passes through
            // unchanged while -1 takes the converted old value.
            FeaturesDataModel(
                countryCode.ifEmpty { SettingConstants.Country.getCountryByIndex(countryId).code },
                countryId,
                appMode,
                diningOptions.takeIf { it != -1 }
                    ?: DiningOptions.getFirestoreValue(diningOptionOld),
                recommendationMode,
                quickAddMode,
                speedMode,
                manualPromoEntry,
                defaultOrderTypeId,
                enabledMasterDataLog,
                refreshInterval,
                enabledAi,
                sendAnalyticsData,
                kioskMode,
                buzzerNumberOption,
                askCustomerName,
                foodCourt,
                takeAwayChargeId,
                takeAwayChargeMultiplier,
                hideTakeAwayItem,
                plasticBagId,
                false,
                skipStockOutValidation,
                isShowDishTag
            )
        }
    }
}
