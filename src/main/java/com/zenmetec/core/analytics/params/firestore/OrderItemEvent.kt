/*
 * Holds one order-item analytics record as a Firestore document object under the event name
 * eMenu_order_item. Each property has @PropertyName on both getter and setter, so Firestore's
 * object mapper writes and reads it under the snake_case key instead of the Kotlin property name.
 * Every property has a default, so the mapper can build an instance with the no-argument
 * constructor and callers set only what they know. Unset fields are still written with their
 * defaults rather than left out of the document.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class OrderItemEvent : BaseFirestoreEvent() {
    /**
     * This is the only numeric property in the class, so it is stored as a Firestore number while
     * every other field is stored as a string.
     */
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: Int = 0

    /**
     * The default is the four-letter string "null", not a Kotlin null, so an unset code is stored
     * as that text rather than as a missing or null field.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = ""

    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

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
     * Unlike the other string fields, this one starts as "I" rather than empty, so records that
     * never set it still carry that value.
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

    @get:PropertyName("order_type")
    @set:PropertyName("order_type")
    var orderType: String = ""

    /**
     * The parent_* fields default to empty strings like most others, so a record without parent
     * data still writes all six keys with blank values.
     */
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
    var parentItemQty: String = ""

    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("pos_order_id")
    @set:PropertyName("pos_order_id")
    var posOrderId: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subcategoryId: String = ""

    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subcategoryName: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @get:PropertyName("tabs_order_id")
    @set:PropertyName("tabs_order_id")
    var tabsOrderId: String = ""

    @get:Exclude
    override val eventName: String
        get() = "eMenu_order_item"
}
