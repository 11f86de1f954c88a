/*
 * Holds a make_payment analytics event as string properties that Firestore maps to snake_case
 * document fields. Each key is set on both getter and setter, so writes and reads agree. Every
 * field defaults to an empty string and is filled by the caller before the event is stored.
 */
package com.zenmetec.core.analytics.params.firestore

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

@StabilityInferred(parameters = 0)
class MakePaymentEvent : BaseFirestoreEvent() {

    /**
     * The bill value is kept as text, so Firestore stores a string and any numeric format is left
     * to the caller.
     */
    @get:PropertyName("bill_value")
    @set:PropertyName("bill_value")
    var billValue: String = ""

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

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("tabs_order_id")
    @set:PropertyName("tabs_order_id")
    var tabsOrderId: String = ""

    /**
     * Fixed name make_payment, kept out of the stored document by the Exclude annotation on its
     * getter.
     */
    @get:Exclude
    override val eventName: String
        get() = "make_payment"
}
