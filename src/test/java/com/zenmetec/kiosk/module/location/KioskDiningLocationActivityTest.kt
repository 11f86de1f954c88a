/*
 * Starts the kiosk in English with kiosk_mode set and checks the intro and dining labels, then
 * switches language by touching a language's name on the dining screen. A real down-and-up touch
 * then reaches the phone page, whose controls and privacy dialog are checked for reach. After the
 * guest's home, checkout puts a dish in the cart and opens the bill page, whose labels are read in
 * Bahasa Melayu, followed by the payment page's labels and a cash method's dialog. Each screen
 * comes from nextScreen, and runUntil gives the looper time between steps.
 */
package com.zenmetec.kiosk.module.location

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.module.payment.checkout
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The kiosk's screens show the bundled English; the dining screen offers the merchant's second language and switches
 * to it, and the guest's home, the bill page and the payment page then show their texts in it. The phone page on the way
 * (MK-DEMO-0001) and its privacy policy page are in reach and readable.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // (texts measured as drawn: the phone page's country picker as high as a device shows it)
@Config(qualifiers = "w1080dp-h1920dp")
class KioskDiningLocationActivityTest {

    /**
     * The Robolectric application whose preferences and secure settings the test writes before the
     * splash runs.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Stops the stub and clears Koin after the test, whether it passed or not, so another test can
     * start both afresh.
     */
    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun plainEnglishThenBahasaMelayuPickedOnTheDiningScreen() {
        // Firebase, process name, device id, stub and preferences are all set before the splash is
        // built.
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60") // every device has one
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // Besides the shared keys, kiosk_mode is written as 2; commit is synchronous, so the
        // splash reads every value.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("kiosk_mode", 2)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // With these preferences the splash leads straight to the intro screen.
        val intro = app.nextScreen()
        assertEquals(KioskIntroActivity::class.java, intro.javaClass)
        assertEquals("Touch the screen to begin", intro.findViewById<TextView>(R.id.tvStart).text.toString())

        intro.findViewById<View>(R.id.introRoot).performClick()
        val dining = app.nextScreen()
        assertEquals(KioskDiningLocationActivity::class.java, dining.javaClass)
        assertEquals("Dine in", dining.findViewById<TextView>(R.id.tvDineIn).text.toString())
        assertEquals("Take away", dining.findViewById<TextView>(R.id.tvTakeOut).text.toString())

        // the language names, laid out on the screen, are reached by a touch at their place
        val languages = dining.findViewById<RecyclerView>(R.id.rvLanguage)
        fun name(at: Int) = languages.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.ts_kiosk_label_languages)
        // Up to 20 rounds are allowed for the language list to bind its second holder; name
        // returns null until then.
        runUntil(20) { name(1) != null }
        assertEquals(2, languages.adapter!!.itemCount)
        assertEquals("Bahasa Melayu", name(1)!!.text.toString())
        assertTouchable(dining)
        // touch reaches the name at its laid-out place rather than calling performClick.
        touch(name(1)!!)
        // Waits until the dine-in label leaves its English text, which marks the switch.
        runUntil { dining.findViewById<TextView>(R.id.tvDineIn).text.toString() != "Dine in" }
        assertEquals("Makan di sini", dining.findViewById<TextView>(R.id.tvDineIn).text.toString())
        assertEquals("Bawa pulang", dining.findViewById<TextView>(R.id.tvTakeOut).text.toString())
        runUntil(2) { false }
        // The first language's name still has a height after the relabelled screen is laid out
        // again.
        assertTrue(name(0)!!.height > 0)
        assertTouchable(dining)

        // a touch (down and up) on the dine-in label, where it stands on the laid-out screen, chooses dine in
        runUntil(2) { false }
        val label = dining.findViewById<TextView>(R.id.tvDineIn)
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        // The label's centre in window coordinates: at (100, 800) and 300x120, it is (250, 860).
        val (x, y) = at[0] + label.width / 2f to at[1] + label.height / 2f
        // Both events share downTime 0 and eventTime 50 and go to the decor view, so dispatch
        // finds the label by hit-testing, as a finger would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dining.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, x, y, 0)) }
        val phone = app.nextScreen()
        assertEquals(InputPhoneActivity::class.java, phone.javaClass)
        // Dine in arrives as 1, and the default of 0 makes a missing extra fail.
        assertEquals(1, phone.intent.getIntExtra(InputPhoneActivity.KEY_DINING_LOCATION, 0))
        // the phone page (the country picker among its controls) and the privacy policy page its link opens, with its OK: in reach and readable
        runUntil(40) { false }
        assertTouchable(phone)
        touch(phone.findViewById(R.id.tsKioskWebviewPrivacyPolicy))
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val policy = ShadowDialog.getLatestDialog()
        assertTouchable(phone)
        // The OK button is found by structure: the second child of the first child of the dialog's
        // content view.
        touch((policy.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button) // its OK closes it
        runUntil { !policy.isShowing }
        // the guest's home and, with a dish in the cart as the app's cart sync places it, the bill page in Bahasa Melayu
        phone.findViewById<View>(R.id.tsKioskButtonGuest).performClick()
        val home = app.nextScreen()
        runUntil(40) { false }
        assertEquals("Maaf, item tiada buat masa ini", home.findViewById<View>(R.id.cardEmptySubcategory).findViewById<TextView>(R.id.tvEmptySubcategoryTitle).text.toString())
        // checkout returns the bill screen it opens, with the dish in the cart.
        val bill = app.checkout(home, 202 to 2021)
        runUntil(20) { false }
        assertEquals("+ Tambah lagi", bill.findViewById<TextView>(R.id.tsKioskButtonBack).text.toString())
        assertEquals("Sahkan pesanan", bill.findViewById<TextView>(R.id.tsKioskButtonNext).text.toString())
        assertEquals("Tambah ke troli", bill.findViewById<TextView>(R.id.tvAddPlasticBag).text.toString())
        assertEquals("Menghantar pesanan ke dapur...", bill.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals("Baucar", bill.findViewById<TextView>(R.id.tsKioskTitleVoucher).text.toString())
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        val payment = app.nextScreen()
        runUntil(20) { false }
        assertEquals("Kembali", payment.findViewById<TextView>(R.id.imgPrev).text.toString())
        assertEquals("Mula semula", payment.findViewById<TextView>(R.id.tvStartOver).text.toString())
        assertTouchable(payment)
        val methods = payment.findViewById<RecyclerView>(R.id.rvPaymentMethod)
        // Picks the laid-out payment row labelled CASHAC; first fails if no such row is shown.
        touch((0 until methods.childCount).map { methods.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvPaymentMethod).text == "CASHAC" })
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The message is read from the dialog that the cash method opened.
        assertEquals("Adakah anda mahu teruskan ke kaunter?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ts_kiosk_textview_message).text.toString())
    }
}
