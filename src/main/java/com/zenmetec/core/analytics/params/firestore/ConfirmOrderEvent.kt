/*
 * Describes an order-confirmation analytics event as six string context fields. The Firestore
 * mapper writes them under snake_case keys, and each one stays empty text until the caller fills
 * it.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ConfirmOrderEvent : BaseFirestoreEvent() {

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    /**
     * The name identifies the event, but Exclude keeps it out of the stored document.
     */
    @get:Exclude
    override val eventName: String
        get() = "confirm_order"
}
