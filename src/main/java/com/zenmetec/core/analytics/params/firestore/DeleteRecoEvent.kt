/*
 * Holds a delete_reco analytics event as a flat set of string properties that Firestore maps to
 * and from document fields. Each property names the same snake_case key on its getter and its
 * setter, so writing an instance and reading a document back into this class both use that key.
 * Every field is a mutable String with a default, which gives the mapper a no-argument constructor
 * and a setter for each key. Callers fill in the fields they know and leave the rest at their
 * defaults. Only eventName is left out of the stored document.
 */
package com.zenmetec.core.analytics.params.firestore

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

@StabilityInferred(parameters = 0)
class DeleteRecoEvent : BaseFirestoreEvent() {

    /**
     * Both accessors carry the key, so the stored field is api_response_code rather than the
     * Kotlin name apiResponseCode. The default is the four-letter text "null", so an unset value
     * is stored as that string, not as a Firestore null or an empty string. The category and
     * subcategory fields share this default, while the item and parent fields default to empty.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = "null"

    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = "null"

    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = "null"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    /**
     * Price and quantity are kept as text, so Firestore stores strings and any number format is
     * whatever the caller passes in.
     */
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty")
    var itemQuantity: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    /**
     * Unlike the other item fields, this starts as "I" rather than empty, so an event whose caller
     * never sets it still records "I".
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

    @get:PropertyName("parent_category_id")
    @set:PropertyName("parent_category_id")
    var parentCategoryId: String = ""

    @get:PropertyName("parent_category_name")
    @set:PropertyName("parent_category_name")
    var parentCategoryName: String = ""

    @get:PropertyName("parent_item_id")
    @set:PropertyName("parent_item_id")
    var parentItemId: String = ""

    @get:PropertyName("parent_item_name")
    @set:PropertyName("parent_item_name")
    var parentItemName: String = ""

    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price")
    var parentItemPrice: String = ""

    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty")
    var parentItemQuantity: String = ""

    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @get:PropertyName("parent_subcategory_id")
    @set:PropertyName("parent_subcategory_id")
    var parentSubCategoryId: String = ""

    @get:PropertyName("parent_subcategory_name")
    @set:PropertyName("parent_subcategory_name")
    var parentSubCategoryName: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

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
    var tableNumber: String = ""

    /**
     * Read-only, and returns the constant delete_reco on every call. The Exclude annotation on the
     * getter keeps it out of the fields Firestore writes, so the name does not appear as a
     * document field.
     */
    @get:Exclude
    override val eventName: String
        get() = "delete_reco"
}
