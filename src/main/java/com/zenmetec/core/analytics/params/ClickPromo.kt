/*
 * Holds the fields of a promo-click analytics event and turns them into an Android Bundle. Each
 * property carries both Gson and Firestore annotations that map it to the same snake_case key, so
 * the JSON and Firestore forms would use identical names. getParamsBundle serializes the object to
 * JSON with Gson and hands that string to generateBundle from the parent class, while no Firestore
 * event is produced.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Every value is a String that defaults to non-null, so a field never set still appears in Gson's
 * output instead of being dropped as null.
 */
class ClickPromo : TabAnalyticsParams("click_promo") {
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

    @SerializedName("item_price")
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @SerializedName("sequence_no")
    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo: String = ""

    @SerializedName("is_personalized")
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = ""

    /**
     * itemType is the one field that defaults to "I" rather than empty, so an event built without
     * setting it still reports that value.
     */
    @SerializedName("item_type")
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @SerializedName("clicked_on_page")
    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @Exclude
    override fun getParamsBundle(): Bundle {
        // Gson reads the backing fields by reflection and writes each under its SerializedName
        // key, such as merchantKey as "merchant_key".
        val jsonString = GsonBuilder().create().toJson(this, ClickPromo::class.java)
        return generateBundle(jsonString)
    }

    /**
     * Returning null means this event supplies no Firestore object, whatever its fields hold.
     */
    override fun getFirestoreEvent(): Any? {
        return null
    }
}
