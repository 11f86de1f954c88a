/*
 * Sets up an e-menu device against BackendStub, lets the splash open table management, then starts
 * DialogPaxActivity directly with a table, menu header and pax, as the pax picker would. Entering
 * the PIN goes through the presenter to the stub's authenticate_staff call. The test then checks
 * that the table's home opens and that the table, pax, menu header and staff id are stored. The
 * 800x1280 dp qualifier gives the layouts a tablet-sized screen.
 */
package com.zenmetec.emenu.module.tablemanagement.pin

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** E-menu mode: the splash opens table management; a staff PIN confirms the picked table and pax, which are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class DialogPaxActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = BackendStub.stop()

    @Test
    fun staffPinStoresTableAndPaxAndOpensTheTableHome() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        // start() returns the stub's base address, which the server URLs in the preferences are
        // built from.
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(BackendStub.MERCHANT_KEY)
        // commit() stores these values synchronously before the splash is built.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 1)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // nextScreen() returns the activity the splash opened, here table management.
        val tables = app.nextScreen()
        assertEquals(TableManagementActivity::class.java, tables.javaClass)
        // A condition that is never true makes runUntil use all of its 40 steps.
        runUntil(40) { false } // its tables and icons load
        assertTouchable(tables) // Add custom and Setting 48dp each way

        // Table T2 of menu 1 picked with 4 pax (what PaxFragment starts), then the staff PIN entered.
        val pax = Intent(app, DialogPaxActivity::class.java)
            .putExtra(DialogPaxActivity.KEY_TABLE_NO, "T2").putExtra(DialogPaxActivity.KEY_MENU_HEADER_ID, 1)
            .putExtra(DialogPaxActivity.KEY_PAX, 4)
        val activity = Robolectric.buildActivity(DialogPaxActivity::class.java, pax).setup().get()
        // Calls the presenter's completion directly with the four PIN digits, without going
        // through the keypad.
        activity.presenter.onComplete("1234")

        assertEquals(KioskHomeBaseActivity::class.java.name, runUntilNextScreen()?.component?.className)
        // single() fails unless exactly one authenticate_staff request was made; the PIN is sent
        // as its password query parameter.
        assertEquals("1234", BackendStub.requests("authenticate_staff").single().query["password"])
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals("T2", prefs.tableNo)
        assertEquals(4, prefs.pax)
        assertEquals(1, prefs.menuHeaderId)
        // The staff id is not part of the test's input, so it comes from the stub's
        // authenticate_staff answer.
        assertEquals("ST-01", prefs.staffId)
    }

    /** Runs the main looper until the app opens a screen (20 s at most). */
    private fun runUntilNextScreen(): Intent? {
        // 400 steps of 50 ms looper time plus 50 ms sleep, so 20 s at most. Intents without a
        // component are consumed and skipped.
        repeat(400) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) return it }
        }
        return null
    }
}
