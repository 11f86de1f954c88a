package com.zenmetec.kiosk.module.payment

import android.view.KeyCharacterMap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenmetec.emenu.R
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreKey
import com.zenmetec.start.runUntil
import com.zenmetec.start.touch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** At the kiosk's size a touch reaches the voucher field; the bill of two dishes refuses BOGUS99 and takes WELCOME10 from the master data's promotion table, its discount shown once. */
@RunWith(RobolectricTestRunner::class)
class BillVoucherTest : KioskCheckout() {

    @Test
    fun billRefusesAnUnknownVoucherAndAppliesWelcome10() {
        // the merchant's cloud settings (manual_promo_code_entry) as setup saves them: the bill shows the voucher field
        val bill = openBill { it.putBoolean("manualPromoEntry", true) }
        val field = bill.findViewById<EditText>(R.id.tsKioskEditTextVoucherCode)
        runUntil { field.isShown && field.height > 0 }
        // the field takes the row's width left of Apply; a touch on it focuses it, and it takes the code typed
        assertEquals((field.parent as View).width - bill.findViewById<View>(R.id.tsKioskButtonApplyPromo).width, field.width)
        touch(field)
        assertTrue("${field.width}x${field.height}", field.isFocused)
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("BOGUS99".toCharArray()).forEach { bill.window.decorView.dispatchKeyEvent(it) }
        assertEquals("BOGUS99", field.text.toString())
        // Apply carries its word and a touch on it tries the code typed
        val apply = bill.findViewById<TextView>(R.id.tsKioskButtonApplyPromo)
        assertEquals("Apply", apply.text.toString())
        touch(apply)
        runUntil(40) { false }
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast())
        applyVoucher(bill, "WELCOME10")
        // Subtotal 19.70 less WELCOME10's 10 % (1.97), service charge 1.77 and GST 1.76.
        assertEquals("-\$1.97", bill.findViewById<TextView>(R.id.tvPriceDiscount).text.toString())
        assertEquals("\$21.26", bill.findViewById<TextView>(R.id.tsKioskLabelGrandtotal).text.toString())
        // The code's discount shows once: no voucher line besides it
        assertEquals(View.GONE, bill.findViewById<View>(R.id.linVoucher).visibility)
        // Two promotion configs, as the unscoped factory builds them, share one store: a token one writes the other reads
        val (first, second) = List(2) { PromotionDatastoreConfig(app) }
        runBlocking { first.setValue(PromotionDatastoreKey.KEY_PROMOTION_HEADER_TOKEN, "token") }
        assertEquals("token", runBlocking { second.getValue(PromotionDatastoreKey.KEY_PROMOTION_HEADER_TOKEN, "") })
    }
}
