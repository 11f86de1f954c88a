/*
 * Drives the setup screen with Robolectric against BackendStub. openSetupScreen starts Firebase
 * and the stub, sets up remote config and the Firestore merchant, launches the launcher activity,
 * and returns the first screen it opens. Each test fills in the merchant key, terminal id and
 * cloud switch, saves, and confirms the reset dialog. It then follows the restart with next() and
 * open(). Time moves only through idle() and next(), which advance the main looper in 50 ms steps
 * and also sleep 50 ms, so work off the main thread gets real time as well.
 */
package com.zenmetec.core.module.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.kyleduo.switchbutton.SwitchButton
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Setting up a new device on the legacy settings screen: merchant, terminal and printer saved, then the restart. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * The Robolectric application; the tests cast it to ZenmeTecApplication to read the stored
     * preferences.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // Stops the back end started in openSetupScreen. Koin is stopped too, because each test
        // starts the application, and with it Koin, again.
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun newDeviceSavedWithMerchantTerminalAndPrinterRestartsIntoTheKiosk() {
        val settings = openSetupScreen()
        assertEquals(SettingActivity::class.java, settings.javaClass)
        assertTouchable(settings)
        // The USB picker's rows carry the project's USB picture.
        val usb = Shadow.newInstanceOf(UsbDevice::class.java).also { ReflectionHelpers.setField(it, "mName", "/dev/bus/usb/001/002") }
        // Adds the device to the shadow UsbManager with permission granted (the true argument), so
        // the picker has a row to show.
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(usb, true)
        // Brings the whole USB button into view on screen before it is touched.
        settings.findViewById<View>(R.id.imgBtnUsb).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        touch(settings.findViewById(R.id.imgBtnUsb))
        // Four 50 ms steps, about 200 ms of looper time, for the picker dialog to appear.
        idle(4)
        val picker = ShadowDialog.getLatestDialog()
        // createdFromResId gives the drawable resource the row's icon was created from.
        assertEquals(R.drawable.ic_settings_usb, shadowOf(picker.findViewById<ImageView>(R.id.imgIcon).drawable).createdFromResId)
        picker.dismiss()

        settings.findViewById<Button>(R.id.tsKioskButtonSave).performClick()
        // Saving with an empty merchant key stops at a message dialog instead of saving.
        assertEquals("Please input merchant key", dialogMessage())
        settings.findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey).setText(BackendStub.MERCHANT_KEY)
        settings.findViewById<EditText>(R.id.tsKioskTextfieldTerminalid).setText(BackendStub.TERMINAL_ID)
        settings.findViewById<SwitchButton>(R.id.tsKioskButtonRefreshSetCloud).performClick()
        // Spinner entries are matched by their exact text; select() throws NoSuchElementException
        // if no entry has it.
        select(settings.findViewById(R.id.tsKioskTextfieldPrinterSettings), "Epson TM-m30")
        select(settings.findViewById(R.id.tsKioskDropdownConnectionType), "TCP")
        settings.findViewById<EditText>(R.id.tsKioskTextfieldPrinterTarget).setText("127.0.0.1:9100")
        settings.findViewById<Button>(R.id.tsKioskButtonSave).performClick()
        // With a merchant key new to the device, saving asks before resetting data, and the
        // positive button confirms it.
        assertEquals("Merchant key has been changed, app will reset all data. Do you want to continue?", dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ts_kiosk_button_positive).performClick()

        // The confirmed save restarts the app. The first screen started is the splash, which then
        // goes on to the kiosk intro.
        val splash = open(next())
        assertEquals(SplashActivity::class.java, splash.javaClass)
        assertEquals(KioskIntroActivity::class.java.name, next().component?.className)
        // The printer entry and connection type are stored as codes, not as the labels picked in
        // the spinners: the TCP label is stored as tcp.
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals(listOf("K1", "ep-m30", "tcp", "127.0.0.1:9100"),
            listOf(prefs.terminalId, prefs.receiptPrinter, prefs.printerConnectionTypeCode, prefs.printerTarget))
        // The restart fetched cloud settings and master data from the stub; requests(name) lists
        // the calls it received under that name.
        assertTrue(listOf("get_cloud_settings", "get_master_data").all { BackendStub.requests(it).isNotEmpty() })
    }

    /** Day Seq and Bill No emptied under Oracle mode, which is then left off: the save still goes through to the restart. */
    @Test
    fun emptyDaySeqAndBillNoStillSaveAndRestart() {
        val settings = openSetupScreen()
        settings.findViewById<EditText>(R.id.tsKioskTextfieldMerchantKey).setText(BackendStub.MERCHANT_KEY)
        settings.findViewById<EditText>(R.id.tsKioskTextfieldTerminalid).setText(BackendStub.TERMINAL_ID)
        settings.findViewById<SwitchButton>(R.id.tsKioskButtonRefreshSetCloud).performClick()
        // Oracle mode is switched on so that the Day Seq and Bill No fields can be emptied, then
        // switched off again before saving.
        settings.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).performClick()
        settings.findViewById<EditText>(R.id.tsKioskEditTextDaySeq).setText("")
        settings.findViewById<EditText>(R.id.et_bill_no).setText("")
        settings.findViewById<SwitchButton>(R.id.tsKioskButtonOracleMode).performClick()
        settings.findViewById<Button>(R.id.tsKioskButtonSave).performClick()
        assertEquals("Merchant key has been changed, app will reset all data. Do you want to continue?", dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ts_kiosk_button_positive).performClick()

        // The empty fields do not hold back the save: the restart still reaches the splash.
        assertEquals(SplashActivity::class.java, open(next()).javaClass)
    }

    /** The launcher on a new device, with the back end and cloud stand-ins up: the setup screen it opens. */
    private fun openSetupScreen(): Activity {
        // processName is set to the package name so the application sees itself as running in its
        // main process.
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        // The stub is started before remote config is pointed at it and the merchant is put into
        // Firestore; every test keeps this order.
        BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // The launcher activity is opened only to start the app. The screen the test works with is
        // the next one it opens, which on a device without a merchant key is the setup screen.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return open(next())
    }

    /**
     * Builds the activity named by the intent's component, takes it through create, start and
     * resume, then idles 30 steps (about 1.5 s) so its first loads can finish. Throws if the
     * intent names no component.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { idle(30) }

    /** Picks the spinner entry with this text, as a tap in its list would. */
    private fun select(spinner: Spinner, text: String) {
        // Selects by position: the first index whose item equals the text.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == text })
        idle(2)
    }

    /**
     * Gives the dialog 200 ms of looper time, then reads the message of the latest dialog. If no
     * dialog was shown, the call on the null result throws NullPointerException.
     */
    private fun dialogMessage(): String {
        idle(4)
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ts_kiosk_textview_message).text.toString()
    }

    /** The next screen the app opens (intents to outside pages such as the OS settings are passed over), 60 s at most. */
    private fun next(): Intent {
        // 1200 steps of 50 ms looper time and 50 ms sleep, so 60 s at most. Started intents with
        // no component, such as implicit ones for the OS settings, are consumed and skipped.
        repeat(1200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        // error() throws IllegalStateException, which fails the test.
        error("no next screen")
    }

    /**
     * Each step advances the main looper's clock 50 ms and sleeps 50 ms of real time, so idle(4)
     * gives about 200 ms of each.
     */
    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
