/*
 * Describes a "view_bill" analytics event that Firestore's object mapper can store and read back.
 * Each property maps to a snake_case document field and defaults to an empty string, so unset
 * fields are written as empty values rather than left out.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ViewBillEvent : BaseFirestoreEvent() {
    /**
     * Excluded from Firestore mapping, so the event name is never written as a document field.
     */
    @get:Exclude
    override val eventName = "view_bill"

    /**
     * Naming both getter and setter keeps one field name for writing and reading back. Naming only
     * one side would make the two directions use different fields. Numeric-looking values such as
     * bill_value and pax are stored as strings.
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

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""
}
