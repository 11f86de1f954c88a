package com.zenmetec.kiosk.module.payment

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zenmetec.communication.screens.email.ReceiptEmailFragment
import com.zenmetec.core.repository.params.ConfirmOrderParams
import com.zenmetec.core.repository.params.OrderItemParam
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.emenu.R
import com.zenmetec.start.assertTouchable
import com.zenmetec.start.nextScreen
import com.zenmetec.start.onWifi
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import com.zenmetec.stub.backend.BackendStub
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With e-receipt on, the bill of two dishes paid by card on the dummy EDC brings up the e-mail receipt; an invalid
 * address is refused, a valid one reaches the communication service, then the result screen shows the queue number and
 * the receipt and one kitchen slip reach their printers.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest : KioskCheckout() {

    @Test
    fun cardPaymentSendsTheEmailReceiptAndPrintsTheReceipt() {
        val payment = pay(openBill { it.putInt("eReceipt", 1) }, "CREDIT_CARD")

        // The e-mail receipt: the screen's own check refuses an invalid address and sends a valid one.
        val fragments = (payment as FragmentActivity).supportFragmentManager
        runUntil { fragments.findFragmentByTag("eMailReceipt") != null }
        val dialog = (fragments.findFragmentByTag("eMailReceipt") as ReceiptEmailFragment).requireView()
        assertTouchable(payment) // The e-mail receipt's controls, Send inactive until an address is typed
        val email = dialog.findViewById<EditText>(R.id.etEmail)
        val send = dialog.findViewById<Button>(R.id.btnSend)
        email.setText("guest@example")
        assertFalse(send.isEnabled)
        email.setText("guest@example.com")
        assertTrue(send.isEnabled)
        send.performClick()
        // Its progress shows while it sends, Send and Cancel hidden
        assertTrue(dialog.findViewById<View>(R.id.lottieView).isShown)
        assertFalse(dialog.findViewById<View>(R.id.linAction).isShown)
        runUntil { receipts.isNotEmpty() && kitchen.isNotEmpty() }
        runUntil(40) { false }

        val mail = JSONObject(BackendStub.requests("api/v1/email").single().body)
        assertEquals("guest@example.com", mail.getString("receiver"))
        val total = JSONObject(BackendStub.requests("rest/payment/confirm").single().body).getDouble("billAmount")
        assertEquals("\$%.2f".format(total), mail.getJSONObject("context").getString("total"))
        assertEquals("001", payment.findViewById<TextView>(R.id.ts_kiosk_label_order_number).text)
        assertTrue(receipts.single().contains("Teriyaki Salmon Bowl"))
        assertTrue(kitchen.single().contains("Order #: 001"))
    }

    /**
     * CRM wallet: a guest of MK-DEMO-0002 logged in with the phone redeems the $5.00 cashback with the OTP the
     * cashback service sent and pays the rest from the CRM wallet row; the PIN screen's keys, touched where they stand,
     * refuse a wrong PIN and take 4321, the wallet is charged what the payment page shows as payable (the
     * CRM gets it as the total and the stored value, not the bill's total) and the order, confirmed as the wallet's
     * payment of that amount, shows on the result page.
     */
    @Test
    fun crmWalletPaysThroughThePin() {
        // The device is on Wi-Fi (the CRM sign-in is network-bound work).
        app.onWifi()
        val bill = openBill("MK-DEMO-0002", "91234567") { it.putBoolean("reset_from_cloud", true) }
        val otp = app.nextScreen() // the guest types the OTP the cashback service sent and redeems the cashback
        BackendStub.state.otps.getValue("MK-DEMO-0002|91234567").forEach { touch(otp.findViewById(digitKeys[it - '0'])) }
        runUntil { otp.isFinishing }
        touch(bill.findViewById(R.id.tsKioskButtonNext))
        val payment = app.nextScreen()
        val wallet = payment.findViewById<View>(R.id.llRockyMasterDollar)
        runUntil { wallet.isShown }
        val payable = payment.findViewById<TextView>(R.id.ts_kiosk_label_amount).text.toString().removePrefix("\$").toDouble()
        assertTouchable(payment) // The wallet row and the page's other controls are 48dp each way
        touch(wallet)
        val pin = app.nextScreen()
        assertTouchable(pin)
        touch(pin.findViewById(R.id.tsKioskEnter4DigitPin)) // A touch on the card's title leaves the page open
        runUntil(10) { false }
        assertFalse(pin.isFinishing)
        val keys = pin.findViewById<ViewGroup>(R.id.pinView)
        val toast = pin.findViewById<TextView>(R.id.tsKioskTextview)
        fun type(digits: String) = digits.forEach { d ->
            touch((0 until keys.childCount).map { keys.getChildAt(it) }.first { (it.findViewById<View>(R.id.button) as? TextView)?.text == "$d" })
        }
        val threads = Thread.getAllStackTraces().keys
        type("1111")
        runUntil { toast.text.isNotEmpty() }
        assertEquals("The PIN is not correct", toast.text.toString())
        type("4321")
        runUntil { pin.isFinishing }
        // the PIN page's toast and finish timers leave no thread behind
        runUntil(100) { timerThreads(threads).isEmpty() }
        assertEquals(emptyList<String>(), timerThreads(threads))
        // the OS hands the PIN screen's result back to the payment page
        shadowOf(payment).receiveResult(pin.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }

        val confirm = JSONObject(BackendStub.requests("rest/payment/confirm").single().body)
        assertEquals("ADVOCADO", confirm.getString("paymentType"))
        // the amount payable: the bill's total less the $5.00 cashback
        assertEquals(confirm.getDouble("billAmount") - 5.0, payable, 0.001)
        val crm = BackendStub.requests("transactions/multi-commit").single { it.param("pin") == "4321" }
        assertEquals("$payable", crm.param("total"))
        assertEquals("$payable", JSONArray(crm.param("transactions_redemption")).getJSONObject(0).getString("value"))
        assertEquals(payable, confirm.getDouble("paidAmount"), 0.001)
        assertEquals("\$%.2f".format(payable), payment.findViewById<TextView>(R.id.tv_kiosk_label_amount).text.toString())
        assertEquals(25.0 - payable, BackendStub.state.crmBalances.getValue("MK-DEMO-0002" to "91234567").getValue("CAMP-SV"), 0.001)
        assertEquals("001", payment.findViewById<TextView>(R.id.ts_kiosk_label_order_number).text)
        // The amount's light texts stand on the amount box's solid shape
        assertTouchable(payment)
        // A CRM token reply without data, as the CRM sends on a failure, reads as one with no access token
        assertFalse(Gson().fromJson("""{"code":401,"errors":["Unauthorized"],"messages":"FAILED"}""", CrmTokenResponse::class.java).data.has("accessToken"))
    }

    /** Idle threads of single scheduled executors ("pool-N-thread-1") started since [before]. */
    private fun timerThreads(before: Set<Thread>) = Thread.getAllStackTraces().filter { (thread, stack) ->
        thread !in before && thread.name.startsWith("pool-") && stack.any { it.className.endsWith("DelayedWorkQueue") }
    }.keys.map { it.name }

    /** The payment's confirm params, written to a parcel as an intent or a bundle writes them, are read back whole. */
    @Test
    fun confirmOrderParamsReadBackThroughAParcel() {
        val params = ConfirmOrderParams().apply {
            orderId = "ORD-1"; paymentType = "CASHAC"; paidAmount = 8.15
            orderItems.add(OrderItemParam().apply { dishId = "201"; quantity = 2 })
        }
        val parcel = Parcel.obtain().apply { writeParcelable(params, 0); setDataPosition(0) }
        val back = parcel.readParcelable<ConfirmOrderParams>(ConfirmOrderParams::class.java.classLoader)!!
        parcel.recycle()
        assertEquals(listOf("ORD-1", "CASHAC", 8.15), listOf(back.orderId, back.paymentType, back.paidAmount))
        assertEquals(listOf("201" to 2), back.orderItems.map { it.dishId to it.quantity })
    }
}
