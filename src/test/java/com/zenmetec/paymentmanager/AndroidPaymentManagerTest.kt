package com.zenmetec.paymentmanager

import android.content.Context
import com.datadog.android.DatadogSite
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.log.DeviceLogPrefs
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.paymentmanager.banks.brunei.commands.BIBDTransactionCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2TransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.addTransparency
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefs
import com.zenmetec.paymentmanager.util.splitInSubString
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.Future
import org.koin.core.context.stopKoin

/** Card payment on the EDC terminal: the external payment manager's JSON exchange over TCP. */
@RunWith(RobolectricTestRunner::class)
class AndroidPaymentManagerTest {

    // Each test starts the application again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val paymentPrefs = PaymentPrefs(context.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE))

    /** Gets the manager the payment screen gets for a kiosk set up with an external terminal at [port]. */
    private fun paymentManager(port: Int): Pair<PaymentManagerCore, PaymentConfig> {
        // As PaymentCashLessModel.getPaymentConfigForOrdering builds it from the settings.
        val config = PaymentConfig(
            "127.0.0.1", port, 1, 0, false, "MK-DEMO-0001", "K1", "Android-MK-DEMO-0001-K1-${System.nanoTime()}",
            "CRCARD", "DBS", paymentPrefs.usbDevice
        )
        // As the application's start sets up its logger.
        val logger = ZenmetecLogImpl(DeviceLogPrefs).apply {
            initDataDog(context, DatadogSite.EU1, "<DATADOG_CLIENT_TOKEN>", "<DATADOG_APPLICATION_ID>", false, true)
        }
        return AndroidPaymentManager.getPaymentManager(context, config, paymentPrefs, logger) to config
    }

    /** A terminal that reads one command line and answers with [reply] (given the command). */
    private fun terminal(server: ServerSocket, reply: (JSONObject) -> String): Future<JSONObject> =
        Executors.newSingleThreadExecutor().submit<JSONObject> {
            server.accept().use { socket ->
                val command = JSONObject(socket.getInputStream().bufferedReader().readLine())
                socket.getOutputStream().write((reply(command) + "\n").toByteArray())
                socket.getOutputStream().flush()
                Thread.sleep(200)
                command
            }
        }

    private fun pay(manager: PaymentManagerCore, amount: Double): List<PaymentResponse> =
        manager.openConnection()
            .flatMap { manager.doTransaction(amount, "CRCARD", "", "") }
            .toList().blockingGet()
            .also { manager.closeConnection() }

    @Test
    fun approvedCardPaymentCarriesTheTerminalReceiptData() {
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val (manager, config) = paymentManager(server.localPort)
            val received = terminal(server) { cmd ->
                JSONObject().put("result", true).put(
                    "data", JSONObject().put("ID", cmd.getString("ID")).put("status", "APPROVED")
                        .put("AuthCode", "A12345").put("CardPAN", "411111******1111")
                ).toString()
            }

            val responses = pay(manager, 12.5)

            val command = received.get()
            assertEquals("transaction", command.getString("Command"))
            assertEquals("MK-DEMO-0001", command.getString("MerchantKey"))
            assertEquals(12.5, command.getDouble("Amount"), 0.0)
            assertEquals(config.session, command.getString("ID"))
            assertEquals(listOf("ACK", "Transaction success"), responses.map { it.message })
            assertTrue(responses.last().isSuccessful)
            assertEquals("A12345", responses.last().cashLessResponse?.authCode)
        }
    }

    @Test
    fun declinedOrForeignReplyOrAbsentTerminalIsNoPayment() {
        // The terminal declines.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val (manager, _) = paymentManager(server.localPort)
            terminal(server) { JSONObject().put("result", false).put("data", JSONObject().put("status", "DECLINED")).toString() }
            val last = pay(manager, 5.0).last()
            assertFalse(last.isSuccessful)
            assertEquals("DECLINED", last.message)
        }
        // The terminal approves a transaction of another session.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val (manager, _) = paymentManager(server.localPort)
            terminal(server) { JSONObject().put("result", true).put("data", JSONObject().put("ID", "OTHER")).toString() }
            val last = pay(manager, 5.0).last()
            assertFalse(last.isSuccessful)
            assertEquals(null, last.cashLessResponse)
        }
        // Nothing listens at the terminal's address.
        val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val (manager, _) = paymentManager(port)
        val error = runCatching { pay(manager, 5.0) }.exceptionOrNull()
        assertTrue(error != null)
    }

    /** The Brunei (BIBD) terminal's amount field: 12 digits of cents. */
    @Test
    fun bibdTransactionCarriesTheAmountInCents() {
        val command = String(BIBDTransactionCommand(12.0).getCommand(), Charsets.ISO_8859_1)
        assertTrue(command, command.contains("000000001200\u001C"))
    }

    /** The NETS ECR2 terminal's amount field: 12 digits of cents, for a total of three $1.10 dishes. */
    @Test
    fun netsTransactionCarriesTheAmountInCents() {
        val config = PaymentConfig("127.0.0.1", 0, 1, 0, false, "MK-DEMO-0001", "K1", "S1", "NETSDB", "DBS", null)
        val command = NetsEcr2TransactionCommand(1.1 * 3, "R1", config, ZenmetecLogImpl(DeviceLogPrefs)).buildCommand()
        assertTrue(String(command, Charsets.ISO_8859_1).contains("000000000330"))
        // a field split into bytes keeps a last digit short of a byte, and a field shorter than one
        assertEquals(listOf("03", "30", "0"), "03300".splitInSubString(2))
        assertEquals(listOf("3"), "3".splitInSubString(2))
    }

    /** The NETS terminal's frame: STX (0x02), ETX (0x04) and the escape byte (0x10) inside it are escaped. */
    @Test
    fun netsFrameEscapesItsMarkers() {
        assertArrayEquals(byteArrayOf(0x10, 0x00, 0x10, 0x01, 0x10, 0x10, 0x03), byteArrayOf(0x02, 0x04, 0x10, 0x03).addTransparency())
    }
}
