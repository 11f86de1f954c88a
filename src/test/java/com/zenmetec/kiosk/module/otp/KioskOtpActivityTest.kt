package com.zenmetec.kiosk.module.otp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.payment.LoopbackEdc
import com.zenmetec.kiosk.module.payment.PAID_NOTE
import com.zenmetec.kiosk.module.payment.checkout
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.onWifi
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Cashback on the bill: on the kiosk of MK-DEMO-0002 (CRM and cashback on) a guest logs in with the phone, orders a
 * dish and checks out; the bill offers cashback and asks for the OTP the cashback service sends (the phone and OTP keys
 * touched where they stand, a touch on the OTP panel beside them leaves it open), a wrong OTP is refused,
 * and the right one activates cashback: the OTP screen over the bill shows the bill's cashback preview; then the card
 * terminal, asked for the payable amount to the cent, declines, and the bill paid by NETS QR asks the QR order for the
 * total less the cashback redeemed, to the cent, confirms, shows that amount and redeems the cashback. Once that session
 * ends, the next guest, with another phone, is asked for the OTP again and pays cash with no cashback of the first guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class KioskOtpActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val terminal = LoopbackEdc()

    @After
    fun tearDown() {
        terminal.close()
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun billAsksForTheOtpAndShowsTheCashbackPreview() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60") // every device has one
        // The device is on Wi-Fi (the cashback sign-in is network-bound work).
        app.onWifi()
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore("MK-DEMO-0002")
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", "MK-DEMO-0002").putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("kiosk_mode", 2).putBoolean("reset_from_cloud", true) // set up with "refresh from cloud" on
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .also { terminal.settings(it) }.commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val phone = app.nextScreen()
        settle()
        assertTouchable(phone)
        type(phone, "91234567")
        tap(phone) { it.id == R.id.tsKioskButtonNext }

        val threads = Thread.getAllStackTraces().keys
        val bill = app.checkout(app.nextScreen().also { settle() }, 201 to 2011) // a Chicken Rice Bowl, $8.15
        assertEquals(KioskBillActivity::class.java, bill.javaClass)

        // the bill offers cashback and, for a guest logged in by phone, asks for the OTP the cashback service sent
        val otpScreen = app.nextScreen()
        assertEquals(KioskOtpActivity::class.java, otpScreen.javaClass)
        settle()
        assertEquals(View.VISIBLE, bill.findViewById<View>(R.id.tsKioskLayoutCashback).visibility)
        assertTouchable(otpScreen)
        val otp = BackendStub.state.otps.getValue("MK-DEMO-0002|91234567")
        type(otpScreen, if (otp == "1111") "2222" else "1111")
        // refused: the error toast, and no preview
        assertEquals("That code is not valid.", otpScreen.findViewById<TextView>(R.id.tsKioskTextview).text.toString())
        assertEquals(View.GONE, otpScreen.findViewById<View>(R.id.tsKioskLayoutPreview).visibility)
        // a touch on the panel, beside the keys, leaves the page open (only a touch on the blur around it closes it)
        touch(otpScreen.findViewById(R.id.tvTitle))
        assertFalse(otpScreen.isFinishing)
        type(otpScreen, otp)
        // accepted: the preview of this bill (the $5.00 balance redeemed, 5% earned on the rest)
        assertEquals(View.VISIBLE, otpScreen.findViewById<View>(R.id.tsKioskLayoutPreview).visibility)
        assertTouchable(otpScreen)
        assertEquals("$0.16", otpScreen.findViewById<TextView>(R.id.tsKioskValue).text.toString())

        // paid by NETS QR with the cashback redeemed: the QR order asks for the amount the payment screen shows, to the
        // cent, the confirm's paid amount is that amount, the result screen's amount paid agrees and the cashback is redeemed
        runUntil { otpScreen.isFinishing }
        // the OTP page's toasts and preview leave no timer thread behind
        runUntil(20) { timerThreads(threads).isEmpty() }
        assertEquals(emptyList<String>(), timerThreads(threads))
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        val payment = app.nextScreen()
        runUntil { (payment.findViewById<RecyclerView>(R.id.rvPaymentMethod).adapter?.itemCount ?: 0) > 0 }
        // the card first: the terminal is asked for that amount, to the cent, and declines; the failed-payment screen
        // says so and its button goes back to the payment methods
        terminal.status = "DECLINED"
        terminal.start()
        tap(payment) { it is TextView && it.text.toString() == "CREDIT_CARD" }
        runUntil { payment.findViewById<View>(R.id.btnTryAgain)?.isShown == true }
        assertEquals("3.15", terminal.commands.single { it.getString("Command") == "transaction" }.getString("Amount"))
        assertEquals("DECLINED", payment.findViewById<TextView>(R.id.ts_kiosk_label_paymentnotes).text.toString())
        tap(payment) { it.id == R.id.btnTryAgain }
        tap(payment) { it is TextView && it.text.toString() == "NETS_QR" }
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }
        val order = JSONObject(BackendStub.requests("api/v3/payments/order").single().body)
        val confirm = JSONObject(BackendStub.requests("rest/payment/confirm").single().body)
        // the bill's $8.15 less the $5.00 redeemed, to the cent; 5% of $3.15 earned
        assertEquals("3.15", order.getJSONObject("payload").getString("total_amount"))
        assertEquals("NETS_QR", confirm.getString("paymentType"))
        assertEquals("3.15", confirm.getString("paidAmount"))
        assertEquals("$3.15", payment.findViewById<TextView>(R.id.tv_kiosk_label_amount).text.toString())
        assertEquals(PAID_NOTE, payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_notes).text.toString())
        assertEquals(0.16, BackendStub.state.cashbackBalances.getValue("MK-DEMO-0002" to "91234567"), 0.001)

        // the result page closes itself and the session starts over: the next guest, with another phone, picks Bahasa Melayu
        // and is asked for the OTP, on a page with no English word (its back a picture, in reach); the guest skips it and pays
        // cash at the counter, and the first guest's cashback stays as it was
        app.nextScreen().findViewById<View>(R.id.introRoot).performClick()
        val dining = app.nextScreen()
        val languages = dining.findViewById<RecyclerView>(R.id.rvLanguage)
        runUntil(20) { languages.findViewHolderForAdapterPosition(1) != null }
        touch(languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ts_kiosk_label_languages))
        runUntil { dining.findViewById<TextView>(R.id.tvDineIn).text.toString() == "Makan di sini" }
        dining.findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val next = app.nextScreen()
        type(next, "98765432")
        tap(next) { it.id == R.id.tsKioskButtonNext }
        val bill2 = app.checkout(app.nextScreen().also { settle() }, 201 to 2011)
        val otpScreen2 = app.nextScreen().also { assertEquals(KioskOtpActivity::class.java, it.javaClass) }
        settle()
        assertEquals("Batal", otpScreen2.findViewById<TextView>(R.id.tsKioskButtonCancel).text.toString())
        assertTouchable(otpScreen2)
        assertTrue(otpScreen2.findViewById<View>(R.id.tsKioskButtonBack) is ImageView)
        assertFalse(views(otpScreen2.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Back" })
        tap(otpScreen2) { it.id == R.id.tsKioskButtonCancel }
        touch(bill2.findViewById(R.id.tsKioskButtonNext))
        val payment2 = app.nextScreen()
        runUntil { (payment2.findViewById<RecyclerView>(R.id.rvPaymentMethod).adapter?.itemCount ?: 0) > 0 }
        tap(payment2) { it is TextView && it.text.toString() == "CASHAC" }
        // the cash question's No and Yes, readable and a finger wide and high
        assertTouchable(payment2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ts_kiosk_button_positive).performClick()
        runUntil { BackendStub.requests("rest/payment/confirm").size == 2 }
        assertEquals("CASHAC", JSONObject(BackendStub.requests("rest/payment/confirm").last().body).getString("paymentType"))
        assertEquals(1, BackendStub.requests("cashback/api/transaction").size)
        assertEquals(0.16, BackendStub.state.cashbackBalances.getValue("MK-DEMO-0002" to "91234567"), 0.001)
    }

    /** Types the digits on the screen's keypad, touching each key where it stands. */
    private fun type(screen: Activity, digits: String) {
        val keys = listOf(R.id.tsKioskButtonNumber0, R.id.tsKioskButtonNumber1, R.id.tsKioskButtonNumber2, R.id.tsKioskButtonNumber3,
            R.id.tsKioskButtonNumber4, R.id.tsKioskButtonNumber5, R.id.tsKioskButtonNumber6, R.id.tsKioskButtonNumber7,
            R.id.tsKioskButtonNumber8, R.id.tsKioskButtonNumber9)
        digits.forEach { touch(screen.findViewById(keys[it - '0'])) }
        settle()
    }

    /** Lays the screen out as a device would and taps the last shown view that matches (or its nearest clickable parent). */
    private fun tap(screen: Activity, match: (View) -> Boolean) {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        var view: View? = views(root).lastOrNull { it.isShown && match(it) }
            ?: error("not on screen; shown: " + views(root).filter { it is TextView && it.isShown }.joinToString { (it as TextView).text })
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** Idle threads of single scheduled executors ("pool-N-thread-1") started since [before]. */
    private fun timerThreads(before: Set<Thread>) = Thread.getAllStackTraces().filter { (thread, stack) ->
        thread !in before && thread.name.startsWith("pool-") && stack.any { it.className.endsWith("DelayedWorkQueue") }
    }.keys.map { it.name }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper for 2 s, while the screen loads what it shows. */
    private fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
