package com.zenmetec.printer

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.datadog.android.DatadogSite
import com.ralvedex.sdk.connect.connectImpl.WifiConnect
import com.zenmetec.log.DeviceLogPrefs
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.sample.ReceiptSample
import com.zenmetec.printer.util.PrinterDispatcher
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem
import com.zenmetec.printer.core.constant.Country
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.koin.core.context.stopKoin
import net.posprinter.service.PosprinterService

/** Printing: the settings' sample customer receipt goes to a network receipt printer. */
@RunWith(RobolectricTestRunner::class)
class PrinterManagerImpTest {

    // Each test starts the application again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Built as the application's Koin module builds it; the translator gives each text's default, as the app's
     * AppPrinterTranslation (not yet in the build) does for a language without its own texts.
     */
    private fun printerManager(): PrinterManager {
        val translator = object : PrinterTranslator {
            override suspend fun getTranslation(item: TranslationItem, country: Country) = item.default
        }
        val logger = ZenmetecLogImpl(DeviceLogPrefs).apply {
            initDataDog(context, DatadogSite.EU1, "<DATADOG_CLIENT_TOKEN>", "<DATADOG_APPLICATION_ID>", false, true)
        }
        return PrinterManagerImp(PrinterDispatcher(), translator, logger)
    }

    private fun print(type: PrinterType, address: String): List<PrinterResponse?> = runBlocking {
        printerManager().printSampleCustomerReceipt(context, ReceiptSample.getSampleData(), PrinterTarget(type, address)).toList()
    }

    @Test
    fun sampleReceiptReachesTheNetworkPrinter() {
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { server ->
            val bytes = ByteArrayOutputStream()
            val printer = thread {
                try {
                    while (true) server.accept().use { s -> s.getInputStream().copyTo(bytes) }
                } catch (e: SocketException) {
                    // closed at the end of the test
                }
            }
            val responses = print(PrinterType.EPSON_TM_M30_TCP, "127.0.0.1:${server.localPort}")
            Thread.sleep(300)
            server.close()
            printer.join(5000)

            assertTrue("${responses.map { it?.javaClass?.simpleName }}", responses.last() is PrinterResponse.Success)
            val text = String(bytes.toByteArray(), Charsets.ISO_8859_1)
            assertTrue("got ${bytes.size()} bytes", text.uppercase().contains("TS CAFE"))
        }
    }

    /** An Xprinter on TCP prints through the XPrinter SDK's service, bound as the device would create it, on port 9100. */
    @Test
    fun sampleReceiptReachesAnXprinterOnTcp() {
        val service = Intent(context, PosprinterService::class.java)
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(service, service.component,
            Robolectric.buildService(PosprinterService::class.java, service).create().get().onBind(service))
        shadowOf(context as Application).setUnbindServiceCallsOnServiceDisconnected(false) // as on a device
        ServerSocket(9100, 5, InetAddress.getByName("127.0.0.23")).use { server ->
            val bytes = ByteArrayOutputStream()
            thread { try { while (true) server.accept().use { s -> s.getInputStream().copyTo(bytes) } } catch (e: SocketException) { } }
            var responses = emptyList<PrinterResponse?>()
            // Android calls the service connection back on the main thread: print on another one.
            val printing = thread { responses = print(PrinterType.XPRINTER_TCP, "127.0.0.23") }
            while (printing.isAlive) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }

            assertTrue("${responses.map { it?.javaClass?.simpleName }}", responses.last() is PrinterResponse.Success)
            assertTrue("got ${bytes.size()} bytes", String(bytes.toByteArray(), Charsets.ISO_8859_1).uppercase().contains("TS CAFE"))
        }
    }

    @Test
    fun printerThatRefusesTheConnectionGivesAnError() {
        val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val responses = print(PrinterType.EPSON_TM_M30_TCP, "127.0.0.1:$port")
        assertTrue(responses.map { it?.javaClass?.simpleName }.toString(), responses.last() is PrinterResponse.Error)
        // the Wi-Fi port of the vendored printer SDK reports the refused connection too (1000 is success)
        assertEquals(1001, WifiConnect("127.0.0.1", port).OpenDevice("127.0.0.1", port))
    }
}
