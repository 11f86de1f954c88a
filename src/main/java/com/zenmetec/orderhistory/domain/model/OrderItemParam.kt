/*
 * Holds one order line item, plus any parent item it belongs to, as string fields that Gson and
 * Moshi both map to the same snake_case JSON keys, and that Parcelize lets pass between Android
 * components. generateBundle turns a JSON string into a Bundle of string values without reading
 * the object's own fields, while getFirestoreEvent copies the fields into a new OrderItemEvent.
 * The two methods share no state and can be called in any order.
 */
package com.zenmetec.orderhistory.domain.model

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Every field is a mutable String, counts, prices and ids included, so callers must parse numbers
 * themselves. Defaults differ by field: parentItemPrice and isPersonalized start as the
 * four-letter text "null", categoryId and subCategoryId as "0", and the rest as empty strings, so
 * an unset field is not always blank.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderItemParam(
    @SerializedName("merchant_id")
    @Json(name = "merchant_id")
    var merchantId:String = "",

    @SerializedName("table_no")
    @Json(name = "table_no")
    var tableNo:String = "",

    @SerializedName("pax")
    @Json(name = "pax")
    var pax:String = "",

    @SerializedName("customer_id")
    @Json(name = "customer_id")
    var customerId:String = "",

    @SerializedName("order_type")
    @Json(name = "order_type")
    var orderType:String = "",

    @SerializedName("menu_mode")
    @Json(name = "menu_mode")
    var menuMode:String = "",

    @SerializedName("pos_order_id")
    @Json(name ="pos_order_id")
    var posOrderId:String = "",

    @SerializedName("item_type")
    @Json(name ="item_type")
    var itemType:String = "",

    @SerializedName("item_id")
    @Json(name ="item_id")
    var itemId:String = "",

    @SerializedName("item_name")
    @Json(name ="item_name")
    var itemName:String = "",

    @SerializedName("item_sku_id")
    @Json(name ="item_sku_id")
    var itemSkuId:String = "",

    @SerializedName("item_sku_name")
    @Json(name ="item_sku_name")
    var itemSkuName:String = "",

    @SerializedName("item_qty")
    @Json(name ="item_qty")
    var itemQuantity:String = "",

    @SerializedName("item_sequence")
    @Json(name ="item_sequence")
    var itemSequence:String = "",

    @SerializedName("item_price")
    @Json(name ="item_price")
    var itemPrice:String = "",

    @SerializedName("parent_item_id")
    @Json(name ="parent_item_id")
    var parentItemId:String = "",

    @SerializedName("parent_item_name")
    @Json(name ="parent_item_name")
    var parentItemName:String = "",

    @SerializedName("parent_item_sku_id")
    @Json(name ="parent_item_sku_id")
    var parentItemSkuId:String = "",

    @SerializedName("parent_item_sku_name")
    @Json(name ="parent_item_sku_name")
    var parentItemSkuName:String = "",

    @SerializedName("parent_item_qty")
    @Json(name ="parent_item_qty")
    var parentItemQuantity:String = "",

    @SerializedName("parent_item_price")
    @Json(name ="parent_item_price")
    var parentItemPrice:String = "null",

    @SerializedName("is_personalized")
    @Json(name ="is_personalized")
    var isPersonalized:String = "null",

    @SerializedName("category_id")
    @Json(name ="category_id")
    var categoryId:String = "0",

    @SerializedName("category_name")
    @Json(name ="category_name")
    var categoryName:String = "",

    @SerializedName("subcategory_id")
    @Json(name ="subcategory_id")
    var subCategoryId:String = "0",

    @SerializedName("subcategory_name")
    @Json(name ="subcategory_name")
    var subCategoryName:String = "",

    @SerializedName("session_id")
    @Json(name ="session_id")
    var sessionId:String = "",

    @SerializedName("tabs_order_id")
    @Json(name ="tabs_order_id")
    var tabsOrderId:String = "",

    @SerializedName("api_response_code")
    @Json(name ="api_response_code")
    var apiResponseCode:String = "",

    @SerializedName("selection_group_id")
    @Json(name ="selection_group_id")
    var selectionGroupId:String = ""

) : Parcelable {
    // Copies every top-level JSON value except "eventName" into a Bundle as a string.
    fun generateBundle(jsonString: String): Bundle {
        val parcel = Bundle()

        // Throws JSONException when the input is not a JSON object, so the caller gets the failure
        // and no partial Bundle is returned.
        val jsonObject = JSONObject(jsonString)
        val keys = jsonObject.keys()

        // Iterates the keys of the parsed input, not this object's fields, so an input of "{}"
        // yields an empty Bundle.
        while (keys.hasNext()) {
            val key = keys.next()
            // getString turns non-string values into text, so a number 2 is stored as "2" and a
            // nested object as its JSON text; every value lands in the Bundle as a String.
            val value = jsonObject.getString(key)
            if (key != "eventName") {
                parcel.putString(key, value)
            }
        }

        return parcel
    }

    // Copies the current field values into a fresh OrderItemEvent, so later changes to this object
    // do not reach the returned event. Some names differ on the event side: itemQuantity goes to
    // itemQty, itemSequence to sequenceNo, parentItemQuantity to parentItemQty, and subCategoryId
    // to subcategoryId. The return type is Any, so callers must cast to reach the event's fields.
    fun getFirestoreEvent(): Any {
        val firestoreEvent = OrderItemEvent()
        firestoreEvent.apiResponseCode = this.apiResponseCode
        firestoreEvent.categoryId = this.categoryId
        firestoreEvent.categoryName = this.categoryName
        firestoreEvent.customerId = this.customerId
        firestoreEvent.isPersonalized = this.isPersonalized
        firestoreEvent.itemId = this.itemId
        firestoreEvent.itemName = this.itemName
        firestoreEvent.itemPrice = this.itemPrice
        firestoreEvent.itemQty = this.itemQuantity
        firestoreEvent.itemSkuId = this.itemSkuId
        firestoreEvent.itemSkuName = this.itemSkuName
        firestoreEvent.itemType = this.itemType
        firestoreEvent.menuMode = this.menuMode
        firestoreEvent.merchantId = this.merchantId
        firestoreEvent.orderType = this.orderType
        firestoreEvent.parentItemId = this.parentItemId
        firestoreEvent.parentItemName = this.parentItemName
        firestoreEvent.parentItemPrice = this.parentItemPrice
        firestoreEvent.parentItemQty = this.parentItemQuantity
        firestoreEvent.parentItemSkuId = this.parentItemSkuId
        firestoreEvent.parentItemSkuName = this.parentItemSkuName
        firestoreEvent.pax = this.pax
        firestoreEvent.posOrderId = this.posOrderId
        firestoreEvent.selectionGroupId = this.selectionGroupId
        firestoreEvent.sequenceNo = this.itemSequence
        firestoreEvent.sessionId = this.sessionId
        firestoreEvent.subcategoryId = this.subCategoryId
        firestoreEvent.subcategoryName = this.subCategoryName
        firestoreEvent.tableNo = this.tableNo
        firestoreEvent.tabsOrderId = this.tabsOrderId
        return firestoreEvent
    }

}
