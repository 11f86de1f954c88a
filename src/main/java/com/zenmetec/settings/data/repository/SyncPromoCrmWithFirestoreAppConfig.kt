/*
 * Copies the CRM, Redcat, promo and cashback fields of a Firestore AppConfig into the preferences
 * of SettingsLocalRepositoryImpl. Only non-null fields are written, and true is emitted once
 * afterwards.
 */
package com.zenmetec.settings.data.repository

import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.firestoreintegrator.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.syncPromoCrmWithFirestoreAppConfig(
    config: AppConfig,
    impl: SettingsLocalRepositoryImpl
) {
    config.enabledCrm?.let { enabled ->
        impl.settingsPreferences.crmEnabled = enabled
    }

    // The raw Firestore mode is converted to its preference value through RedcatMode.
    config.redcatMode?.let { mode ->
        impl.settingsPreferences.redcatMode = RedcatMode.getPrefsValue(mode)
    }

    config.crmOutletId?.let { outletId ->
        impl.settingsPreferences.crmOutletId = outletId
    }

    config.qrScanForCRM?.let { scan ->
        impl.settingsPreferences.qrScanForCrm = scan
    }

    // The promo tag is stored as an Int, so the raw value is converted with toInt.
    config.promoTagId?.let { tagId ->
        impl.settingsPreferences.promoTagId = tagId.toInt()
    }

    config.restrictedPromoQty?.let { restricted ->
        impl.settingsPreferences.restrictedPromoQty = restricted
    }

    config.enableCashback?.let { enable ->
        impl.settingsPreferences.enableCashback = enable
    }

    config.cashbackClientSecret?.let { secret ->
        impl.settingsPreferences.cashbackClientSecret = secret
    }

    // True is emitted even if every field was null.
    emit(true)
}
