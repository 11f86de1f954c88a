/*
 * Holds a payment record as a Firestore document under the event name successful_payment. Every
 * amount, cashback value and identifier is a String defaulting to empty, so numeric values must be
 * formatted by the caller and are stored as text. The getter and setter @PropertyName pairs keep
 * reads and writes on the same snake_case keys.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class SuccessfulPaymentEvent : BaseFirestoreEvent() {
    @get:PropertyName("bill_value")
    @set:PropertyName("bill_value")
    var billValue: String = ""

    @get:PropertyName("cashback_available")
    @set:PropertyName("cashback_available")
    var cashbackAvailable: String = ""

    @get:PropertyName("cashback_earn_expiry")
    @set:PropertyName("cashback_earn_expiry")
    var cashbackEarnExpiry: String = ""

    @get:PropertyName("cashback_earned")
    @set:PropertyName("cashback_earned")
    var cashbackEarned: String = ""

    @get:PropertyName("cashback_redeemed")
    @set:PropertyName("cashback_redeemed")
    var cashbackRedeemed: String = ""

    @get:PropertyName("currency")
    @set:PropertyName("currency")
    var currency: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("order_type")
    @set:PropertyName("order_type")
    var orderType: String = ""

    @get:PropertyName("origin")
    @set:PropertyName("origin")
    var origin: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("payment_mode")
    @set:PropertyName("payment_mode")
    var paymentMode: String = ""

    @get:PropertyName("pos_order_id")
    @set:PropertyName("pos_order_id")
    var posOrderId: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    /**
     * The Kotlin name tableNumber differs from tableNo in the other event classes, but the
     * annotation still maps it to table_no, so all three store the same key.
     */
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("tabs_order_id")
    @set:PropertyName("tabs_order_id")
    var tabsOrderId: String = ""

    @get:PropertyName("tax")
    @set:PropertyName("tax")
    var tax: String = ""

    @get:Exclude
    override val eventName: String
        get() = "successful_payment"
}
