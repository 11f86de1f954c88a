/*
 * Holds one language-click analytics record, which Firestore's object mapper stores under the
 * annotated snake_case field names. All fields are Strings that default to empty, so the class can
 * be built with no arguments.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

// tracks when a user clicks on language selection
class ClickLanguageEvent : BaseFirestoreEvent() {

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @get:PropertyName("lang")
    @set:PropertyName("lang")
    var lang: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    /**
     * The event name is computed and not stored. Exclude keeps it out of the document.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_language"
}
