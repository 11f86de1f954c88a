package com.zenmetec.settings.presentation.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.settings.presentation.R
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
import org.robolectric.shadows.ShadowLooper

/** J1 on the new settings (setting_page_v2): a new device set up on SettingsActivity's Setup page restarts into the kiosk. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun newDeviceSetUpWithCloudSettingsRestartsIntoTheKiosk() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // The device's flags as the cloud's feature flags (ts_feature_flag.setting_page_v2) leave them.
        app.getSharedPreferences("ts_feature_flag", Context.MODE_PRIVATE).edit().putBoolean("setting_page_v2", true).commit()
        // Animations off, as on a device under UI tests: the loading dialog's spinner would otherwise draw a frame every step.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val settings = open(next())
        assertEquals(SettingsActivity::class.java, settings.javaClass)

        (settings.findViewById<ViewGroup>(R.id.btn_setup)).getChildAt(0).performClick()
        idle(10)
        settings.findViewById<View>(R.id.btn_save).performClick()
        idle(10)
        assertTrue(texts(settings).contains("Merchant Key Missing"))
        click(settings, "Close")
        field(settings, R.id.devicesettings_merchant_key).setText(BackendStub.MERCHANT_KEY)
        field(settings, R.id.devicesettings_terminal_id).setText(BackendStub.TERMINAL_ID)
        settings.findViewById<View>(R.id.devicesettings_environmennt).findViewById<Spinner>(R.id.spinner).setSelection(1)
        idle(2)
        settings.findViewById<View>(R.id.btn_save).performClick()
        idle(10)
        val deviceSettings = ShadowDialog.getLatestDialog()
        deviceSettings.findViewById<CheckBox>(R.id.cb_refresh_settings_from_cloud).isChecked = true
        deviceSettings.findViewById<View>(R.id.btn_yes).performClick()
        idle(10)
        click(settings, "Yes, Continue")
        idle(40)
        click(settings, "Close")

        assertEquals(SplashActivity::class.java, open(next()).javaClass)
        assertEquals(KioskIntroActivity::class.java.name, next().component?.className)
        assertTrue(BackendStub.requests("get_cloud_settings").isNotEmpty())
        val prefs = (app as ZenmeTecApplication).appComponent.preference()
        assertEquals(listOf(BackendStub.MERCHANT_KEY, BackendStub.TERMINAL_ID, 1), listOf(prefs.merchantKey, prefs.terminalId, prefs.environmentMode))
    }

    private fun field(activity: Activity, id: Int): EditText = activity.findViewById<View>(id).findViewById(R.id.edt_field)

    /** The Compose nodes of the activity's window and of the dialogs on show, merged as a screen reader sees them. */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the Compose node that shows this text, through its click action. */
    private fun click(activity: Activity, text: String) {
        nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(6)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { idle(30) }

    /** The next screen the app opens (intents to outside pages such as the OS settings are passed over), 20 s at most. */
    private fun next(): Intent {
        repeat(400) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
        }
        error("no next screen")
    }

    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
