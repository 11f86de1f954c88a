/*
 * Builds the analytics record sent when a customization option is removed from an order.
 * generateParams fills every field from app preferences, the dish and SKU tables and the parent
 * order, storing each value as a string. getParamsBundle serializes the object with Gson into a
 * Bundle through generateBundle, and getFirestoreEvent copies the values into a
 * DeleteCustomisationEvent. The three transient fields are left out of the Gson JSON but are still
 * copied into the Firestore event.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.DeleteCustomisationEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class DeleteCustomization: TabAnalyticsParams("delete_customization") {
    @SerializedName("merchant_key")
    var merchantKey: String = ""

    @SerializedName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    var tableNo: String = ""

    @SerializedName("customer_id")
    var customerId: String = ""

    @SerializedName("menu_mode")
    var menuMode: String = ""

    @SerializedName("pax")
    var pax: String = ""

    @SerializedName("item_id")
    var itemId: String = ""

    @SerializedName("item_name")
    var itemName: String = ""

    @SerializedName("item_sku_id")
    var itemSkuId: String = ""

    @SerializedName("item_sku_name")
    var itemSkuName: String = ""

    @SerializedName("item_quantity")
    var itemQuantity: String = ""

    @SerializedName("item_price")
    var itemPrice: String = ""

    @SerializedName("parent_item_id")
    var parentItemId: String = ""

    @SerializedName("parent_item_name")
    var parentItemName: String = ""

    @SerializedName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @SerializedName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @SerializedName("parent_item_quantity")
    var parentItemQuantity: String = ""

    @SerializedName("parent_item_price")
    var parentItemPrice: String = ""

    @SerializedName("sequence_no")
    var sequenceNo: String = ""

    @SerializedName("is_personalized")
    var isPersonalized: String = ""

    @SerializedName("api_response_code")
    var apiResponseCode: String = ""

    /**
     * Holds "I" only until generateParams runs, which always replaces it with "IRC", "ORC" or "C".
     */
    @SerializedName("item_type")
    var itemType: String = "I"

    @SerializedName("group_id")
    var groupId: String = ""

    @SerializedName("clicked_on_page")
    var clickedOnPage: String = ""

    /**
     * Transient fields are excluded by Gson's default settings, so these three reach only the
     * Firestore event, never the Bundle.
     */
    @Transient
    var selectionGroupId = ""
    @Transient
    var parentCategoryId: String = ""
    @Transient
    var parentCategoryName: String = ""

    /**
     * Copies a subset of the fields, renaming some on the way (merchantKey becomes merchantId, the
     * quantities become itemQty and parentItemQty); sequenceNo, groupId and clickedOnPage are not
     * carried over.
     */
    override fun getFirestoreEvent(): Any? {
        return DeleteCustomisationEvent().apply {
            this.apiResponseCode = this@DeleteCustomization.apiResponseCode
            this.customerId = this@DeleteCustomization.customerId
            this.isPersonalized = this@DeleteCustomization.isPersonalized
            this.itemId = this@DeleteCustomization.itemId
            this.itemName = this@DeleteCustomization.itemName
            this.itemQty = this@DeleteCustomization.itemQuantity
            this.itemPrice = this@DeleteCustomization.itemPrice
            this.itemSkuId = this@DeleteCustomization.itemSkuId
            this.itemSkuName = this@DeleteCustomization.itemSkuName
            this.itemType = this@DeleteCustomization.itemType
            this.menuMode = this@DeleteCustomization.menuMode
            this.merchantId = this@DeleteCustomization.merchantKey
            this.parentCategoryId = this@DeleteCustomization.parentCategoryId
            this.parentCategoryName = this@DeleteCustomization.parentCategoryName
            this.parentItemId = this@DeleteCustomization.parentItemId
            this.parentItemName = this@DeleteCustomization.parentItemName
            this.parentItemPrice = this@DeleteCustomization.parentItemPrice
            this.parentItemQty = this@DeleteCustomization.parentItemQuantity
            this.parentItemSkuId = this@DeleteCustomization.parentItemSkuId
            this.parentItemSkuName = this@DeleteCustomization.parentItemSkuName
            this.pax = this@DeleteCustomization.pax
            this.selectionGroupId = this@DeleteCustomization.selectionGroupId
            this.sessionId = this@DeleteCustomization.sessionId
            this.tableNumber = this@DeleteCustomization.tableNo
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        // Serializing against the declared class writes the fields by their SerializedName keys
        // and omits the transient ones before generateBundle builds the Bundle.
        return generateBundle(
            GsonBuilder().create().toJson(this, DeleteCustomization::class.java)
        )
    }

    companion object {
        @JvmStatic
        fun generateParams(
            database: SQLiteDatabase,
            appsPreferences: AppsPreferences,
            order: OrderEntity?,
            option: CustomizationOptionEntity,
            pageSource: String,
            optionQuantityToDelete: Int? = null,
        ): DeleteCustomization {
            // Both table helpers are created on every call from the database the caller passes in.
            val tableDish = TableDish(database, appsPreferences)
            val tableSku = TableSKU(database, appsPreferences)

            val dataForAnalytics = DeleteCustomization()
            dataForAnalytics.apply {
                merchantKey = appsPreferences.merchantKey
                sessionId = appsPreferences.sessionId
                // Kiosk mode reports the terminal id in the table number slot; every other mode
                // reports the stored table number.
                tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                // Guest sessions report the fixed customer id "-1" instead of the stored one.
                customerId = if(appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
                menuMode = appsPreferences.appMode.getAppModeString()
                pax = appsPreferences.pax.toString()

                // A null dishId or sku is looked up as id 0, and the returned entities are read
                // without a null check.
                val dishEntity =
                    tableDish.getDishEntityByDishId(option.dishId ?: 0)
                val skuId = tableSku.getSkuById(option.sku ?: 0)
                // Unlike the lookup above, a null dishId becomes the text "null" here rather than
                // "0".
                itemId = option.dishId.toString()
                itemName = dishEntity.name.toString()
                itemSkuId = skuId.id.toString()
                itemSkuName = skuId.skuName.toString()
                // An explicit quantity overrides the option's own, so passing 1 for an option
                // whose quantity is 3 reports "1".
                itemQuantity = optionQuantityToDelete?.toString() ?: option.quantity.toString()
                itemPrice = (skuId.price ?: 0.0).toString()

                // When order is null, toString on each of these null results produces the literal
                // string "null".
                parentCategoryId = order?.category?.categoryId.toString()
                parentCategoryName = order?.category?.categoryName.toString()
                parentItemId = order?.dish?.dishId.toString()
                parentItemName = order?.dish?.name.toString()
                parentItemSkuId = order?.selectedSku?.id.toString()
                parentItemSkuName = order?.selectedSku?.skuName.toString()
                parentItemQuantity = order?.quantity.toString()
                // Uses the companion's getPriceTotal, which returns 0.0 for a null order, so this
                // field never becomes "null".
                parentItemPrice = order.getPriceTotal().toString()

                // The list position is zero-based and is reported one-based, so position 0 is sent
                // as "1".
                sequenceNo = (option.positionInList +1).toString()
                isPersonalized = order?.isPersonalized.toString()
                // The stored analytic response id is sent only when the order is marked
                // personalized (1); every other case, including a null order, sends the text
                // "null".
                apiResponseCode = if (order?.isPersonalized == 1) appsPreferences.analyticResponseId else "null"

                // Order type "IR" maps to "IRC" and "OR" maps to "ORC"; any other type, or a null
                // order, gives "C".
                itemType = if (order?.type == "IR") "IRC" else {
                    if (order?.type == "OR") "ORC" else "C"
                }
                // Goes into the transient selectionGroupId, not the serialized groupId field.
                selectionGroupId = option.groupId.toString()
                this.clickedOnPage = pageSource
            }
            return dataForAnalytics
        }

        @JvmStatic
        private fun OrderEntity?.getPriceTotal(): Double {
            if (this != null) {
                val orderDishPrice =
                    (selectedSku?.price ?: 0.0) * quantity
                var orderCustomizedPrice = 0.0
                for (customizedDish in this.customizationOptionList) {
                    val customizedDishQty = customizedDish.quantity * quantity
                    orderCustomizedPrice += (customizedDish.optionPrice?: 0.0) *
                            customizedDishQty
                }
                return orderDishPrice + orderCustomizedPrice
            }
            return 0.0
        }

        @JvmStatic
        private fun DishEntity?.getSelectionGroupId(appsPreferences: AppsPreferences): String {
            return if (appsPreferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) appsPreferences.analyticResponseId
            else if (appsPreferences.recommendationMode == RecommendationMode.CMS_RECOM.preferenceCode && this != null) selectionGroupId.orEmpty()
            else ""
        }
    }
}
