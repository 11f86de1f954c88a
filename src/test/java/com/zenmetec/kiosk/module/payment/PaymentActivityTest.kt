package com.zenmetec.kiosk.module.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.printer.PrinterFilter
import com.zenmetec.core.module.splash.SplashActivity
import com.zenmetec.emenu.R
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.stub.backend.BackendStub
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * J5/J6/J10: the bill of the cart's two dishes takes WELCOME10 and refuses BOGUS99; the card on the dummy EDC pays it,
 * the result screen shows, and the receipt and one kitchen slip reach their printers.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val printers = mutableListOf<ServerSocket>()

    @After
    fun tearDown() {
        printers.forEach { it.close() }
        BackendStub.stop()
        stopKoin()
    }

    /** A network printer on a loopback port: each connection's bytes are one job. */
    private fun printer(jobs: MutableList<String>): Int {
        val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).also { printers += it }
        thread(isDaemon = true) {
            try {
                while (true) server.accept().use { s ->
                    val bytes = ByteArrayOutputStream().also { s.getInputStream().copyTo(it) }
                    if (bytes.size() > 0) jobs += String(bytes.toByteArray(), Charsets.ISO_8859_1)
                }
            } catch (e: SocketException) {
                // closed at the end of the test
            }
        }
        return server.localPort
    }

    @Test
    fun billWithVoucherPaidByCardPrintsReceiptAndOneKitchenSlip() {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val receipts = CopyOnWriteArrayList<String>()
        val kitchen = CopyOnWriteArrayList<String>()
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore()
        // A kiosk set up with Epson TM-m30 receipt and kitchen printers on the network and the dummy card terminal (bank 4).
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", BackendStub.MERCHANT_KEY).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("kiosk_mode", 2).putBoolean("skipLogin", true)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .putInt("printerSetting", PrinterFilter.getPrinterTypeIndexByVendor(PrinterVendor.EPSON_TM_M30, ConnectionType.TCP, PrinterMode.OUTLET))
            .putString("printerTarget", "127.0.0.1:${printer(receipts)}")
            .putInt("printerKitchenSetting", PrinterFilter.getPrinterTypeIndexByVendor(PrinterVendor.EPSON_TM_M30, ConnectionType.TCP, PrinterMode.KITCHEN))
            .putString("printerKitchenTarget", "127.0.0.1:${printer(kitchen)}")
            .putInt("paymentBank", 4).putBoolean("embeddedPaymentManager", true)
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
        applyVoucher(bill, "BOGUS99")
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast())
        applyVoucher(bill, "WELCOME10")
        bill.findViewById<View>(R.id.tsKioskButtonNext).performClick()

        // The card on the dummy terminal, from the payment methods after a layout pass.
        val payment = nextScreen()
        val methods = payment.findViewById<RecyclerView>(R.id.rvPaymentMethod)
        runUntil { (methods.adapter?.itemCount ?: 0) > 0 }
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        methods.layout(0, 0, 1080, 1200)
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvPaymentMethod).text == "CREDIT_CARD" }.performClick()
        runUntil { receipts.isNotEmpty() && kitchen.isNotEmpty() }
        runUntil(40) { false }

        // Subtotal 19.70 less WELCOME10's 10 % (1.97), service charge 1.77 and GST 1.76.
        val confirm = JSONObject(BackendStub.requests("rest/payment/confirm").single().body)
        assertEquals("7001", confirm.getJSONObject("discount").getString("crmPromotionId"))
        assertEquals(21.26, confirm.getDouble("billAmount"), 0.001)
        assertEquals("VISA", confirm.getString("paymentType"))
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_status).text)
        assertEquals("001", payment.findViewById<TextView>(R.id.ts_kiosk_label_order_number).text)
        assertEquals(1, receipts.size)
        assertTrue(receipts[0].contains("Teriyaki Salmon Bowl") && receipts[0].contains("\$21.26"))
        assertEquals(1, kitchen.size)
        assertTrue(kitchen[0].contains("Order #: 001") && kitchen[0].contains("Chicken Rice Bowl"))
    }

    private fun applyVoucher(bill: Activity, code: String) {
        bill.findViewById<EditText>(R.id.tsKioskEditTextVoucherCode).setText(code)
        bill.findViewById<View>(R.id.tsKioskButtonApplyPromo).performClick()
        runUntil(40) { false }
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
