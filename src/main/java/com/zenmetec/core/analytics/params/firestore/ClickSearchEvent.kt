/*
 * Holds one search-click analytics event as a plain object for the Firestore mapper to write out.
 * Each property is stored under the snake_case key named by its get and set PropertyName pair, and
 * every field has a default.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ClickSearchEvent : BaseFirestoreEvent() {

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

    @get:PropertyName("search_text")
    @set:PropertyName("search_text")
    var searchText: String = ""

    /**
     * This is the only numeric field, so it is stored as a number under search_result_return
     * rather than as text like the rest.
     */
    @get:PropertyName("search_result_return")
    @set:PropertyName("search_result_return")
    var searchResultCount: Int = 0

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    /**
     * Exclude keeps the event name out of the stored fields, and each class returns its own fixed
     * name.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_search"
}
