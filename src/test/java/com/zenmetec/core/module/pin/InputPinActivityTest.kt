/*
 * Drives the staff PIN screen against the local backend stub, after a splash has loaded the master
 * data into the database. enterPin opens the PIN screen for a dish and submits the PIN through the
 * presenter, then waits until the screen closes and the stub has seen a new request. The wrong PIN
 * is tried first, so the single stock-out request seen afterwards shows that only the right PIN
 * caused one.
 */
package com.zenmetec.core.module.pin

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.DishEntity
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

/** A staff PIN stocks a dish out; a wrong PIN is refused by the local service and changes nothing. */
@RunWith(RobolectricTestRunner::class)
class InputPinActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun staffPinStocksTheDishOutAndAWrongPinDoesNot() {
        val screen = loadMasterDataAsTheSplashDoes()
        val component = (app as ZenmeTecApplication).appComponent
        val tableDish = TableDish(component.database(), component.preference())
        // Dish 101 comes from the master data the splash loaded; first throws if it is missing.
        val dish = tableDish.getAllFromTable().first { it.dishId == 101 }
        // hasStock is nullable, hence the comparison with true.
        assertTrue(dish.hasStock == true)

        val refused = enterPin(screen, dish, "9999")
        assertEquals("9999", BackendStub.requests("emenusvc/authenticate_staff").last().param("password"))
        assertTrue(refused.isFinishing)
        assertTrue(BackendStub.requests("stock_out_item").isEmpty())
        // The refusal leaves the dish's row in the database unchanged.
        assertTrue(tableDish.getAllFromTable().first { it.dishId == 101 }.hasStock == true)

        val accepted = enterPin(screen, dish, "1234")
        assertEquals("1234", BackendStub.requests("emenusvc/authenticate_staff").last().param("password"))
        // single() also proves the refused attempt sent no stock-out.
        val stockOut = BackendStub.requests("emenusvc/stock_out_item").single()
        assertEquals("101", stockOut.param("item_id"))
        assertEquals(BackendStub.MERCHANT_KEY, stockOut.param("merchant_key"))
        assertTrue(accepted.isFinishing)
        // Passes whether hasStock became false or null.
        assertFalse(tableDish.getAllFromTable().first { it.dishId == 101 }.hasStock == true)
    }

    /** Opens the PIN screen for the dish as the kiosk's content page does, and types the PIN. */
    private fun enterPin(screen: Activity, dish: DishEntity, pin: String): InputPinActivity {
        InputPinActivity.start(screen, 1, dish)
        // start only records the intent; the activity is built from it here.
        val activity = Robolectric.buildActivity(InputPinActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Requests are counted before the PIN goes in, so the wait can see a new one.
        val before = BackendStub.requests("emenusvc/").size
        // Goes straight to the presenter, as a completed PIN entry would, without touching the
        // keypad.
        activity.presenter.onComplete(pin)
        runUntil { activity.isFinishing && BackendStub.requests("emenusvc/").size > before }
        return activity
    }

    private fun loadMasterDataAsTheSplashDoes(): Activity {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(BackendStub.MERCHANT_KEY)
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash starting its next screen marks the master data as loaded.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Cleared so that the first started activity enterPin reads is the PIN screen.
        shadowOf(app).clearNextStartedActivities()
        return splash
    }
}
