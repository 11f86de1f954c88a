/*
 * Builds the parameter set for the delete_promo analytics event from the app's stored preferences
 * and one order line, then turns it into an Android Bundle. generateParams is the entry point: it
 * copies merchant, session, table and customer data from AppsPreferences, category, item and SKU
 * data from the OrderEntity, and a computed line total into string fields. getParamsBundle then
 * serializes the object with Gson and hands the JSON to generateBundle from TabAnalyticsParams.
 * Each field carries matching Gson and Firestore key names, but this class supplies no Firestore
 * event.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class DeletePromo : TabAnalyticsParams("delete_promo") {

    /**
     * Every field is a String with an empty default and is annotated for both Gson and the
     * Firestore mapper, so both use the same snake_case key; renaming a key means changing all
     * three annotations.
     */
    @SerializedName("merchant_key")
    @get:PropertyName("merchant_key")
    @set:PropertyName("merchant_key")
    var merchantKey = ""

    @SerializedName("session_id")
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId = ""

    @SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo = ""

    @SerializedName("customer_id")
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId = ""

    @SerializedName("menu_mode")
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax = ""

    @SerializedName("category_id")
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId = ""

    @SerializedName("category_name")
    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName = ""

    @SerializedName("subcategory_id")
    @get:PropertyName("subcategory_id")
    @set:PropertyName("subcategory_id")
    var subCategoryId = ""

    @SerializedName("subcategory_name")
    @get:PropertyName("subcategory_name")
    @set:PropertyName("subcategory_name")
    var subCategoryName = ""

    @SerializedName("item_id")
    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId = ""

    @SerializedName("item_name")
    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName = ""

    @SerializedName("item_sku_id")
    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId = ""

    @SerializedName("item_sku_name")
    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName = ""

    @SerializedName("item_quantity")
    @get:PropertyName("item_quantity")
    @set:PropertyName("item_quantity")
    var itemQuantity = ""

    @SerializedName("item_price")
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice = ""

    @SerializedName("sequence_no")
    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNo = ""

    @SerializedName("sequence_in_cart")
    @get:PropertyName("sequence_in_cart")
    @set:PropertyName("sequence_in_cart")
    var sequenceInCart = ""

    @SerializedName("special_request")
    @get:PropertyName("special_request")
    @set:PropertyName("special_request")
    var specialRequest = ""

    @SerializedName("is_personalized")
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized = ""

    @SerializedName("api_response_code")
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode = ""

    /**
     * Unlike the other fields this defaults to "I", so an instance built without generateParams
     * still carries that type.
     */
    @SerializedName("item_type")
    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType = "I"

    @SerializedName("clicked_on_page")
    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage = ""

    /**
     * Firestore's Exclude stops its mapper from treating this getter-shaped method as a
     * paramsBundle property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Gson writes each field under its SerializedName key, so the JSON given to generateBundle
        // uses the same snake_case names as the Firestore mapping.
        val json = gson.toJson(this, DeletePromo::class.java)
        return generateBundle(json)
    }

    /**
     * Returning null means this event has no Firestore counterpart.
     */
    override fun getFirestoreEvent() = null

    companion object {
        @JvmStatic
        private fun getPriceTotal(data: OrderEntity): Double {
            val skuPrice = data.selectedSku?.price ?: 0.0
            val itemPrice = skuPrice * data.quantity
            var optionIteratorValue = 0.0
            for (option in data.customizationOptionList) {
                optionIteratorValue += data.quantity * option.quantity * (option.optionPrice ?: 0.0)
            }
            return itemPrice.plus(optionIteratorValue)
        }

        @JvmStatic
        fun generateParams(
            appsPreferences: AppsPreferences,
            order: OrderEntity,
            pageSource: String,
        ) = DeletePromo().apply {
            this.merchantKey = appsPreferences.merchantKey
            this.sessionId = appsPreferences.sessionId
            // kiosk app mode is identified by terminal instead of table
            this.tableNo = when (appsPreferences.appMode) {
                AppMode.KIOSK.preferenceCode -> appsPreferences.terminalId
                else -> appsPreferences.tableNo
            }
            // Guest sessions report the fixed id "-1" instead of the stored customer id.
            this.customerId = if (appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
            this.menuMode = appsPreferences.appMode.getAppModeString()
            this.pax = "${appsPreferences.pax}"
            // If category, subCategory, dish or selectedSku is null, the safe call yields null and
            // toString stores the literal text "null" rather than an empty string.
            this.categoryId = order.category?.categoryId.toString()
            this.categoryName = order.category?.categoryName.toString()
            this.subCategoryId = order.subCategory?.categoryId.toString()
            this.subCategoryName = order.subCategory?.categoryName.toString()
            this.itemId = order.dish?.dishId.toString()
            this.itemName = order.dish?.name.toString()
            this.itemSkuId = order.selectedSku?.id.toString()
            this.itemSkuName = order.selectedSku?.skuName.toString()
            this.itemQuantity = order.quantity.toString()
            // Stores the full line total from getPriceTotal, not a unit price, for example "13.0".
            this.itemPrice = getPriceTotal(order).toString()
            this.itemType = order.type.toString()
            this.sequenceNo = order.sequence.toString()
            this.sequenceInCart = order.positionInList.toString()
            this.specialRequest = order.specialRequest
            // Set to "1" whatever the order contains.
            this.isPersonalized = "1"
            this.apiResponseCode = appsPreferences.analyticResponseId
            this.itemType = "I"
            // pageSource is stored unchanged, so the caller decides which screen is recorded.
            this.clickedOnPage = pageSource
        }
    }
}
