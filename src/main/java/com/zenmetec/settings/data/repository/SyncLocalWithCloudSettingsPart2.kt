/*
 * Writes the non-null fields of a CloudSettingsModel into the repository's settingsPreferences,
 * then emits true on the given collector. A null cloud value leaves the stored local value
 * unchanged, and true is emitted only after all writes have run.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.settings.domain.model.CloudSettingsModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun syncLocalWithCloudSettingsPart2(
    flow: FlowCollector<Boolean>,
    cloudAppConfig: CloudSettingsModel,
    thiz: SettingsLocalRepositoryImpl
) {
    cloudAppConfig.isCustomerNameEntry?.let {
        thiz.settingsPreferences.askCustomerName = it
    }
    cloudAppConfig.manualPromoCodeEntry?.let {
        thiz.settingsPreferences.manualPromoEntry = it
    }
    cloudAppConfig.isSpeedMode?.let {
        thiz.settingsPreferences.speedMode = it
    }

    cloudAppConfig.isItemNameUppercase?.let {
        thiz.settingsPreferences.dishAllNameCaps = it
    }
    cloudAppConfig.isSpeedMode?.let {
        thiz.settingsPreferences.speedMode = it
    }
    cloudAppConfig.isEnableCrm?.let {
        thiz.settingsPreferences.crmEnabled = it
    }
    cloudAppConfig.allowGuestLogin?.let {
        thiz.settingsPreferences.allowGuestLogin = it
    }
    cloudAppConfig.isEnableCashback?.let {
        thiz.settingsPreferences.enableCashback = it
    }
    cloudAppConfig.memberLoginWebUrl?.let {
        thiz.settingsPreferences.membershipUrl = it
    }
    // Unlike the other fields, an empty string is skipped here too; the fallback only satisfies
    // the nullable type, since the guard already rules out null.
    if (!cloudAppConfig.advocadoOutletId.isNullOrEmpty()) {
        thiz.settingsPreferences.crmOutletId = cloudAppConfig.advocadoOutletId ?: ""
    }
    flow.emit(true)


}
