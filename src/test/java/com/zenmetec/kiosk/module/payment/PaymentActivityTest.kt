package com.zenmetec.kiosk.module.payment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenmetec.communication.screens.email.ReceiptEmailFragment
import com.zenmetec.emenu.R
import com.zenmetec.start.runUntil
import com.zenmetec.stub.backend.BackendStub
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J6: with e-receipt on, the bill of two dishes paid by card on the dummy EDC brings up the e-mail receipt; an invalid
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
        val email = dialog.findViewById<EditText>(R.id.etEmail)
        val send = dialog.findViewById<Button>(R.id.btnSend)
        email.setText("guest@example")
        assertFalse(send.isEnabled)
        email.setText("guest@example.com")
        assertTrue(send.isEnabled)
        send.performClick()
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
}
