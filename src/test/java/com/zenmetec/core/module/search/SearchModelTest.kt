package com.zenmetec.core.module.search

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import com.zenmetec.kiosk.module.search.dagger.KioskSearchModule
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Search: after the splash has loaded the master data, a search text finds the dishes named with it, and on the kiosk's
 * search page the clear button empties the field. Staff PIN: a long press on a dish opens the staff PIN page, whose keys
 * refuse a wrong PIN and, with the right one, stock the dish out; the stocked-out dish then shows the Item unavailable dialog.
 * Session timeout: the idle home asks for more time, and with no answer starts over at the intro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class SearchModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun searchTextFindsTheDishesWhoseNameHoldsIt() {
        val intro = launch()
        assertEquals(KioskIntroActivity::class.java, intro.javaClass)

        // The search screen's model, as its Dagger module builds it from the app's graph.
        val c = (app as ZenmeTecApplication).appComponent
        val model = KioskSearchModule(KioskSearchFragment()).model(
            c.database(), c.preference(), c.zenmetecLanguage(), c.styleManager(), c.zenmetecAnalytics(),
            c.retrofit().create(AppCoreService::class.java), c.featureFlag()
        )

        val found = model.searchDish("bowl").blockingFirst()

        assertEquals(setOf("Chicken Rice Bowl", "Teriyaki Salmon Bowl"), found.map { it.dishName }.toSet())
        assertEquals(setOf(201, 202), found.map { it.dishId }.toSet())

        // On the home's search page, once text is typed, a touch on the clear button empties the field
        val home = home(intro)
        touch(home.findViewById(R.id.ts_kiosk_button_search))
        runUntil { home.findViewById<View>(R.id.ts_kiosk_textfield_search)?.isShown == true }
        val field = home.findViewById<EditText>(R.id.ts_kiosk_textfield_search)
        field.setText("bowl")
        val clear = home.findViewById<View>(R.id.ts_kiosk_button_clear)
        runUntil { clear.isShown && clear.height > 0 }
        touch(clear)
        runUntil(10) { field.text.isEmpty() }
        assertEquals("", field.text.toString())

        // A text no dish holds brings "No items found.", whose OK reads on its themed button
        field.setText("pizza")
        fun alert() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.ts_kiosk_textview_dialogtitle) != null }
        runUntil { alert() != null }
        val dialog = alert()!!
        assertEquals("No items found.", dialog.findViewById<TextView>(R.id.ts_kiosk_textview_dialogtitle).text.toString())
        assertTouchable(home)
        touch(dialog.findViewById(R.id.ts_kiosk_button_positive))
        runUntil(20) { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun staffPinStocksADishOutFromALongPress() {
        val home = home(launch())
        val tableDish = (app as ZenmeTecApplication).appComponent.run { TableDish(database(), preference()) }
        val categories = home.findViewById<RecyclerView>(R.id.rvCategory)
        runUntil { categories.findViewHolderForAdapterPosition(1) != null }
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Noodles
        fun wonton() = views(home.findViewById(R.id.rvSubCategory))
            .first { it.id == R.id.ts_kiosk_label_itemname && (it as TextView).text == "Wonton Noodle Soup" }
        runUntil { runCatching { wonton().isShown }.getOrDefault(false) }

        fun enterPin(pin: String): Activity {
            longPress(wonton())
            val page = app.nextScreen()
            assertEquals(InputPinActivity::class.java, page.javaClass)
            runUntil(10) { false }
            assertTouchable(page)
            touch(page.findViewById(R.id.ts_kiosk_label_authenticationrequired)) // A touch on the card's title leaves it open
            runUntil(10) { false }
            assertFalse(page.isFinishing)
            val keys = page.findViewById<ViewGroup>(R.id.pinView)
            pin.forEach { d -> touch(views(keys).first { it.id == R.id.button && (it as TextView).text == "$d" }) }
            runUntil { page.isFinishing }
            return page
        }
        enterPin("9999")
        assertEquals("Failed to change stock status", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStub.requests("emenusvc/stock_out_item").isEmpty())
        enterPin("1234")
        assertEquals("101", BackendStub.requests("emenusvc/stock_out_item").single().param("item_id"))
        assertFalse(tableDish.getAllFromTable().first { it.dishId == 101 }.hasStock == true)

        // The stocked-out dish, touched, shows the Item unavailable dialog, whose button carries its word
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Noodles again: the list is read afresh
        runUntil(20) { false }
        touch(wonton())
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Item unavailable", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTouchable(home)
        assertEquals(listOf("OK"), views(dialog.window!!.decorView).filter { it is Button && it.isShown && it.height > 0 }.map { (it as Button).text.toString() })
        touch(dialog.findViewById(R.id.btnPrimary))
        runUntil(20) { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun idleHomeAsksForMoreTimeThenStartsOver() {
        // With the session timeout set up (10 s), the idle home asks whether more time is needed; more time closes the
        // dialog, and when it comes again with no answer its countdown ends and the kiosk starts over at the intro
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit().putInt("timeOutSecond", 10).commit()
        val home = home(launch())
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Still there?", dialog.findViewById<TextView>(R.id.tvTimeoutTitle).text.toString())
        runUntil(10) { dialog.findViewById<TextView>(R.id.tvTimeoutTime).text.isNotEmpty() } // (the countdown)
        assertTouchable(home)
        touch(dialog.findViewById(R.id.btnNeedMoreTime))
        runUntil(20) { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        assertEquals(KioskIntroActivity::class.java, app.nextScreen().javaClass)
    }

    /** The tags of a tag group: each tag stored in the group comes back. */
    @Test
    fun tagGroupGivesAllItsTags() {
        Executors.newSingleThreadExecutor().submit {
            val db = Room.inMemoryDatabaseBuilder(app, MasterDataDatabase::class.java).build()
            db.tagDAO.insert(ModelTag(tagId = 1, tagGroupId = 5, tagName = "Spicy"))
            db.tagDAO.insert(ModelTag(tagId = 2, tagGroupId = 5, tagName = "Vegetarian"))
            db.tagDAO.insert(ModelTag(tagId = 3, tagGroupId = 6, tagName = "New"))
            val tags = runBlocking { db.tagDAO.getTagsByTagGroupId(5).first() }
            db.close()
            assertEquals(listOf("Spicy", "Vegetarian"), tags.map { it.tagName })
        }.get()
    }

    /** The kiosk started from the launcher as the start command does; returns the screen the splash opens. */
    private fun launch(): Activity {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60") // every device has one
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(BackendStub.MERCHANT_KEY)
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        return app.nextScreen()
    }

    /** From the intro: dine in, as a guest, to the home. */
    private fun home(intro: Activity): Activity {
        intro.findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val phone = app.nextScreen()
        runUntil(10) { false }
        phone.findViewById<View>(R.id.tsKioskButtonGuest).performClick()
        val home = app.nextScreen()
        runUntil(40) { false }
        return home
    }

    /** A finger held on the middle of [view] past the long-press timeout, then lifted. */
    private fun longPress(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        runUntil(20) { false }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
