/*
 * Maps a click_logout event to a Firestore document, with each String property keyed by the
 * snake_case name in its paired getter and setter PropertyName annotations. Besides the session,
 * merchant, table and location fields it shares with the login event, it carries a logout mode and
 * two order identifiers stored as pos_order_id and tabs_order_id. Every value starts as an empty
 * string, and the no-argument constructor lets Firestore build instances from documents.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ClickLogoutEvent : BaseFirestoreEvent() {

    /**
     * Excluded from serialization, so the event name never appears as a document field.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_logout"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("logout_mode")
    @set:PropertyName("logout_mode")
    var logoutMode: String = ""

    @get:PropertyName("origin")
    @set:PropertyName("origin")
    var origin: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    /**
     * Both order identifiers are plain strings and start empty, so a logout with no order writes
     * empty values rather than omitting the keys.
     */
    @get:PropertyName("pos_order_id")
    @set:PropertyName("pos_order_id")
    var posOrderId: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("tabs_order_id")
    @set:PropertyName("tabs_order_id")
    var tabsOrderId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("latitude")
    @set:PropertyName("latitude")
    var latitude: String = ""

    @get:PropertyName("longitude")
    @set:PropertyName("longitude")
    var longitude: String = ""
}
