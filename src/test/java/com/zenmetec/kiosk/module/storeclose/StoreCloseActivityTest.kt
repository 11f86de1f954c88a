/*
 * Runs the kiosk from its launcher through intro, dine-in and home, then opens the staff PIN
 * screen by tapping the header four times. A correct PIN leads to StoreCloseActivity and writes
 * is_online false to the terminal's Firestore config document. Four taps on the closed image and
 * the PIN again finish that screen. The test then writes is_online itself: the closed screen must
 * come up and survive a bounded wait while false, and finish once true. The backend stub and Koin
 * are stopped after each test so the next one can start both again.
 */
package com.zenmetec.kiosk.module.storeclose

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Staff close the store (PIN page 3) and reopen it (page 4); the cloud's online switch keeps the closed screen up while offline. */
@RunWith(RobolectricTestRunner::class)
class StoreCloseActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use builds a new reference to
     * ts_master_data/<merchant>/ts_app_config/<terminal>; the close flow writes is_online here and
     * the test writes it to act as the cloud.
     */
    private val terminal get() = FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
        .collection("ts_app_config").document(BackendStub.TERMINAL_ID)

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun staffCloseAndReopenTheStoreAndTheCloudKeepsItClosedWhileOffline() {
        FirebaseApp.initializeApp(app)
        // Makes the process name match the package, as on a device where the app runs in its
        // default process.
        app.applicationInfo.processName = app.packageName
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // The flag is written before launch so the settings flow the splash starts sees
        // setting_page_v2 on.
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .set(mapOf("ts_feature_flag" to mapOf("setting_page_v2" to true)))
        // A kiosk freshly set up with the new settings, cloud sync on and no phone login before the menu.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putBoolean("appconfig_cloud_sync_enabled", true).putBoolean("skipLogin", true)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        // setup() takes the splash through create, start and resume with the launcher intent, as a
        // tap on the app icon would.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intro = app.nextScreen()
        // The service the splash starts, as Android would run it.
        Robolectric.buildService(MasterDataSyncService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        intro.findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val home = app.nextScreen()
        // Four taps on the header are what open the PIN screen; the PIN screen's page then decides
        // what the PIN does.
        fourTaps(home.findViewById(R.id.ts_kiosk_button_header))
        enterPin(app.nextScreen(), "1234")
        val closed = app.nextScreen()
        assertEquals(StoreCloseActivity::class.java, closed.javaClass)
        // Closing the store must already have reached Firestore with is_online false, not just
        // shown the screen.
        assertEquals(false, terminal.get().result!!.data!!["is_online"])

        fourTaps(closed.findViewById(R.id.imgStoreClosed))
        enterPin(app.nextScreen(), "1234")
        runUntil { closed.isFinishing }
        assertTrue(closed.isFinishing)
        // Drops queued activity starts so the next nextScreen only sees what the Firestore change
        // starts.
        shadowOf(app).clearNextStartedActivities()

        // With no tap at all, the offline value alone must bring up the closed screen.
        terminal.update(mapOf("is_online" to false))
        val closedByCloud = app.nextScreen()
        assertEquals(StoreCloseActivity::class.java, closedByCloud.javaClass)
        // The condition must stay false for the whole bounded wait: while is_online is false the
        // closed screen is held up.
        runUntil(40) { closedByCloud.isFinishing }
        assertFalse(closedByCloud.isFinishing)
        terminal.update(mapOf("is_online" to true))
        runUntil { closedByCloud.isFinishing }
        assertTrue(closedByCloud.isFinishing)
    }

    /**
     * Each tap is an ACTION_DOWN then an ACTION_UP at (0,0) dispatched straight to the view, eight
     * events in all, so its touch handling counts four taps.
     */
    private fun fourTaps(view: View) = repeat(4) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** The staff PIN typed on the PIN screen (its pad reports the completed PIN to the presenter). */
    private fun enterPin(screen: Activity, pin: String) {
        // Checks the screen is the PIN screen, then hands the PIN to its presenter, skipping the
        // on-screen pad.
        assertEquals(InputPinActivity::class.java, screen.javaClass)
        (screen as InputPinActivity).presenter.onComplete(pin)
    }
}
