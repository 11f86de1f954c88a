/*
 * Holds the fields of a click_login event as a bean that Firestore can map: each property is a
 * mutable String that starts empty, and matching getter and setter PropertyName annotations give
 * it a snake_case document key. The class takes no constructor arguments, so Firestore's mapper
 * can build instances when reading documents. Callers assign fields after construction, and any
 * field left unset is stored as an empty string.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ClickLoginEvent : BaseFirestoreEvent() {

    /**
     * Exclude keeps the event name out of the stored document, and the getter is computed with no
     * backing field.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_login"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("login_mode")
    @set:PropertyName("login_mode")
    var loginMode: String = ""

    @get:PropertyName("origin")
    @set:PropertyName("origin")
    var origin: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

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

    @get:PropertyName("app_version")
    @set:PropertyName("app_version")
    var appVersion: String = ""

    /**
     * Coordinates are stored as text, so callers must format them as strings before assigning
     * them.
     */
    @get:PropertyName("latitude")
    @set:PropertyName("latitude")
    var latitude: String = ""

    @get:PropertyName("longitude")
    @set:PropertyName("longitude")
    var longitude: String = ""
}
