package com.zenmetec.kiosk.module.payment

import android.view.View
import android.widget.TextView
import com.zenmetec.emenu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J10: the bill of two dishes refuses BOGUS99 and takes WELCOME10 from the master data's promotion table, its discount shown once. */
@RunWith(RobolectricTestRunner::class)
class BillVoucherTest : KioskCheckout() {

    @Test
    fun billRefusesAnUnknownVoucherAndAppliesWelcome10() {
        val bill = openBill()
        applyVoucher(bill, "BOGUS99")
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast())
        applyVoucher(bill, "WELCOME10")
        // Subtotal 19.70 less WELCOME10's 10 % (1.97), service charge 1.77 and GST 1.76.
        assertEquals("-\$1.97", bill.findViewById<TextView>(R.id.tvPriceDiscount).text.toString())
        assertEquals("\$21.26", bill.findViewById<TextView>(R.id.tsKioskLabelGrandtotal).text.toString())
        // The code's discount shows once: no voucher line besides it
        assertEquals(View.GONE, bill.findViewById<View>(R.id.linVoucher).visibility)
    }
}
