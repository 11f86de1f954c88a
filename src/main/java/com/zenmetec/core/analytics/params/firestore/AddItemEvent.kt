/*
 * Describes an add_item analytics event as a Firestore-mappable object: callers set its string
 * properties, and Firestore stores each under the snake_case key named on its getter and reads it
 * back through the matching setter. Every property has a default, which keeps a no-argument
 * constructor available for mapping documents back into the class.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class AddItemEvent : BaseFirestoreEvent() {
    /**
     * PropertyName sits on both the getter and the setter, so writing and reading use the same
     * key.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    /**
     * The category and subcategory fields default to the text "null", while the other identifiers
     * default to empty, so unset values look different in stored form between the two groups.
     */
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = "null"

    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = "null"

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = "0"

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty")
    var itemQty: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    /**
     * Left as "I" unless a caller overrides it.
     */
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId: String = "null"

    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName: String = "null"

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    /**
     * Kept out of the stored document by Exclude. add_item is the name the event reports.
     */
    @get:Exclude
    override val eventName: String
        get() = "add_item"
}
