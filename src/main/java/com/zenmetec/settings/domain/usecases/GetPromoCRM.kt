/*
 * Gathers the promotion, CRM and cashback preferences into one PromoCRMDataModel, wrapped in a
 * Result by safelyRun, and reads nothing beyond the stored settings.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetPromoCRM @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
): SuspendUseCase<SuspendUseCase.None, PromoCRMDataModel>() {
    override suspend fun build(param: None): Result<PromoCRMDataModel> = safelyRun {
        // Values are passed by position, so this order must follow the PromoCRMDataModel
        // constructor parameters.
        PromoCRMDataModel(
            settingsPreferences.promoTagId,
            settingsPreferences.restrictedPromoQty,
            settingsPreferences.enabledCrm,
            settingsPreferences.redcatMode,
            settingsPreferences.crmOutletId,
            settingsPreferences.enableCashback,
            settingsPreferences.cashbackClientSecret,
        )
    }
}
