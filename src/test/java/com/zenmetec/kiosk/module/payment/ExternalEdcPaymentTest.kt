package com.zenmetec.kiosk.module.payment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bill of the cart's two dishes paid by card on the external EDC (JSON over TCP, the terminal at the address
 * the payment manager settings name): the terminal approves VISA, the confirm carries the bill's total and the result
 * screen shows the amount paid and a paid order's note; and paid by NETS QR: the QR shows, the status query finds it
 * paid, and the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalEdcPaymentTest : KioskCheckout() {

    private val terminal = LoopbackEdc()

    @After
    fun closeTerminal() = terminal.close()

    /** A kiosk set up with the external payment manager at this machine's terminal. */
    private fun openExternalBill() = openBill { terminal.settings(it) }.also { runUntil(20) { false } }

    @Test
    fun billPaidByCardOnTheExternalTerminal() {
        terminal.start()
        val payment = pay(openExternalBill(), "CREDIT_CARD")
        // The method page, up until the looper runs: the amount's label with the amount, no Rocky Master wallet.
        assertTrue(payment.findViewById<View>(R.id.tvPaymentAmountLabel).isShown)
        assertEquals("$23.62", payment.findViewById<TextView>(R.id.ts_kiosk_label_amount).takeIf { it.isShown }?.text.toString())
        assertFalse(payment.findViewById<View>(R.id.tvRockyMasterDollatWallet).isShown)
        // The card page's loading ends without holding the main thread up
        val fragments = (payment as FragmentActivity).supportFragmentManager
        runUntil { fragments.fragments.any { it is PaymentCashLess } }
        val cashless = fragments.fragments.filterIsInstance<PaymentCashLess>().single().view
        val start = System.nanoTime()
        cashless.showLoading(false)
        assertTrue(System.nanoTime() - start < 500_000_000)
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }

        // Subtotal 19.70, service charge 1.97 and GST 1.95.
        val transaction = terminal.commands.single { it.getString("Command") == "transaction" }
        val confirm = JSONObject(BackendStub.requests("rest/payment/confirm").single().body)
        assertEquals(23.62, transaction.getDouble("Amount"), 0.001)
        assertEquals(23.62, confirm.getDouble("billAmount"), 0.001)
        assertEquals(23.62, confirm.getDouble("paidAmount"), 0.001)
        assertEquals("VISA", confirm.getString("paymentType"))
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_status).text)
        assertEquals("$23.62", payment.findViewById<TextView>(R.id.tv_kiosk_label_amount).text.toString())
        assertEquals(PAID_NOTE, payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_notes).text.toString())
        assertEquals("001", payment.findViewById<TextView>(R.id.ts_kiosk_label_order_number).text)
        // Each label with its value; no cashback-earned texts without cashback, no printer-failed texts after a print.
        val result = payment.findViewById<View>(R.id.ts_kiosk_label_payment_status).parent as View
        val shown = { id: Int -> result.findViewById<View>(id).isShown }
        assertTrue(listOf(R.id.tvPaymentAmountLabel, R.id.tv_kiosk_label_amount, R.id.tvQueueNumberLabel, R.id.ts_kiosk_label_order_number).all(shown))
        assertTrue(listOf(R.id.tsKioskTextviewCashbackTitle, R.id.tsKioskCashbackValue, R.id.tsKioskTextviewCashbackExpired,
            R.id.tv_printer_failed_title, R.id.tv_printer_failed_desc, R.id.btn_proceed, R.id.btn_retry).none(shown))
    }

    @Test
    fun billPaidByNetsQr() {
        val payment = pay(openExternalBill(), "NETS_QR")
        val qr = { payment.findViewById<ImageView>(R.id.qrcode_main_imageview)?.drawable }
        runUntil { qr() != null }
        assertTrue(qr() != null && BackendStub.requests("api/v3/payments/query").isEmpty())
        runUntil { BackendStub.requests("rest/payment/confirm").isNotEmpty() }
        runUntil(40) { false }

        assertEquals(2, BackendStub.requests("api/v3/payments/query").size)
        assertEquals("NETS_QR", JSONObject(BackendStub.requests("rest/payment/confirm").single().body).getString("paymentType"))
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_status).text)
        assertEquals(PAID_NOTE, payment.findViewById<TextView>(R.id.ts_kiosk_label_payment_notes).text.toString())
    }
}
