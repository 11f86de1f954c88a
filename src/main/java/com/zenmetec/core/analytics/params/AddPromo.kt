/*
 * Holds the parameters of an "add_promo" analytics event as plain string fields, each mapped to
 * the same snake_case key for Gson through @SerializedName and for Firestore through @PropertyName
 * on its getter and setter. A caller fills in the fields and then calls getParamsBundle, which
 * serializes the whole object to JSON and passes that JSON to the inherited generateBundle to get
 * an Android Bundle. getFirestoreEvent returns null, so this event has no Firestore object of its
 * own.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * The string passed to TabAnalyticsParams is this event's name, "add_promo".
 */
class AddPromo : TabAnalyticsParams("add_promo") {
    /**
     * Every field defaults to an empty string instead of null, so Gson still writes each key even
     * when the caller never sets it.
     */
    @SerializedName("merchant_key")
    @get:PropertyName("merchant_key")
    @set:PropertyName("merchant_key")
    var merchantKey: String = ""

    @SerializedName("session_id")
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @SerializedName("customer_id")
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @SerializedName("menu_mode")
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @SerializedName("category_id")
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String = ""

    @SerializedName("category_name")
    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String = ""

    @SerializedName("subcategory_id")
    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId: String = ""

    @SerializedName("subcategory_name")
    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName: String = ""

    @SerializedName("item_id")
    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @SerializedName("item_name")
    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    @SerializedName("item_sku_id")
    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @SerializedName("item_sku_name")
    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    /**
     * Price and quantity are kept as strings, so callers must format numbers before assigning
     * them, and nothing here checks or parses them.
     */
    @SerializedName("item_price")
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @SerializedName("item_quantity")
    @get:PropertyName("item_quantity")
    @set:PropertyName("item_quantity")
    var itemQuantity: String = ""

    @SerializedName("sequence_no")
    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo: String = ""

    @SerializedName("sequence_in_cart")
    @get:PropertyName("sequence_in_cart")
    @set:PropertyName("sequence_in_cart")
    var sequenceInCart: String = ""

    @SerializedName("is_personalized")
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = ""

    @SerializedName("clicked_on_page")
    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @SerializedName("special_request")
    @get:PropertyName("special_request")
    @set:PropertyName("special_request")
    var specialRequest: String = ""

    @SerializedName("item_type")
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = ""

    /**
     * This default is the four-letter text "null", not a null reference, so an unset response code
     * is still written as a key with the value "null".
     */
    @SerializedName("api_response_code")
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    override fun getFirestoreEvent(): Any? {
        return null
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        // A new default Gson is built on each call, and the JSON keys come from the
        // @SerializedName values above.
        val jsonString = GsonBuilder().create().toJson(this, AddPromo::class.java)
        return generateBundle(jsonString)
    }
}
