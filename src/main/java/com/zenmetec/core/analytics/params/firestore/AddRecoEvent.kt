/*
 * Holds one add-reco analytics record as a Firestore document in which every value is a mutable
 * String. Each property's snake_case field name is fixed by PropertyName on both getter and
 * setter, so writing and reading the document use the same keys. The event name comes from a
 * BaseFirestoreEvent override and stays out of the document.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

/**
 * Every property has a default, so the class has the no-argument constructor Firestore needs to
 * build it from a document.
 */
class AddRecoEvent : BaseFirestoreEvent() {

    /**
     * Exclude on the getter keeps this computed name from being written as a field, so "add_reco"
     * is only available in code.
     */
    override val eventName: String
        @Exclude get() = "add_reco"

    /**
     * The getter annotation names the field when writing, and the setter annotation names it when
     * reading; changing only one would make reads miss the stored value.
     */
    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    /**
     * The four category and subcategory fields, and api_response_code, default to the literal text
     * "null" rather than an empty string, so unset values are written differently from the other
     * fields.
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

    @get:PropertyName("item_qty")
    @set:PropertyName("item_qty")
    var itemQuantity: String = ""

    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    /**
     * item_type defaults to "I" unless a caller sets it.
     */
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

    /**
     * The parent_* fields default to empty strings and are written even when they are never set.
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

    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty")
    var parentItemQuantity: String = ""

    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price")
    var parentItemPrice: String = ""

    @get:PropertyName("parent_category_id")
    @set:PropertyName("parent_category_id")
    var parentCategoryId: String = ""

    @get:PropertyName("parent_category_name")
    @set:PropertyName("parent_category_name")
    var parentCategoryName: String = ""

    @get:PropertyName("parent_subcategory_id")
    @set:PropertyName("parent_subcategory_id")
    var parentSubCategoryId: String = ""

    @get:PropertyName("parent_subcategory_name")
    @set:PropertyName("parent_subcategory_name")
    var parentSubCategoryName: String = ""

    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"
}
