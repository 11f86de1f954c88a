/*
 * Starts the screen saver or the settings page for the PIN flow, with settingPageV2 choosing
 * between the new and old settings screens.
 */
package com.zenmetec.core.util.redirection

import android.content.Context
import com.zenmetec.component.domain.navigation.PinRedirection
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity

class PinRedirectionImpl : PinRedirection {
    override fun goToScreenSaver(context: Context) {
        StoreCloseActivity.start(context)
    }

    override fun goToSettingPage(context: Context) {
        (context.applicationContext as FeatureFlag.Provider).featureFlag.run {
            if (settingPageV2) SettingActivity.start(context)
            else SettingActivity.startToOldSettings(context)
        }
    }
}
