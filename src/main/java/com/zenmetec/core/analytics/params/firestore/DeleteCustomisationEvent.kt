/*
 * Records a customisation-deletion analytics event as one flat object that Firestore serialises by
 * its PropertyName keys. Session and table context comes first, then an item_* group and a
 * parallel parent_* group. Every value is a string, so prices, quantities and flags reach the
 * document as text, and the caller must format them before setting.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class DeleteCustomisationEvent : BaseFirestoreEvent() {

    @get:PropertyName("session_id")
    @set:PropertyName("session_id") var sessionId: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id") var merchantId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no") var tableNumber: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode") var menuMode: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax") var pax: String = ""

    @get:PropertyName("item_id")
    @set:PropertyName("item_id") var itemId: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name") var itemName: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id") var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name") var itemSkuName: String = ""

    @get:PropertyName("parent_category_id")
    @set:PropertyName("parent_category_id") var parentCategoryId: String = ""

    @get:PropertyName("parent_category_name")
    @set:PropertyName("parent_category_name") var parentCategoryName: String = ""

    @get:PropertyName("item_price")
    @set:PropertyName("item_price") var itemPrice: String = ""

    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty") var itemQty: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id") var selectionGroupId: String = ""

    /**
     * The parent_* fields repeat the item_* set under a separate prefix, so both levels are
     * written into the same flat document.
     */
    @get:PropertyName("parent_item_id")
    @set:PropertyName("parent_item_id") var parentItemId: String = ""

    @get:PropertyName("parent_item_name")
    @set:PropertyName("parent_item_name") var parentItemName: String = ""

    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id") var parentItemSkuId: String = ""

    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name") var parentItemSkuName: String = ""

    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price") var parentItemPrice: String = ""

    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty") var parentItemQty: String = ""

    @get:PropertyName("item_type")
    @set:PropertyName("item_type") var itemType: String = "I"

    /**
     * The default is the four-letter text null, not a Firestore null, so this key is always
     * present as a string.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code") var apiResponseCode: String = "null"

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id") var customerId: String = ""

    /**
     * The flag is kept as text with 0 as the default, so callers must pass a string rather than a
     * Boolean.
     */
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized") var isPersonalized: String = "0"

    /**
     * The stored name is spelled delete_customization even though the class name uses an s, and
     * Exclude keeps it out of the fields.
     */
    @get:Exclude
    override val eventName: String
        get() = "delete_customization"
}
