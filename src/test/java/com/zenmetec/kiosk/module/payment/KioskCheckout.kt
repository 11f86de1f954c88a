/*
 * Base class for the payment tests. It launches the app as a configured kiosk, puts dishes in the
 * cart and returns the bill screen. The receipt and kitchen printers are loopback TCP servers, and
 * LoopbackEdc adds a card terminal the same way. Background threads fill receipts and kitchen with
 * print jobs while the test thread reads them, which is why they are copy-on-write lists. openBill
 * must run first, because pay, applyVoucher and the top-level checkout act on the screens it
 * leaves. After each test, tearDown closes the printer sockets, stops BackendStub and stops Koin.
 */
package com.zenmetec.kiosk.module.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.widget.EditText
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
import com.zenmetec.core.util.printer.PrinterFilter
import com.zenmetec.emenu.R
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.start.nextScreen
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The kiosk's checkout as the payment tests start it: a kiosk in payment mode with Epson TM-m30 receipt and kitchen
 * printers on loopback ports and the dummy card terminal (bank 4), two dishes in the cart as the app's cart sync places
 * them, and the cart's checkout opening the bill page, on the kiosk's 1080x1920 screen.
 */
@Config(qualifiers = "w1080dp-h1920dp")
abstract class KioskCheckout {

    protected val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each element is one print job, added by a printer thread and read by the test thread.
     */
    protected val receipts = CopyOnWriteArrayList<String>()
    protected val kitchen = CopyOnWriteArrayList<String>()
    /**
     * The server sockets opened by printer, closed in tearDown to end their accept loops.
     */
    private val printers = mutableListOf<ServerSocket>()

    @After
    fun tearDown() {
        // Closing each socket makes its blocked accept throw SocketException, which ends that
        // printer's thread.
        printers.forEach { it.close() }
        BackendStub.stop()
        // Koin is stopped so the next test's launch can start a fresh context.
        stopKoin()
    }

    /**
     * Starts the app from the launcher as [merchant]'s kiosk with [settings] on top of the kiosk's, a guest logged in with
     * [phone] if given, and returns the bill page of two dishes.
     */
    protected fun openBill(merchant: String = BackendStub.MERCHANT_KEY, phone: String? = null,
                           settings: (android.content.SharedPreferences.Editor) -> Unit = {}): Activity {
        FirebaseApp.initializeApp(app)
        app.applicationInfo.processName = app.packageName
        // A fixed device id, the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val base = BackendStub.start()
        BackendStub.pointRemoteConfigHere()
        BackendStub.putMerchantInFirestore(merchant)
        app.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", merchant).putString("terminalId", BackendStub.TERMINAL_ID)
            .putBoolean("ecmsMerchant", false).putInt("appMode", 3).putInt("kiosk_mode", 2).putBoolean("skipLogin", phone == null)
            .putString("local_server_url", "${base}emenusvc/").putString("server_url", base)
            .putInt("printerSetting", PrinterFilter.getPrinterTypeIndexByVendor(PrinterVendor.EPSON_TM_M30, ConnectionType.TCP, PrinterMode.OUTLET))
            .putString("printerTarget", "127.0.0.1:${printer(receipts)}")
            .putInt("printerKitchenSetting", PrinterFilter.getPrinterTypeIndexByVendor(PrinterVendor.EPSON_TM_M30, ConnectionType.TCP, PrinterMode.KITCHEN))
            .putString("printerKitchenTarget", "127.0.0.1:${printer(kitchen)}")
            .putInt("paymentBank", 4).putBoolean("embeddedPaymentManager", true)
            .also(settings).commit()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val intro = app.nextScreen()
        // Robolectric only records started services, so the master data sync service the app
        // started is built and run here by hand before the intro is clicked.
        Robolectric.buildService(MasterDataSyncService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        intro.findViewById<View>(R.id.introRoot).performClick()
        app.nextScreen().findViewById<View>(R.id.ts_kiosk_button_dinein).performClick()
        // With a phone, the screen after dine-in is treated as the login keypad and the number is
        // typed on it.
        phone?.let { login(app.nextScreen(), it) }
        // Dish 202 with SKU 2021 and dish 201 with SKU 2011, the two dishes every payment test
        // bills.
        return app.checkout(app.nextScreen(), 202 to 2021, 201 to 2011)
    }

    /** A network printer on a loopback port: each connection's bytes are one job. */
    private fun printer(jobs: MutableList<String>): Int {
        val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).also { printers += it }
        thread(isDaemon = true) {
            try {
                // Each connection is read until the client closes it, so one job is all the bytes
                // of one connection. An empty connection adds nothing.
                while (true) server.accept().use { s ->
                    val bytes = ByteArrayOutputStream().also { s.getInputStream().copyTo(it) }
                    // ISO-8859-1 maps every byte to exactly one char, so printer control bytes
                    // survive and the text can be searched with contains.
                    if (bytes.size() > 0) jobs += String(bytes.toByteArray(), Charsets.ISO_8859_1)
                }
            } catch (e: SocketException) {
                // closed at the end of the test
            }
        }
        // The caller writes this port into the printer target.
        return server.localPort
    }

