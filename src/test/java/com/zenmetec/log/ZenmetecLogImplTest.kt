/*
 * Checks the payment-manager logging routed by AndroidPaymentManager.init: Timber lines tagged
 * "Payment Manager" are written under the app's external logs/PaymentManager folder, other tags
 * are not, and dated payment log files older than a month are deleted when a new line is written.
 * Writing happens on a logger thread, so the first test polls the files and the second idles that
 * thread's looper. After each test Timber's trees are uprooted and Koin stopped, since both are
 * global to the JVM.
 */
package com.zenmetec.log

import android.content.Context
import android.os.HandlerThread
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.paymentmanager.AndroidPaymentManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.context.stopKoin

/** Logging: payment-manager log lines are written to the device's payment log file. */
@RunWith(RobolectricTestRunner::class)
class ZenmetecLogImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun uproot() {
        // Timber's planted trees outlive a test; uprooting keeps the next init from adding lines
        // to trees left over from this one.
        Timber.uprootAll()
        stopKoin()
    }

    @Test
    fun paymentManagerLogLinesGoToTheFileLog() {
        // As the application's start routes the payment manager's log.
        AndroidPaymentManager.init(context, ZenmetecLogImpl(DeviceLogPrefs))

        Timber.tag("Payment Manager").d("TRANSACTION approved for order 42")
        // A line with another tag, which must not reach the payment file.
        Timber.tag("Other").d("not a payment line")

        val folder = context.getExternalFilesDir("logs")!!.resolve("PaymentManager")
        val deadline = System.currentTimeMillis() + 5000
        var text = ""
        // Polls every 50 ms for up to 5 s, re-reading every file under the folder, because the
        // write is asynchronous; it stops early once "order 42" appears.
        while (System.currentTimeMillis() < deadline && !text.contains("order 42")) {
            Thread.sleep(50)
            text = folder.walk().filter { it.isFile }.joinToString("\n") { it.readText() }
        }
        assertTrue(text, text.contains("TRANSACTION approved for order 42"))
        assertTrue(text, !text.contains("not a payment line"))
    }

    @Test
    fun paymentLogFilesPastTheMonthAreRemoved() {
        AndroidPaymentManager.init(context, ZenmetecLogImpl(DeviceLogPrefs))
        // The payment log keeps a month (fileLogDebug's default cycle); files from days without
        // a log line are named by their own date.
        val folder = context.getExternalFilesDir("logs")!!.resolve("PaymentManager/debug").apply { mkdirs() }
        // Writes PaymentManager-<ddMMyyyy>_0.log for the day daysAgo before now; 24L makes the
        // product Long, as 40 days is 3,456,000,000 ms, past Int's 2,147,483,647.
        fun dated(daysAgo: Int) = folder.resolve(
            "PaymentManager-" + SimpleDateFormat("ddMMyyyy", Locale.getDefault())
                .format(Date(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000)) + "_0.log"
        ).apply { writeText("old\n") }
        // 40 days is past the month kept; 5 days is inside it.
        val stale = dated(40)
        val kept = dated(5)

        Timber.tag("Payment Manager").d("LOGON approved")
        // The log thread writes (and clears old files) before it takes the next task.
        Thread.getAllStackTraces().keys.filter { it.name == "AndroidFileLogger.$folder" }
            .forEach { shadowOf((it as HandlerThread).looper).idle() }

        assertFalse(stale.path, stale.exists())
        assertTrue(kept.path, kept.exists())
    }
}
