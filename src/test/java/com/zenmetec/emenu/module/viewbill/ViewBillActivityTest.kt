package com.zenmetec.emenu.module.viewbill

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.customization.adapter.CustomizationSummaryAdapter
import com.zenmetec.core.module.customization.adapter.v2.NewCustomizationAdapter
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.customization.KioskCustomizationView
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** E-menu mode: at table T2 with 3 pax, two dishes ordered from the table's home are sent to the local service; view bill lists them; then the menu bar's call waiter, menu share and update pax. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ViewBillActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun dishesOrderedAtTheTableAreSentAndListedOnTheBill() {
        // A kiosk's touch screen is in touch mode (no view takes focus and scrolls the dish carousel to itself).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "7a1e3c5b9d2f4e60") // every device has one
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(BackendStub.MERCHANT_KEY)
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 1)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen() // table management; table T2 of menu 1 picked with 3 pax (what PaxFragment starts), then the staff PIN
        val pax = Intent(app, DialogPaxActivity::class.java)
            .putExtra(DialogPaxActivity.KEY_TABLE_NO, "T2").putExtra(DialogPaxActivity.KEY_MENU_HEADER_ID, 1)
            .putExtra(DialogPaxActivity.KEY_PAX, 3)
        val pin = Robolectric.buildActivity(DialogPaxActivity::class.java, pax).setup().get()
        runUntil(10) { false }
        assertTouchable(pin) // Its subtitle readable on the white card
        pin.presenter.onComplete("1234")
        val home = app.nextScreen()
        assertEquals(KioskHomeBaseActivity::class.java, home.javaClass)
        // once the dish images are in, search, Log in, Start over and every other button of the table's home can be touched
        runUntil(100) { views(home.window.decorView).any { it.id == R.id.imgDish && it.isShown && (it as ImageView).drawable != null } }
        assertTouchable(home)

        order(home, "Teriyaki Salmon Bowl", null, null)
        order(home, "Chicken Rice Bowl", "Large", "Fried Egg")
        home.findViewById<View>(R.id.ts_kiosk_button_addtocart).performClick()
        val bill = app.nextScreen()
        assertEquals(KioskBillActivity::class.java, bill.javaClass)
        // The send-order page's loading text shows with its loading panel (the bill may be in already) and goes with it.
        val loading = bill.findViewById<TextView>(R.id.tvMessage)
        assertEquals(bill.findViewById<View>(R.id.loadingrl).isShown, loading.isShown)
        // Once both lines' dish images are in, a finger reaches Send Order to Kitchen below them
        runUntil { views(bill.findViewById(R.id.rvOrderList)).filter { it.id == R.id.imgDish }.let { d -> d.size == 2 && d.all { (it as ImageView).drawable != null } } }
        runUntil(40) { false }
        assertTrue(!loading.isShown && !bill.findViewById<View>(R.id.lottieLoading).isShown)
        assertTouchable(bill)
        assertEquals("Send Order to Kitchen", bill.findViewById<TextView>(R.id.tsKioskButtonNext).text.toString())
        touch(bill.findViewById(R.id.tsKioskButtonNext))

        // Sent to the table's order on the local service; the app restarts to the table's home.
        val tableHome = app.nextScreen()
        assertEquals(KioskHomeBaseActivity::class.java, tableHome.javaClass)
        val sent = BackendStub.requests("update_order_list").single()
        assertEquals("T2", sent.param("table_no"))
        assertEquals("3", sent.param("pax"))
        val items = sent.param("order_list").orEmpty()
        assertTrue(items, items.contains("\"sku_id\": \"2021\"") && items.contains("\"sku_id\": \"2012\""))

        tableHome.findViewById<View>(R.id.tsKioskLayouteMenuViewBill).performClick()
        val viewBill = app.nextScreen()
        // The loading text shows with the spinner (the bill may be in already) and goes with it once the bill is in.
        val message = viewBill.findViewById<TextView>(R.id.tvMessage)
        val spinner = viewBill.findViewById<View>(R.id.progress_circular)
        assertEquals("One moment - calculating bill...", message.text.toString())
        assertEquals(spinner.isShown, message.isShown)
        runUntil { BackendStub.requests("get_bill_info").isNotEmpty() && viewBill.findViewById<TextView>(R.id.tvPrice).text.isNotBlank() }
        assertTrue(!message.isShown && !spinner.isShown)
        assertEquals("T2", BackendStub.requests("get_bill_info").single().param("table_no"))
        val content = viewBill.findViewById<TextView>(R.id.textView).text.toString()
        assertTrue(content, content.contains("1 x Teriyaki Salmon Bowl (Regular) 12.90") && content.contains("1 x Chicken Rice Bowl (Large) 9.30"))
        assertEquals("$26.62", viewBill.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertTouchable(viewBill) // Its close and Back in reach, its texts readable

        // The menu bar: call waiter "Water" prints for T2, menu share shows the QR, the pax (double-tapped) set to 5.
        tableHome.findViewById<View>(R.id.tsKioskLayouteMenuCallService).performClick()
        val toasts = ShadowToast.shownToastCount()
        val waiter = app.nextScreen()
        runUntil(20) { false }
        assertTouchable(waiter) // Its close 48dp
        tap(waiter.findViewById(R.id.rvCallWaiter), R.id.ts_kiosk_label_itemname, "Water")
        runUntil { BackendStub.requests("rest/print/general").isNotEmpty() }
        val call = BackendStub.requests("rest/print/general").single().json()
        assertEquals("Water T2", call.get("freetext").asString + " " + call.get("terminal").asString)
        runUntil(40) { ShadowToast.shownToastCount() > toasts } // the toast of the call, which the app gives no text
        assertEquals("A waiter will be with you shortly", ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.tvText).text.toString())
        val io = TestScheduler() // the page's loading shows on the main thread as it opens, before any io work runs
        RxJavaPlugins.setIoSchedulerHandler { io }
        tableHome.findViewById<View>(R.id.tsKioskLayouteMenuMenuSHare).performClick()
        val share = app.nextScreen()
        val qr = share.findViewById<ImageView>(R.id.qrcode_main_imageview)
        assertEquals(View.GONE, qr.visibility)
        RxJavaPlugins.setIoSchedulerHandler(null)
        io.triggerActions()
        runUntil { qr.drawable != null }
        assertTouchable(share) // Its close 48dp
        assertTrue(BackendStub.requests("mobile/rest/qrcode/create").size == 1 && qr.drawable is BitmapDrawable)
        val tablePax = tableHome.findViewById<View>(R.id.tsKioskTextviewTablePax)
        repeat(2) { listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { tablePax.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) } }
        val paxDialog = app.nextScreen()
        runUntil(10) { false }
        assertTouchable(paxDialog) // Cancel and OK readable on the theme's colour
        paxDialog.findViewById<EditText>(R.id.tsKioskEditTextPax).setText("5")
        paxDialog.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(KioskHomeBaseActivity::class.java, app.nextScreen().javaClass)
        assertEquals("5", BackendStub.requests("change_pax").single().param("pax"))
    }

    /**
     * Opens the dish from the Rice category of the table's home, picks its size if it has several, and adds it to the order,
     * with the add-on [option] picked on the customisation page that opens.
     */
    private fun order(home: Activity, dish: String, sku: String?, option: String?) {
        tap(home.findViewById(R.id.rvCategory), R.id.ts_kiosk_button_categoryname, "Rice")
        runUntil(20) { false }
        tap(home.findViewById(R.id.rvSubCategory), R.id.ts_kiosk_label_itemname, dish)
        val detail = app.nextScreen()
        assertEquals(dish, detail.findViewById<TextView>(R.id.tsKioskLabelItemname).text.toString())
        sku?.let { name ->
            val skus = detail.findViewById<RecyclerView>(R.id.rvSkuList).also { layOut(it) }
            (0 until skus.childCount).map { skus.getChildAt(it).findViewById<TextView>(R.id.tvSkuName) }.first { it.text == name }.performClick()
        }
        runUntil(20) { false } // its images load
        assertTouchable(detail)
        touch(detail.findViewById(R.id.tsKioskButtonNext))
        runUntil(20) { detail.isFinishing }
        option?.let { name ->
            // the customisation page over the dish detail: readable, and a touch on its dish picture leaves it open
            assertTouchable(detail)
            val page = views(detail.window.decorView).first { it is KioskCustomizationView }
            touch(page.findViewById(R.id.imgDish))
            runUntil(20) { false }
            assertTrue(!detail.isFinishing && page.isShown)
            // its group's header opens the group, an add-on, then Add to order
            touch(views(detail.window.decorView).first { it.id == R.id.relHeader && it.hasOnClickListeners() })
            views(detail.window.decorView).last { it.isShown && it is TextView && it.text.startsWith(name) }.performClick()
            runUntil(20) { false }
            // the summary finds the add-on by its option id (Fried Egg is option 4), as the page looks it up on a change
            assertEquals(name, (page as KioskCustomizationView).getOptionInSummary(4)?.optionsName)
            // an option chosen in a second group is summarised after the first group's preselected one
            val groups = NewCustomizationAdapter(detail as AppCompatActivity, false, object : NewCustomizationAdapter.Listener {
                override fun onItemCustomizationClicked(data: CustomizationEntity, position: Int) {} })
            val preselected = CustomizationOptionEntity().apply { optionId = 1; sequence = 2; isPreselected = true }
            val chosen = CustomizationOptionEntity().apply { optionId = 2; sequence = 1; quantity = 1 }
            groups.reload(listOf(preselected, chosen).map { o -> CustomizationEntity().apply { customizationOptions.add(o) } }, false)
            groups.onCustomizationOptionChange(chosen, 0, null, 1, null, -1, null, -1, false, 1, false)
            assertEquals(listOf(1, 2), CustomizationSummaryAdapter(2).apply { reloadOrder(listOf(chosen, preselected)) }.list.map { it.optionId })
            assertTouchable(detail) // the add-on's summary row stands in the dish's header
            val add = views(detail.window.decorView).last { it.id == R.id.tsKioskButtonNext && it.isShown } as TextView
            assertEquals("Add to order", add.text.toString())
            touch(add)
            runUntil(40) { detail.isFinishing }
        }
        assertTrue(detail.isFinishing)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Lays the list out (tall enough for every row, as scrolling would show it) and taps the row whose view [id] shows [text]. */
    private fun tap(list: RecyclerView, id: Int, text: String) {
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text == text }.performClick()
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 800, 4000)
    }
}
