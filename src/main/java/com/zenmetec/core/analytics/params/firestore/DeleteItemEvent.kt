/*
 * Describes an item-deletion analytics event as a flat object for the Firestore mapper, with each
 * string field stored under the snake_case key from its PropertyName pair. Besides session and
 * table context, it carries the page the click came from, the category and subcategory, and the
 * item's SKU, price and quantity, all as text.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class DeleteItemEvent : BaseFirestoreEvent() {

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    /**
     * The property is named tableNo here but tableNumber in the sibling events, while the stored
     * key table_no is the same in all of them.
     */
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    /**
     * All four category and subcategory fields default to the text null rather than empty, so an
     * unset category is still written as a string.
     */
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = "null"

    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = "null"

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId: String = "null"

    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName: String = "null"

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty")
    var itemQty: String = ""

    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = "0"

    @get:Exclude
    override val eventName: String
        get() = "delete_item"
}
