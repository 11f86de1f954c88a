/*
 * Holds one order item as a flat record of strings for Firestore, with each property stored under
 * the snake_case name in its annotations. Every property has a default, so the class has a
 * no-argument constructor that Firestore can use to create instances when reading and then fill
 * through the annotated setters. Creating an object also records the device time zone and the
 * current timestamp.
 */
package com.zenmetec.orderhistory.domain.model

import com.google.firebase.firestore.PropertyName
import com.zenmetec.orderhistory.util.generateCurrentTimestamp
import java.util.TimeZone

class OrderItemEvent {

    /**
     * The name is on both accessors because Firestore writes through getters and reads through
     * setters.
     */
    @get:PropertyName("timeZone")
    @set:PropertyName("timeZone")
    var timeZone: String = TimeZone.getDefault().id
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: String = generateCurrentTimestamp()

    // SECTION 1: BASIC INFORMATION
    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId = ""
    @get:PropertyName("order_type")
    @set:PropertyName("order_type")
    var orderType = ""
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId = ""
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode = "null"
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax = ""
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo = ""
    @get:PropertyName("pos_order_id")
    @set:PropertyName("pos_order_id")
    var posOrderId = ""
    @get:PropertyName("tabs_order_id")
    @set:PropertyName("tabs_order_id")
    var tabsOrderId = ""
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode = ""
    /**
     * Kotlin gives this property a getter named isPersonalized; the explicit name keeps the stored
     * key as is_personalized, and the value is a string, not a Boolean.
     */
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized = ""
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId = ""

    // SECTION 2: ITEM INFORMATION
    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName = ""
    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId = ""
    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId = ""
    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName = ""
    /**
     * Quantity and price are kept as text, so callers must parse them before doing any arithmetic.
     */
    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty")
    var itemQty = ""
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice = ""
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"
    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo = ""
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId = ""
    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subcategoryId = ""
    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName = ""
    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subcategoryName = ""

    // SECTION 3: PARENT ITEM DETAILS
    @get:PropertyName("parent_item_name")
    @set:PropertyName("parent_item_name")
    var parentItemName = ""
    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId = ""
    /**
     * The parent fields default to empty strings and stay that way unless a caller sets them.
     */
    @get:PropertyName("parent_item_id")
    @set:PropertyName("parent_item_id")
    var parentItemId = ""
    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId = ""
    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName = ""
    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty")
    var parentItemQty = ""
    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price")
    var parentItemPrice = ""
}
