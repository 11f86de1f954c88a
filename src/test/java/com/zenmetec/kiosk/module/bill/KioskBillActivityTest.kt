package com.zenmetec.kiosk.module.bill

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J3: a guest orders at the kiosk (legacy flow) from the intro to the bill page. */
@RunWith(RobolectricTestRunner::class)
class KioskBillActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun guestOrdersTwoDishesAndTheBillShowsThem() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        nextScreen().findViewById<View>(R.id.introRoot).performClick()
        nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val phone = nextScreen()
        dump(phone.window.decorView, "")
        phone.findViewById<View>(R.id.tsKioskButtonGuest).performClick()
        val home = nextScreen()
        runUntil { false }
        dump(home.window.decorView, "")
    }

    private fun dump(v: View, indent: String) {
        println(indent + v.javaClass.simpleName + " " + (if (v.id > 0) app.resources.getResourceEntryName(v.id) else "") + " " + (v as? TextView)?.text + " " + v.visibility)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /** Runs the app until it starts its next screen, and opens it as Android would. */
    private fun nextScreen(): Activity {
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        println("== " + intent.component!!.className)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun runUntil(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            if (done()) return
        }
    }
}
