/*
 * Walks the app screen by screen under Robolectric. start first sets up the back-end stub and the
 * preferences. It then builds each activity from the last started intent, lets it settle, and
 * prints and saves it along with any newly shown dialogs. Screens and dialogs share one step
 * count, and the walk ends when nothing further was started or the limit is reached. tearDown
 * stops the stub and Koin so the next test starts without them.
 */
package com.zenmetec.start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.stub.backend.BackendStub
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import org.koin.core.context.stopKoin

/**
 * The start command (README): runs the app under Robolectric from its launcher with the stand-ins up, prints each
 * screen that opens with its visible texts and writes a PNG of each to target/screens/.
 *
 *     mvn -B test -Dtest=StartApp                                  # a new device: no merchant key
 *     mvn -B test -Dtest=StartApp -Dstart.merchantKey=MK-DEMO-0001 # a device set up for the stand-in's merchant
 *     (-Dstart.appMode=3 for the kiosk, 1 for the e-menu; -Dstart.steps=N screens at most; -Dstart.log to print the log)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Runs after start whether it passes or throws.
     */
    @After
    fun tearDown() {
        BackendStub.stop()
        stopKoin()
    }

    @Test
    fun start() {
        // Any value of start.log, even an empty one, sends the log to standard output.
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        // mkdirs leaves an existing folder as it is; shots with the same name are overwritten.
        val shots = File("target/screens").apply { mkdirs() }
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Preferences are written before any activity is built, so the first screen already finds
        // them.
        startStandIns(app, System.getProperty("start.merchantKey"), System.getProperty("start.appMode"))
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        val seenDialogs = mutableSetOf<Dialog>()
        // start.steps defaults to 8, and a value that is not a number throws
        // NumberFormatException. Dialogs add steps inside the loop, so a run can pass the limit:
        // at step 7, a screen plus two dialogs reaches 10.
        while (intent != null && step < (System.getProperty("start.steps") ?: "8").toInt()) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup() runs create, start, post-create, resume and visible before the screen
            // settles.
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            controllers += controller
            settle()
            step++
            show(step, controller.get().window.decorView, controller.get().javaClass.simpleName, shots)
            // seenDialogs.add returns false for a dialog already printed, so a dialog still
            // showing from an earlier screen is not shown again.
            ShadowDialog.getShownDialogs().filter { it.isShowing && seenDialogs.add(it) }.forEach { dialog ->
                step++
                show(step, dialog.window!!.decorView, "Dialog", shots)
            }
            // Null ends the loop: the settled screen started nothing that names a class.
            intent = nextScreen()
        }
    }

    /** The next activity the app started; intents that name no class of the app (a browser, a settings page) are skipped. */
    private fun nextScreen(): android.content.Intent? {
        // Unlike settle's peek, this consumes starts, so each activity is built once. Later starts
        // stay queued for the next round.
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var next = app.nextStartedActivity
        while (next != null && next.component == null) next = app.nextStartedActivity
        return next
    }

    /** The back-end stand-in up, Remote Config and the device's settings pointed at it. */
    private fun startStandIns(app: Context, merchantKey: String?, appMode: String?) {
        // What the manifest's FirebaseInitProvider does on a device; Robolectric creates no content providers.
        com.google.firebase.FirebaseApp.initializeApp(app)
        // Every device has an ANDROID_ID (the payment and analytics requests carry it); the host has none.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
        // The base URL is appended to without a separator below, so it is taken to end with a
        // slash.
        val baseUrl = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        val prefs = app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
        // Without a merchant key only appMode, if given, is written.
        if (merchantKey != null) {
            prefs.putString("merchant_key", merchantKey).putString("terminalId", BackendStub.TERMINAL_ID)
                .putBoolean("ecmsMerchant", false)
                .putString("local_server_url", "${baseUrl}emenusvc/").putString("server_url", baseUrl)
        }
        // appMode must parse as an integer, or toInt throws.
        appMode?.let { prefs.putInt("appMode", it.toInt()) }
        // apply updates the in-memory preferences at once, so reads made afterwards see the values
        // even before the disk write.
        prefs.apply()
        println("Back-end stand-in at $baseUrl")
    }

    /** Runs the main looper, its clock with it, until the screen opens another one or shows a dialog, or 20 s pass. */
    private fun settle() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // 400 rounds of 50 ms make the 20 s limit.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            // The first 20 rounds, one second, always run. After that the loop stops as soon as an
            // activity start is queued or the latest dialog shows. Peeking leaves the intent for
            // nextScreen.
            if (i >= 20 && (app.peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true)) break
        }
    }

    private fun show(step: Int, root: View, name: String, shots: File) {
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("== Screen $step: $name")
        texts.forEach { println("   $it") }
        // A root that has not been laid out falls back to 1080 by 1920, so createBitmap never gets
        // a zero size.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Two-digit step and name, such as 03-Dialog.png; each dialog gets its own step and file.
        val file = File(shots, "%02d-%s.png".format(step, name))
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Hidden views are skipped with all their children; texts come out in view-tree order,
        // depth first.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
