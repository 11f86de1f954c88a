/*
 * Carries out home-screen navigation by starting the activity for each destination from the given
 * context. The settings and dining-option routes read flags from the application's
 * FeatureFlag.Provider to pick between two screens. The other routes open one fixed screen, and
 * the restart clears the task down to the intro screen.
 */
package com.zenmetec.core.util.redirection

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.home.domain.route.HomeRedirection
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity

class HomeRedirectionImpl : HomeRedirection {

    override fun goToSettingPage(context: Context) {
        (context.applicationContext as FeatureFlag.Provider).featureFlag.run {
            if (settingPageV2) SettingActivity.start(context)
            else SettingActivity.startToOldSettings(context)
        }
    }

    override fun goToDiningOption(context: Context) {
        (context.applicationContext as FeatureFlag.Provider).featureFlag.run {
            // With the flag on, the revamped activity opens at the dining option route through
            // startAndClear; otherwise the older dining location screen opens.
            if (orderingFlowV2) {
                PreorderingRevampActivity.startAndClear(context, "DiningOptionScreen")
            }else {
                KioskDiningLocationActivity.start(context)
            }
        }
    }

    override fun goToLoginPage(context: Context) {
        // The login page is the phone input route inside the revamped activity, tagged as coming
        // from home.
        PreorderingRevampActivity.start(context, "InputPhoneScreen", from = "FromHome")
    }

    override fun goToBillPage(context: Context) {
        KioskBillActivity.start(context)
    }

    override fun goToScreenSaver(context: Context) {
        StoreCloseActivity.start(context)
    }

    override fun restartKioskApp(context: Context) {
        // CLEAR_TASK together with NEW_TASK wipes the task so the intro screen becomes its root;
        // when the context is an Activity, the transition animation is suppressed.
        val intent = Intent(context, KioskIntroActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(0, 0)
    }

}
