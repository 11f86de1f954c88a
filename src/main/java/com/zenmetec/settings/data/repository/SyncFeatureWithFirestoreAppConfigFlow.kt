/*
 * Applies a remote AppConfig onto settingsPreferences, field by field, then emits true. Each
 * config field is nullable and is written only when present, so absent keys leave the existing
 * local values untouched. Some values are normalised before they are stored: numbers are clamped
 * or floored, enum-like values are mapped through their getPrefsValue helpers, and URLs pass
 * through withUrlSchemeSupport. Some config keys land in differently named preferences.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.util.withUrlSchemeSupport
import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Boolean>.syncFeatureWithFirestoreAppConfigFlow(
    config: AppConfig,
    repository: SettingsLocalRepositoryImpl
) {
    // The same null-skip pattern runs through the whole function, so a partial config updates only
    // what it carries.
    config.emenuLegacyMode?.let { repository.settingsPreferences.emenuLegacyMode = it }
    config.hideEmenuMembership?.let { repository.settingsPreferences.hideEmenuMembership = it }
    config.hideEmenuFeedback?.let { repository.settingsPreferences.hideEmenuFeedback = it }
    config.hideEmenuMenushare?.let { repository.settingsPreferences.hideEmenuMenushare = it }
    config.hideEmenuCallService?.let { repository.settingsPreferences.hideEmenuCallService = it }
    config.hideEmenuViewBill?.let { repository.settingsPreferences.hideEmenuViewBill = it }
    config.timeoutSession?.let {
        // Clamped to 10..600 after toInt(). For example, 5 becomes 10, 900 becomes 600 and 120
        // stays 120.
        repository.settingsPreferences.timeoutSession = it.toInt().coerceIn(10, 600)
    }
    config.waitBeforeStartOver?.let {
        // Stored under dialogTimeoutSession, not a matching name, and clamped to 5..90. For
        // example, 2 becomes 5 and 120 becomes 90.
        repository.settingsPreferences.dialogTimeoutSession = it.toInt().coerceIn(5, 90)
    }
    config.membershipWebUrl?.let { repository.settingsPreferences.membershipUrl = it }
    config.cloudPaymentMode?.let { repository.settingsPreferences.cloudPaymentMode = it }
    config.appMode?.let { repository.settingsPreferences.appMode = AppMode.getPrefsValue(it) }
    // Both URLs are run through withUrlSchemeSupport before they are stored. The kiosk service URL
    // goes to serviceUrl.
    config.localServerUrl?.let {
        repository.settingsPreferences.localServerUrl = it.withUrlSchemeSupport()
    }
    config.kioskServiceUrl?.let {
        repository.settingsPreferences.serviceUrl = it.withUrlSchemeSupport()
    }
    config.printerConsoleIntegration?.let {
        repository.settingsPreferences.printerConsoleIntegration = it
    }
    config.foodCourt?.let {
        repository.settingsPreferences.foodCourt = it
    }
    config.refreshInterval?.let {
        val time = it.toInt()
        // Only a floor of 60 is applied, with no ceiling. For example, 30 becomes 60 and 300 stays
        // 300.
        repository.settingsPreferences.refreshInterval = if (time < 60) 60 else time
    }
    config.defaultOrderTypeId?.let {
        repository.settingsPreferences.defaultOrderTypeId = it
    }
    config.defaultOrderTypeId?.let {
        repository.settingsPreferences.defaultOrderTypeId = it
    }
    // The config's countryId is stored as countryCode, while the countryId preference holds the
    // index looked up from that code.
    config.countryId?.let {
        repository.settingsPreferences.countryCode = it
        repository.settingsPreferences.countryId =
            SettingConstants.Country.getIndexByCountryCode(it)
    }
    config.recommendationMode?.let {
        repository.settingsPreferences.recommendationMode =
            RecommendationMode.getPrefsValue(it)
    }
    config.recommendationCap?.let {
        val value = it.toInt()
        // Capped at 10 with no lower bound. For example, 15 becomes 10 and 7 stays 7.
        repository.settingsPreferences.recommendationCap = if (value <= 10) value else 10
    }
    config.diningOptions?.let {
        val value = it.toInt()
        // The raw number is kept in diningOptions, and its mapped form goes to diningOptionOld, so
        // both are written together.
        repository.settingsPreferences.diningOptions = value
        repository.settingsPreferences.diningOptionOld =
            DiningOptions.getPrefsValue(value)
    }
    config.takeAwayChargeId?.let {
        repository.settingsPreferences.takeAwayChargeId = it
    }
    config.hideTakeAwayItem?.let { repository.settingsPreferences.hideTakeAwayItem = it }
    config.takeAwayChargeMultiplier?.let {
        // Converted through Double to the Float the preference holds.
        repository.settingsPreferences.takeAwayChargeMultiplier = it.toDouble().toFloat()
    }
    config.plasticBagId?.let {
        repository.settingsPreferences.plasticBagId = it
    }
    config.buzzerNumberOption?.let {
        // Converted to Int before mapping through BuzzerNumberMode.
        repository.settingsPreferences.buzzerNumberOption = BuzzerNumberMode.getPrefsValue(it.toInt())
    }
    config.askCustomerName?.let { repository.settingsPreferences.askCustomerName = it }
    config.manualPromoEntry?.let { repository.settingsPreferences.manualPromoEntry = it }
    config.skipStockOutValidation?.let {
        repository.settingsPreferences.skipStockOutValidation = it
    }
    config.sendAnalyticsData?.let { repository.settingsPreferences.sendAnalyticsData = it }
    config.enabledMasterDataLog?.let { repository.settingsPreferences.enabledMasterDataLog = it }
    config.enabledAi?.let { repository.settingsPreferences.enabledAi = it }
    // Overwrites any kioskMode that savePaymentFlow derived from the payment bank code.
    config.kioskMode?.let { repository.settingsPreferences.kioskMode = KioskMode.getPrefsValue(it) }
    config.speedMode?.let { repository.settingsPreferences.speedMode = it }
    config.quickAddMode?.let { repository.settingsPreferences.quickAddMode = it }

    // True is emitted even when every config field was null and nothing was written.
    emit(true)
}
