package com.zenmetec.log

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.paymentmanager.AndroidPaymentManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import org.koin.core.context.stopKoin

/** Logging (J22): payment-manager log lines are written to the device's payment log file. */
@RunWith(RobolectricTestRunner::class)
class ZenmetecLogImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun uproot() {
        Timber.uprootAll()
        stopKoin()
    }

    @Test
    fun paymentManagerLogLinesGoToTheFileLog() {
        // As the application's start routes the payment manager's log.
        AndroidPaymentManager.init(context, ZenmetecLogImpl(DeviceLogPrefs))

        Timber.tag("Payment Manager").d("TRANSACTION approved for order 42")
        Timber.tag("Other").d("not a payment line")

        val folder = context.getExternalFilesDir("logs")!!.resolve("PaymentManager")
        val deadline = System.currentTimeMillis() + 5000
        var text = ""
        while (System.currentTimeMillis() < deadline && !text.contains("order 42")) {
            Thread.sleep(50)
            text = folder.walk().filter { it.isFile }.joinToString("\n") { it.readText() }
        }
        assertTrue(text, text.contains("TRANSACTION approved for order 42"))
        assertTrue(text, !text.contains("not a payment line"))
    }
}
