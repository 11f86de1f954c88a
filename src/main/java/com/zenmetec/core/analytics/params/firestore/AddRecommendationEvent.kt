/*
 * Holds the fields of an add_reco analytics event stored in Firestore. The fields cover an item,
 * its category and subcategory, a parent item with its own category chain, and merchant, session,
 * table and menu context. Every field is a String that defaults to empty, so unset values are
 * written as empty text rather than left out. PropertyName on both the getter and the setter maps
 * each property to one snake_case key, for both writing and reading back. The base class adds the
 * time zone and the timestamp.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

class AddRecommendationEvent : BaseFirestoreEvent() {

    /**
     * Kept as text like every other field here, so a numeric response code must be turned into a
     * string before it is set.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = ""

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

    /**
     * Price and quantity are strings too, so callers format numbers before setting them and
     * readers must parse them back.
     */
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

    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = ""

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
    var parentItemQty: String = ""

    /**
     * Only this field and parent_item_sku_name, table_no and pax also carry Gson SerializedName.
     * Under Gson, the other properties keep their Kotlin names, for example itemSkuId rather than
     * item_sku_id.
     */
    @SerializedName("parent_item_sku_id")
    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @SerializedName("parent_item_sku_name")
    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @get:PropertyName("parent_subcategory_id")
    @set:PropertyName("parent_subcategory_id")
    var parentSubCategoryId: String = ""

    @get:PropertyName("parent_subcategory_name")
    @set:PropertyName("parent_subcategory_name")
    var parentSubCategoryName: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo: String = ""

    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId: String = ""

    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName: String = ""

    /**
     * The name is fixed for the class and does not depend on any field, so every instance reports
     * add_reco.
     */
    override val eventName: String
        get() = "add_reco"
}
