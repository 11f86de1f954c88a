/*
 * Records a click_reco event as a Firestore bean: one clicked item together with its SKU, price,
 * sequence and selection group, plus the parent item it belongs to, and session and table context.
 * Paired getter and setter PropertyName annotations give writes and reads the same snake_case
 * keys. Defaults differ by field: most start empty, a few start as the text "null", and itemType
 * starts as "I". A field the caller leaves untouched is stored with that default.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ClickRecoEvent : BaseFirestoreEvent() {

    /**
     * Exclude keeps the event name out of the document; it is a computed getter with no backing
     * field.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_reco"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    /**
     * The default is the four-letter string "null", not a Kotlin null, so an unset category field
     * is stored as that text rather than as an empty string or a missing key.
     */
    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName: String = "null"

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId: String = "null"

    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = "null"

    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = "null"

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    /**
     * Starts as "I" rather than empty, so callers that never assign it still write that value.
     */
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    /**
     * The parent_* fields repeat the item, SKU, price, quantity and category fields for the parent
     * item, but they start empty, unlike the item's own category fields.
     */
    @get:PropertyName("parent_item_id")
    @set:PropertyName("parent_item_id")
    var parentItemId: String = ""

    @get:PropertyName("parent_item_name")
    @set:PropertyName("parent_item_name")
    var parentItemName: String = ""

    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price")
    var parentItemPrice: String = ""

    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty")
    var parentItemQuantity: String = ""

    @get:PropertyName("parent_category_id")
    @set:PropertyName("parent_category_id")
    var parentCategoryId: String = ""

    @get:PropertyName("parent_subcategory_id")
    @set:PropertyName("parent_subcategory_id")
    var parentSubCategoryId: String = ""

    @get:PropertyName("parent_subcategory_name")
    @set:PropertyName("parent_subcategory_name")
    var parentSubCategoryName: String = ""

    @get:PropertyName("parent_category_name")
    @set:PropertyName("parent_category_name")
    var parentCategoryName: String = ""

    /**
     * Defaults to the text "null", as the category fields above do, so an unset response code is
     * stored as that text.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""
}
