/*
 * Holds one item-click analytics record for Firestore's object mapper, with each property stored
 * under the snake_case name given in its annotation. Two category ids are integers and the rest
 * are Strings. Every property has a default, which gives the class the no-argument constructor the
 * mapper needs when reading documents back.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

// tracks when a user clicks on a menu item
class ClickItemEvent : BaseFirestoreEvent() {

    /**
     * These two ids are Int, so Firestore stores them as integers and sorts them by number. An id
     * that is never set is written as 0.
     */
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: Int = 0

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subcategoryId: Int = 0

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    /**
     * Without the annotation, the accessor names Kotlin derives for an is-prefixed property would
     * make the mapper use the field name "personalized".
     */
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = "0"

    /**
     * Both name fields default to the text "null" rather than to a real null, so they always hold
     * a String.
     */
    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = "null"

    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subcategoryName: String = "null"

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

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
     * Exclude keeps this computed name out of the stored document.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_item"
}
