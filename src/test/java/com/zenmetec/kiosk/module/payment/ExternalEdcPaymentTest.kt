package com.zenmetec.kiosk.module.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.zenmetec.stub.backend.BackendStub
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J5: the bill of the cart's two dishes paid by card on the external EDC (JSON over TCP, the terminal at the address
 * the payment manager settings name): the terminal approves VISA, the confirm carries the bill's total and the result
 * screen shows; and paid by NETS QR: the QR shows, the status query finds it paid, and the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalEdcPaymentTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val terminal = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    private val commands = CopyOnWriteArrayList<JSONObject>()

    @After
    fun tearDown() {
        terminal.close()
        BackendStub.stop()
        stopKoin()
    }

    /** The terminal: each connection carries one command line; a transaction is approved as a VISA card. */
    private fun startTerminal() = thread(isDaemon = true) {
        try {
            while (true) terminal.accept().use { s ->
                val cmd = JSONObject(s.getInputStream().bufferedReader().readLine()).also { commands += it }
                val reply = if (cmd.getString("Command") != "transaction") JSONObject().put("result", false)
                else JSONObject().put("result", true).put("data", JSONObject().put("ID", cmd.getString("ID"))
                    .put("status", "APPROVED").put("result", "APPROVED").put("CardType", "VISA").put("AuthCode", "A12345"))
                s.getOutputStream().write("$reply\n".toByteArray())
                s.getOutputStream().flush()
                Thread.sleep(500)
            }
        } catch (e: SocketException) {
            // closed at the end of the test
        }
    }

    @Test
    fun billPaidByCardOnTheExternalTerminal() {
        startTerminal()
        val payment = pay("CREDIT_CARD")
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }

        // Subtotal 19.70, service charge 1.97 and GST 1.95.
        val transaction = commands.single { it.getString("Command") == "transaction" }
        val confirm = JSONObject(BackendStub.requests("rest/payment/confirm").single().body)
        assertEquals(23.62, transaction.getDouble("Amount"), 0.001)
        assertEquals(23.62, confirm.getDouble("billAmount"), 0.001)
        assertEquals("VISA", confirm.getString("paymentType"))
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_status).text)
        assertEquals("001", payment.findViewById<TextView>(R.id.ts_kiosk_label_order_number).text)
    }

    @Test
    fun billPaidByNetsQr() {
        val payment = pay("NETS_QR")
        val qr = { payment.findViewById<ImageView>(R.id.qrcode_main_imageview)?.drawable }
        runUntil { qr() != null }
        assertTrue(qr() != null && BackendStub.requests("api/v3/payments/query").isEmpty())
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }

        assertEquals(2, BackendStub.requests("api/v3/payments/query").size)
        assertEquals("NETS_QR", JSONObject(BackendStub.requests("rest/payment/confirm").single().body).getString("paymentType"))
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_status).text)
    }

    /** From the launcher, two dishes to the bill and on to the payment screen, where [method] is tapped. */
    private fun pay(method: String): Activity {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // A kiosk set up with the external payment manager at this machine's terminal.
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("kiosk_mode", 2).putBoolean("skipLogin", true)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .putBoolean("embeddedPaymentManager", false)
            .putString("paymentManagerIp", "127.0.0.1").putString("paymentManagerPort", "${terminal.localPort}")
            .commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intro = nextScreen()
        Robolectric.buildService(MasterDataSyncService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        intro.findViewById<View>(R.id.introRoot).performClick()
        nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        val home = nextScreen()

        // Two dishes put in the cart as the app's cart sync places them; the cart's checkout opens the bill.
        val database = GlobalContext.get().get<SQLiteDatabase>()
        val prefs = GlobalContext.get().get<AppsPreferences>()
        listOf(202 to 2021, 201 to 2011).forEach { (dishId, skuId) ->
            OrderEntity().apply {
                dish = TableDish(database, prefs).getDishEntityByDishIdWithoutFilter(dishId)
                selectedSku = TableSKU(database, prefs).getAllSkuBySkuId(skuId).first()
            }.placeOrder(false, database = database)
        }
        runUntil(20) { false }
        home.findViewById<View>(R.id.ts_kiosk_button_addtocart).performClick()
        val bill = nextScreen()
        runUntil { BackendStub.requests("rest/bill/generate").isNotEmpty() }
        runUntil(20) { false }
        bill.findViewById<View>(R.id.tsKioskButtonNext).performClick()

        val payment = nextScreen()
        val methods = payment.findViewById<RecyclerView>(R.id.rvPaymentMethod)
        runUntil { (methods.adapter?.itemCount ?: 0) > 0 }
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        methods.layout(0, 0, 1080, 1200)
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvPaymentMethod).text == method }.performClick()
        return payment
    }

    /** Runs the app until it starts its next screen, and opens it as Android would. */
    private fun nextScreen(): Activity {
        var intent: Intent? = null
        runUntil { intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun runUntil(steps: Int = 400, done: () -> Boolean) {
        repeat(steps) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            if (done()) return
        }
    }
}