    /** The bill's Next opens the payment screen, where [method] is tapped. */
    protected fun pay(bill: Activity, method: String): Activity {
        // Gives the bill's Next button a real touch; the payment screen it opens is taken as the
        // next screen.
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        val payment = app.nextScreen()
        val methods = payment.findViewById<RecyclerView>(R.id.rvPaymentMethod)
        runUntil { (methods.adapter?.itemCount ?: 0) > 0 }
        // Measures and lays out the list at 1080x1200 so that it creates its item views; only rows
        // that fit in that area can match. The first row whose method label equals method is
        // clicked, and if none matches, first throws NoSuchElementException.
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        methods.layout(0, 0, 1080, 1200)
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvPaymentMethod).text == method }.performClick()
        return payment
    }

    /** The digit keys 0 to 9 of the login and OTP screens' keypads. */
    protected val digitKeys = listOf(R.id.tsKioskButtonNumber0, R.id.tsKioskButtonNumber1, R.id.tsKioskButtonNumber2, R.id.tsKioskButtonNumber3,
        R.id.tsKioskButtonNumber4, R.id.tsKioskButtonNumber5, R.id.tsKioskButtonNumber6, R.id.tsKioskButtonNumber7,
        R.id.tsKioskButtonNumber8, R.id.tsKioskButtonNumber9)

    /** Types [phone] on the login screen's keypad and goes on. */
    private fun login(screen: Activity, phone: String) {
        // Each digit picks its key by value, so '3' − '0' = 3 picks tsKioskButtonNumber3. Here the
        // keys are clicked directly instead of touched.
        phone.forEach { screen.findViewById<View>(digitKeys[it - '0']).performClick() }
        // Walks up from Next through its parents and clicks the first one with a click listener;
        // if there is none, first throws.
        generateSequence(screen.findViewById<View>(R.id.tsKioskButtonNext)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    protected fun applyVoucher(bill: Activity, code: String) {
        // setText fills the field directly, with no focus or key events. Apply is then clicked,
        // and the looper runs out its limit while the code is checked.
        bill.findViewById<EditText>(R.id.tsKioskEditTextVoucherCode).setText(code)
        bill.findViewById<View>(R.id.tsKioskButtonApplyPromo).performClick()
        runUntil(40) { false }
    }
}

/**
 * Places the dishes (dish id to SKU id) in the cart as the app's cart sync does, then [home]'s checkout opens the bill
 * page, returned once it has asked the back end for the bill.
 */
fun Application.checkout(home: Activity, vararg dishes: Pair<Int, Int>): Activity {
    // The app's own database and preferences, taken from the Koin context the launch started.
    val database = GlobalContext.get().get<SQLiteDatabase>()
    val prefs = GlobalContext.get().get<AppsPreferences>()
    dishes.forEach { (dishId, skuId) ->
        OrderEntity().apply {
            // Dishes are looked up with no filter applied. The first SKU with the given id is
            // used, and a missing SKU makes first throw.
            dish = TableDish(database, prefs).getDishEntityByDishIdWithoutFilter(dishId)
            selectedSku = TableSKU(database, prefs).getAllSkuBySkuId(skuId).first()
        }.placeOrder(false, database = database)
    }
    // Lets the placed lines settle before the home screen's cart button is pressed.
    runUntil(20) { false }
    home.findViewById<View>(R.id.ts_kiosk_button_addtocart).performClick()
    val bill = nextScreen()
    // The bill screen is returned only after its bill request has reached BackendStub.
    runUntil { BackendStub.requests("rest/bill/generate").isNotEmpty() }
    return bill
}

/** The result screen's note after a paid order (`paymentSuccessDescCash`). */
const val PAID_NOTE = "Thank you! Your order is paid and will be prepared shortly."

/**
 * A card terminal for the external payment manager (JSON over TCP) on a loopback port, at the address the payment
 * manager settings name: each connection carries one command line, kept in [commands]; a transaction is approved as a
 * VISA card (or answered with another [status], e.g. DECLINED, as not approved).
 */
class LoopbackEdc {

    /**
     * Opened at construction on a free loopback port, so settings can name that port before start
     * runs.
     */
    private val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    /**
     * Every command received, in order, written by the server thread and read by the test.
     */
    val commands = CopyOnWriteArrayList<JSONObject>()
    /**
     * Volatile because the test writes it while the server thread reads it for each transaction.
     */
    @Volatile var status = "APPROVED"

    /** The kiosk's payment manager settings for this terminal. */
    fun settings(it: android.content.SharedPreferences.Editor): android.content.SharedPreferences.Editor = it
        .putBoolean("embeddedPaymentManager", false)
        .putString("paymentManagerIp", "127.0.0.1").putString("paymentManagerPort", "${server.localPort}")

    fun start() = thread(isDaemon = true) {
        try {
            // Each connection carries one line: the command is read, recorded and answered on the
            // same socket before that socket closes.
            while (true) server.accept().use { s ->
                val cmd = JSONObject(s.getInputStream().bufferedReader().readLine()).also { commands += it }
                // Any command but a transaction gets result false. A transaction gets result true
                // only when status is APPROVED, and its data echoes the command's ID.
                val reply = if (cmd.getString("Command") != "transaction") JSONObject().put("result", false)
                else JSONObject().put("result", status == "APPROVED").put("data", JSONObject().put("ID", cmd.getString("ID"))
                    .put("status", status).put("result", status).put("CardType", "VISA").put("AuthCode", "A12345"))
                s.getOutputStream().write("$reply\n".toByteArray())
                s.getOutputStream().flush()
                // Waits 500 ms before accepting the next connection.
                Thread.sleep(500)
            }
        } catch (e: SocketException) {
            // closed at the end of the test
        }
    }

    /**
     * Closing makes accept throw SocketException, which ends the thread start began; if start
     * never ran, only the socket is closed.
     */
    fun close() = server.close()
}
