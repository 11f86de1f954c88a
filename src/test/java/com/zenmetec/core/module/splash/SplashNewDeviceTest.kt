/*
 * With no merchant key stored, launching the splash must start the setup screen. The test builds
 * the launcher's splash, then advances the main looper up to 100 times in 50 ms steps, about 5 s
 * of looper time with no real sleep, checking for a started activity after each step.
 */
package com.zenmetec.core.module.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.settings.SettingActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start on a device that was never set up: the launcher's splash sends it to the setup screen. */
@RunWith(RobolectricTestRunner::class)
class SplashNewDeviceTest {

    @Test
    fun deviceWithoutMerchantKeyOpensTheSetupScreen() {
        val app: Application = ApplicationProvider.getApplicationContext()
        FirebaseApp.initializeApp(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()

        // The splash may start the next screen while it is being set up, so the check comes before
        // the first idle.
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            next = shadowOf(app).nextStartedActivity
        }

        assertEquals(SettingActivity::class.java.name, next?.component?.className)
    }
}
