/*
 * Records a language change as a Firestore event. Each field is a String that defaults to empty
 * and maps to a snake_case key through PropertyName, alongside the inherited time zone and
 * timestamp.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ChangeLanguageEvent : BaseFirestoreEvent() {

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("old_lang")
    @set:PropertyName("olg_lang")
    var oldLang: String = ""

    @get:PropertyName("new_lang")
    @set:PropertyName("new_lang")
    var newLang: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    /**
     * The Kotlin name differs from the stored key, so queries on these documents must use
     * table_no.
     */
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    /**
     * Exclude keeps change_language out of the fields written to the document.
     */
    @get:Exclude
    override val eventName: String
        get() = "change_language"
}
