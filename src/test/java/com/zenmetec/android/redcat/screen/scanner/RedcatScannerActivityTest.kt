/*
 * Runs one kiosk order end to end under Robolectric, with a local backend stub answering every
 * call. The single test goes through the screens in order: the splash and its sync service, the
 * intro, dine-in, two dishes into the cart, the bill, the member scanner (a refused member, then
 * an accepted one), the voucher list, redeem, remove and payment. The bill activity is kept as a
 * controller, so the test pauses and resumes it by hand around the voucher list. The private
 * helpers find views by their shown text, force a 1080-wide layout and type scanner input as key
 * events.
 */
package com.zenmetec.android.redcat.screen.scanner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherListActivity
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.zenmetec.android.redcat.R as RedcatR

/**
 * Redcat loyalty on the bill page: a scanned member's points and vouchers show; an unknown member gets the failure message;
 * a redeemed voucher lowers the bill's total by its value, and its Remove takes it off the bill again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // (pictures drawn as pixels: the summary's texts stand on the served picture)
class RedcatScannerActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Stopping the stub and Koin after each test lets the next test start the backend and the
        // application's Koin context again.
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun aScannedMemberGetsPointsAndVouchersOnTheBillAndAnUnknownOneTheFailureMessage() {
        FirebaseApp.initializeApp(app)
        // Sets the process name to the package name, as on the app's main process, so any code
        // that compares the two sees a match.
        app.applicationInfo.processName = app.packageName
        // start returns the stub's base URL, which the preferences below use for both servers,
        // with emenusvc/ appended for the local one.
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // Turns on the setting_page_v2 flag in the merchant's master-data document before the
        // splash reads it.
        FirebaseFirestore.getInstance().collection("ts_master_data").document(BackendStub.MERCHANT_KEY)
            .set(mapOf("ts_feature_flag" to mapOf("setting_page_v2" to true)))
        // A kiosk set up with cloud sync on (the merchant's Redcat mode comes from the cloud) and no phone login.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putBoolean("appconfig_cloud_sync_enabled", true).putBoolean("skipLogin", true)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        // setup takes the splash through create, start and resume with the launcher's intent, as a
        // tap on the app icon would.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intro = app.nextScreen()
        // The service the splash starts, as Android would run it.
        Robolectric.buildService(MasterDataSyncService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        intro.findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val home = app.nextScreen()
        // Opens the Rice category; tap keeps laying out and searching until the text is on screen.
        tap(home, "Rice")
        for (dish in listOf("Chicken Rice Bowl", "Teriyaki Salmon Bowl")) {
            tap(home, dish)
            val detail = app.nextScreen()
            // Picks the Regular size on the dish page before the Next presses below.
            tap(detail, "Regular")
            // Next, then Next on each customisation page it opens, until the dish is in the cart
            repeat(3) {
                // Once the dish page is finishing, the remaining rounds do nothing; three rounds
                // cover the dish page plus the customisation pages it can open.
                if (!detail.isFinishing) {
                    layOut(detail)
                    // last picks the final shown Next in the pre-order walk, so when pages are
                    // stacked the one latest in the tree is pressed; it throws if no Next is
                    // shown.
                    views(detail.window.decorView).last { it.id == R.id.tsKioskButtonNext && it.isShown }.performClick()
                    // Gives the page up to 40 rounds to close; the isFinishing check on the next
                    // round decides whether another Next is needed.
                    runUntil(40) { detail.isFinishing }
                }
            }
        }
        // Each of the two dishes is one cart row.
        assertEquals(2, home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvOrderCart).adapter!!.itemCount)
        RuntimeEnvironment.setQualifiers("w1080dp-h1920dp") // the bill and what follows at the kiosk's 1080x1920
        home.findViewById<View>(R.id.ts_kiosk_button_addtocart).performClick()
        // The bill is only started, not created; the test waits for its intent and builds the
        // activity from it.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val billIntent = shadowOf(app).nextStartedActivity
        assertEquals(KioskBillActivity::class.java.name, billIntent.component!!.className)
        // Kept as a controller: the bill comes back to the front (resumes) when the voucher list closes
        val billScreen = Robolectric.buildActivity(KioskBillActivity::class.java, billIntent).setup()
        val bill = billScreen.get()

        val summary = bill.findViewById<View>(R.id.redcatSummary)
        // Before any member logs in, the summary shows with its Scan button.
        assertEquals(View.VISIBLE, summary.visibility)
        val scan = summary.findViewById<TextView>(RedcatR.id.btnAction)
        assertEquals("Scan Member Card", scan.text.toString())
        // Before login the summary's light texts stand on its background picture
        runUntil(4) { false }
        assertTouchable(bill)
        scan.performClick()
        val scanner = app.nextScreen()
        assertEquals(RedcatScannerActivity::class.java, scanner.javaClass)
        runUntil(4) { false }
        assertTouchable(scanner)
        // The scan guide picture must be laid out with a real size, not only be visible.
        assertTrue(scanner.findViewById<View>(R.id.tsKioskImageGuideScan).run { isShown && width > 0 && height > 0 })

        // An unknown member number: the stub refuses it and a failure dialog follows the password
        // dialog.
        scanMember(scanner, "RC9999", "harbour1")
        // Waits until the latest dialog holds a tvMessage, the mark of the failure dialog rather
        // than the password dialog.
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(RedcatR.id.tvMessage) != null }
        val failure = ShadowDialog.getLatestDialog()
        assertEquals("Couldn't get your account details. Please try again...", failure.findViewById<TextView>(RedcatR.id.tvTitle).text.toString())
        assertEquals("Member number or password is not correct", failure.findViewById<TextView>(RedcatR.id.tvMessage).text.toString())
        failure.dismiss()

        // The scanner stays open after a refusal, so the same screen takes the second scan.
        scanMember(scanner, "RC1001", "harbour1")
        // An accepted member closes the scanner, and the bill swaps the summary for the points
        // panel.
        runUntil { scanner.isFinishing }
        val points = bill.findViewById<View>(R.id.redcatPointPanel)
        runUntil { points.visibility == View.VISIBLE }
        assertEquals(View.GONE, summary.visibility)
        // The hidden summary's subtitle still holds the member's balance text.
        assertEquals("250 Points", summary.findViewById<TextView>(RedcatR.id.tvSubTitle).text.toString())
        assertTrue(points.findViewById<TextView>(RedcatR.id.tvPromoTitle).text.startsWith("Pay all with Redcat Point"))
        val vouchers = bill.findViewById<View>(R.id.redcatPromotionPanel)
        assertEquals(View.VISIBLE, vouchers.visibility)
        // Expects one USER_LOGIN for each scan (the refused member and the accepted one), then one
        // balance fetch, in that order; the !! fails the test on any request that has no
        // actionType.
        assertEquals(listOf("USER_LOGIN", "USER_LOGIN", "USER_COUPONS_AND_BALANCE"),
            BackendStub.requests("api/v1/servicediscovery-kiosk").map { Regex("\"actionType\":\"(\\w+)\"").find(it.body)!!.groupValues[1] })

        val total = bill.findViewById<TextView>(R.id.tsKioskLabelGrandtotal)
        // The total before any voucher; the redeem below takes 2.20 off it: 23.62 − 2.20 = 21.42.
        assertEquals("\$23.62", total.text.toString())
        // With the member's panels in, Explore Rewards and Confirm Order stay on the screen
        runUntil(4) { false }
        assertTouchable(bill)
        touch(vouchers.findViewById(RedcatR.id.btnExploreVoucher))
        val list = app.nextScreen()
        // The covered bill is not paused by itself here; pausing it now and resuming it after the
        // list closes lets the bill react as it would on a device.
        billScreen.pause()
        assertEquals(RedcatVoucherListActivity::class.java, list.javaClass)
        runUntil { list.findViewById<TextView>(RedcatR.id.tvAvailableVoucher).text.isNotEmpty() }
        assertEquals("Available Vouchers (1)", list.findViewById<TextView>(RedcatR.id.tvAvailableVoucher).text.toString())
        // the voucher list opens with the bill's order ids, and its controls are drawn and in reach
        assertEquals(2, list.intent.getStringArrayListExtra("order_ids")!!.size)
        runUntil(4) { false }
        assertTouchable(list)
        layOut(list)
        // The voucher is $2.20 off (the data set's cash voucher), redeemed and taken off the bill's total on the way back
        val row = find(list.window.decorView, "Free Hot Kopi")!!.parent as View
        assertEquals("-\$2.20 Off", row.findViewById<TextView>(RedcatR.id.tvDiscount).text.toString())
        row.findViewById<View>(RedcatR.id.btnRedeem).performClick()
        // The applied-vouchers strip turning visible marks the redeem as done.
        runUntil { list.findViewById<View>(RedcatR.id.linAppliedVouchers).visibility == View.VISIBLE }
        list.findViewById<View>(RedcatR.id.btnContinue).performClick()
        assertTrue(list.isFinishing)
        billScreen.resume()
        // Waits both for a bill/generate request that carries the loyalty discount and for the
        // label to show the new total, since the label changes only after the response.
        runUntil { BackendStub.requests("rest/bill/generate").any { "REDCAT_LOYALTY" in it.body } && total.text.toString() == "\$21.42" }
        assertEquals("\$21.42", total.text.toString())
        assertEquals("-\$2.20", bill.findViewById<TextView>(R.id.tvPriceVoucher).text.toString())
        // the applied voucher's Remove shows and a finger reaches it
        runUntil(4) { false }
        assertTrue(vouchers.findViewById<View>(RedcatR.id.btnRemove).isShown)
        assertTouchable(bill)
        // Remove takes the voucher off: a new bill/generate without it, and the bill's total back without the discount
        val generates = BackendStub.requests("rest/bill/generate").size
        touch(vouchers.findViewById(RedcatR.id.btnRemove))
        runUntil { BackendStub.requests("rest/bill/generate").size > generates && total.text.toString() == "\$23.62" }
        // The latest bill/generate request no longer carries the loyalty discount.
        assertTrue("REDCAT_LOYALTY" !in BackendStub.requests("rest/bill/generate").last().body)
        assertEquals("\$23.62", total.text.toString())
        // With the voucher gone, the panel offers Explore Rewards again.
        assertTrue(vouchers.findViewById<View>(RedcatR.id.btnExploreVoucher).isShown)
        // a finger reaches Confirm Order, which opens the payment page with the total without the discount
        runUntil(4) { false }
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        // Payment is only started; its intent is read here rather than built into an activity.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        // The bill handed to payment holds 23.62, the total with no voucher, within 0.001.
        assertEquals(23.62, payment.getParcelableExtra<BillEntity>(PaymentActivity.KEY_BILL)!!.total!!, 0.001)
    }

    /** The scanner types the member code and ENTER as key events; the member's password goes into the app's dialog. */
    private fun scanMember(scanner: Activity, code: String, password: String) {
        // getEvents turns each character into its key events on the virtual keyboard, with shift
        // events for capitals; they reach the scanner in order.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray()).forEach { scanner.dispatchKeyEvent(it) }
        // ENTER ends the code; only its down event is sent.
        scanner.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The password dialog appears some time after the scan, so the wait ends once its field is
        // shown.
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(RedcatR.id.etPassword)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(RedcatR.id.etPassword).text = password
        dialog.findViewById<View>(RedcatR.id.btnSubmit).performClick()
    }

    /** Taps the shown view with this text (its clickable row), after a layout pass of the screen. */
    private fun tap(screen: Activity, text: String) {
        var view: View? = null
        runUntil {
            // Lays the screen out again on each try, so rows bound since the last pass can be
            // found.
            layOut(screen)
            view = find(screen.window.decorView, text)
            // Climbs from the matched text to the nearest ancestor with a click listener, such as
            // a list row; if there is none, view ends up null and the lookup tries again.
            while (view != null && !view!!.hasOnClickListeners()) view = view!!.parent as? View
            view != null
        }
        view!!.performClick()
    }

    private fun layOut(screen: Activity) = screen.window.decorView.run {
        // Exactly 1080 wide and 4000 tall, well past the 1920 screen height, so lists lay out rows
        // below the fold and find can reach them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Lists every view under view, each parent before its children in child order; a plain View
     * yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun find(view: View, text: String): View? {
        // Matches only a shown TextView whose whole text equals text; the first match in pre-order
        // wins, and null means there was none.
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
