/*
 * Carries out navigation requested from settings: the old settings screen, the Tyro web page, the
 * Bluetooth finder and two kinds of restart. The injected AppsPreferences is read only to pass the
 * environment mode to the web page.
 */
package com.zenmetec.core.util.redirection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.tyro.WebViewActivity
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.printer.bluetooth.BluetoothFinder
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.settings.domain.router.SettingsRedirection
import javax.inject.Inject

class SettingsRedirectionImpl @Inject constructor(
    val appsPreferences: AppsPreferences
) : SettingsRedirection {
    override fun redirectToOldSetting(context: Context, isFromSplash: Boolean) {
        SettingActivity.startToOldSettings(context, isFromSplash)
    }

    override fun redirectToTyroPage(context: Context) {
        WebViewActivity.startActivity(context, 1, appsPreferences.environmentMode)
    }

    /**
     * The finder is launched for a result, which reaches the caller through the callback
     * registered with the launcher.
     */
    override fun redirectToBluetoothFinder(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, BluetoothFinder::class.java)
        launcher.launch(intent)
    }

    override fun restartKioskApp(context: Context) {
        val activity = context as? Activity
        val intent = Intent(context, KioskIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // When the context is an Activity, the transition is turned off both before and after the
        // start, so the intro screen, now the task's root, appears without animation.
        activity?.overridePendingTransition(0, 0)
        context.startActivity(intent)
        activity?.overridePendingTransition(0, 0)
    }

    override fun restartApp(activity: Activity) {
        activity.restartApp(AppCoreConstant.RESTART_FROM_SETTINGS, null, null, false)
    }
}
