/*
 * Starts the kiosk's splash from the launcher under Robolectric with the back end served by
 * BackendStub, then checks the screen it opens and what it stores. Each test first calls
 * setUpDevice to write the merchant key and service addresses into the preferences, then calls
 * startFromLauncher. startFromLauncher pumps the main looper until the splash starts another
 * activity or shows a dialog. A known key must lead to the kiosk intro with dishes stored, and an
 * unknown key must lead to a dialog and an empty dish table. The time-based display checks drive
 * the database migration manager directly on a worker thread.
 */
package com.zenmetec.core.module.splash

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.DateDisplayRangesEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplayDishEntity
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity
import com.zenmetec.core.repository.entity.TimeDisplayRangesEntity
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import com.zenmetec.stub.backend.BackendStub
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The start: the launcher's splash loads the merchant's settings and master data from the back end. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        // Each test's application starts Koin again, and Koin refuses a second start while one is
        // running, so it is stopped here.
        stopKoin()
    }

    @Test
    fun knownMerchantGetsItsMenuStoredAndTheKioskIntro() {
        setUpDevice(BackendStub.MERCHANT_KEY)

        val next = startFromLauncher()

        assertEquals(KioskIntroActivity::class.java.name, next?.component?.className)
        val component = (app as ZenmeTecApplication).appComponent
        val dishes = TableDish(component.database(), component.preference()).getAllFromTable()
        assertTrue(dishes.any { it.dishId == 101 && it.dishName == "Wonton Noodle Soup" })
        // hasData must be set once the master data is stored, which the dish check above already
        // confirms.
        assertTrue(component.preference().hasData)

        // a time-based setting showing a dish on two date ranges and two time ranges shows it while now lies in the first of each
        fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)
        // The worker thread writes this and the main thread reads it only after join, so the read
        // sees the worker's write.
        var shown = emptyList<ModelDish>()
        // Room by default refuses database work on the main thread, and Robolectric runs the test
        // on it, so this work runs on its own thread.
        thread {
            component.masterData().databaseMigrationManager.apply {
                // Id 9 is the key that every range and dish row below refers to through
                // timeBasedId.
                migrateTBDSetting(listOf(TimeBasedSettingEntity().apply { id = 9; allDay = false; allTime = false; allDaysWeek = true; showHide = true; isActive = true; isDeleted = false }))
                // mapIndexed gives the two ranges ids 1 and 2, and only the first one (yesterday
                // to tomorrow) contains today.
                migrateTBDDRD(listOf(day(-1) to day(1), day(10) to day(20)).mapIndexed { i, (from, until) -> DateDisplayRangesEntity().apply { id = i + 1; timeBasedId = 9; toDate = from; untilDate = until } })
                migrateTBDTRD(listOf("00:00:00" to "23:59:59", "23:59:59" to "00:00:00").mapIndexed { i, (from, until) -> TimeDisplayRangesEntity().apply { id = i + 1; timeBasedId = 9; toTime = from; untilTime = until } })
                migrateTBDDish(listOf(TimeBasedDisplayDishEntity().apply { id = 1; timeBasedId = 9; dishId = 101 }))
                calculateTimeBasedDisplay()
            }
            // The assertion reads only what calculateTimeBasedDisplay leaves in the dish table, so
            // it must run first.
            shown = component.masterDataDatabase().dishDAO.getDishesByIds(listOf(101L))
        }.join()
        assertEquals(listOf(101L), shown.map { it.dishId })

        // a date range shows the dish all through its until day, and a range of one day ends with that day
        for ((range, expected) in listOf((day(-1) to day(0)) to listOf(101L), (day(-1) to day(-1)) to emptyList())) {
            thread {
                component.masterData().databaseMigrationManager.apply {
                    // This clears the earlier ranges of setting 9, so only the single range
                    // written next decides. For example, yesterday to today shows dish 101, and
                    // yesterday alone does not.
                    deleteDRDWithTBDid(9)
                    migrateTBDDRD(listOf(DateDisplayRangesEntity().apply { id = 1; timeBasedId = 9; toDate = range.first; untilDate = range.second }))
                    calculateTimeBasedDisplay()
                }
                shown = component.masterDataDatabase().dishDAO.getDishesByIds(listOf(101L))
            }.join()
            // The message names the range pair, so a failure shows which case broke.
            assertEquals(range.toString(), expected, shown.map { it.dishId })
        }
    }

    @Test
    fun merchantKeyTheBackEndDoesNotKnowShowsTheFailureDialog() {
        setUpDevice("MK-NOPE-0404")

        val next = startFromLauncher()

        // A null result means either a dialog showed or nothing happened in time, and the next
        // line tells the two apart.
        assertNull(next)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        val component = (app as ZenmeTecApplication).appComponent
        assertTrue(TableDish(component.database(), component.preference()).getAllFromTable().isEmpty())
    }

    /** A kiosk set up with this merchant key, its service addresses on the back-end stand-in. */
    private fun setUpDevice(merchantKey: String) {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        // Called without a key in both tests, so the unknown-key test differs only in the
        // merchant_key preference.
        BackendStub.putMerchantInFirestore()
        // commit writes synchronously, so the splash reads these values when it starts.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", merchantKey).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
    }

    /** Opens the launcher's activity and runs the app until it opens the next screen or shows a dialog (20 s at most). */
    private fun startFromLauncher(): Intent? {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This fails early and clearly if the manifest's launcher activity is not the splash.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        repeat(400) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The real sleep lets network and database threads make progress, while idleMainLooper
            // advances only the looper's clock.
            Thread.sleep(50)
            // nextStartedActivity removes the intent it returns. It is checked before the dialog,
            // so a navigation wins when both happen in the same turn.
            shadowOf(app).nextStartedActivity?.let { return it }
            if (ShadowDialog.getLatestDialog()?.isShowing == true) return null
        }
        return null
    }
}
