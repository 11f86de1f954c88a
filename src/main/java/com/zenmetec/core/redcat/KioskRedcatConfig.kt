/*
 * Exposes the stored environment mode, as an integer from AppEnvironment, and the merchant key,
 * both read from preferences on each access.
 */
package com.zenmetec.core.redcat

import com.zenmetec.android.redcat.base.RedcatConfig
import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.core.util.preferences.AppsPreferences

class KioskRedcatConfig(private val appPreference: AppsPreferences): RedcatConfig {
    override val appEnvironment: Int
        get() = AppEnvironment.getAppEnvironment(appPreference.environmentMode)

    override val merchantKey: String
        get() = appPreference.getAppMerchantKey()
}
