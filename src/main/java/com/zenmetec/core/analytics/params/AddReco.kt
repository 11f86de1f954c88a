/*
 * Builds an add-to-cart recommendation analytics event and sends it. The companion's
 * generateThenSendEvent reads session values from AppsPreferences and looks up the recommended
 * dish's category and subcategory in the database tables. It then fills every field as a string
 * and passes the object to ZenmeTecAnalytics.logEvent. The class offers two output shapes:
 * getFirestoreEvent copies the fields into an AddRecoEvent, and getParamsBundle serializes the
 * object with Gson under its SerializedName keys before generateBundle turns the JSON into a
 * Bundle.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.AddRecoEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

import kotlin.jvm.JvmStatic

/**
 * Add Reco event class
 * This class is responsible for tracking add to cart recommendations
 */
class AddReco : TabAnalyticsParams("add_reco") {

    // Core identification fields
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

    // Item information fields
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

    // Parent item information fields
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

    // Sequence and context fields
    @SerializedName("sequence_no")
    var sequenceNo: String = ""

    @SerializedName("sequence_in_cart")
    var sequenceInCart: String = ""

    @SerializedName("is_personalized")
    var isPersonalized: String = ""

    @SerializedName("api_response_code")
    var apiResponseCode: String = ""

    @SerializedName("item_type")
    var itemType: String = ""

    @SerializedName("group_id")
    var groupId: String = ""

    @SerializedName("clicked_on_page")
    var clickedOnPage: String = ""

    // Category information fields (camelCase format)
    var categoryId: String = ""

    /**
     * These category fields have no SerializedName, so Gson writes them under their Kotlin names
     * in camelCase, unlike the snake_case keys above.
     */
    var categoryName: String = ""

    var subCategoryId: String = ""

    var subCategoryName: String = ""

    var parentCategoryId: String = ""

    var parentCategoryName: String = ""

    var parentSubCategoryId: String = ""

    var parentSubCategoryName: String = ""

    /**
     * Copies fields one by one, renaming some: merchantKey becomes merchantId, groupId becomes
     * selectionGroupId, sequenceNo becomes sequenceNumber and tableNo becomes tableNumber.
     * sequenceInCart, isPersonalized and clickedOnPage are not copied, so they reach only the
     * bundle.
     */
    override fun getFirestoreEvent(): Any? {
        val event = AddRecoEvent()
        event.apiResponseCode = apiResponseCode
        event.categoryId = categoryId
        event.categoryName = categoryName
        event.customerId = customerId
        event.itemId = itemId
        event.itemName = itemName
        event.itemPrice = itemPrice
        event.itemQuantity = itemQuantity
        event.itemSkuId = itemSkuId
        event.itemSkuName = itemSkuName
        event.itemType = itemType
        event.menuMode = menuMode
        event.merchantId = merchantKey
        event.parentCategoryId = parentCategoryId
        event.parentCategoryName = parentCategoryName
        event.parentItemId = parentItemId
        event.parentItemName = parentItemName
        event.parentItemPrice = parentItemPrice
        event.parentItemQuantity = parentItemQuantity
        event.parentItemSkuId = parentItemSkuId
        event.parentItemSkuName = parentItemSkuName
        event.parentSubCategoryId = parentSubCategoryId
        event.parentSubCategoryName = parentSubCategoryName
        event.pax = pax
        event.selectionGroupId = groupId
        event.sequenceNumber = sequenceNo
        event.sessionId = sessionId
        event.subCategoryId = subCategoryId
        event.subCategoryName = subCategoryName
        event.tableNumber = tableNo
        return event
    }

    /**
     * Firestore's Exclude keeps its object mapper from treating this getter-style method as a
     * paramsBundle property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson: Gson = GsonBuilder().create()
        // Every field is non-null, so empty ones are written as "" rather than left out of the
        // JSON.
        val stringParams = gson.toJson(this, AddReco::class.java)
        return generateBundle(stringParams)
    }

    companion object {
        /**
         * Builds an AddReco from the preferences, the ordered reco and its parent order, then logs
         * it right away through zenmeTecAnalytics.
         */
        @JvmStatic
        fun generateThenSendEvent(
            zenmeTecAnalytics: ZenmeTecAnalytics,
            database: SQLiteDatabase,
            preferences: AppsPreferences,
            orderedReco: OrderEntity?,
            orderedParent: OrderEntity?
        ) {
            // Both table helpers share the same database handle and preferences, so the two
            // lookups below read from the same source.
            val tableDishCategory = TableDishCategory(database, preferences)
            val tableCategory = TableCategory(database, preferences)
            val orderedRecoDish = orderedReco?.dish
            val orderedRecoSelectedSku = orderedReco?.selectedSku
            // If the reco or its dish is null, dish id 0 is looked up, and null category ids on
            // the mapping also fall back to 0. The pair holds the category first and the
            // subcategory second.
            val categories = tableDishCategory
                .getDishCategoryByDishId(orderedRecoDish?.dishId ?: 0).let { mapCategory ->
                    val category = tableCategory.getCategoryById(mapCategory.categoryId ?: 0)
                    val subCategory = tableCategory.getCategoryById(mapCategory.subCategoryId ?: 0)
                    category to subCategory
                }

            AddReco().apply {
                this.merchantKey = preferences.merchantKey
                this.sessionId = preferences.sessionId
                this.customerId = "${preferences.customerId}"
                // Defaults to "IR" when the reco or its type is null. In analytic recommendation
                // mode a type of "IR" becomes "IR_AI".
                this.itemType = orderedReco?.type ?: "IR"
                // analytic recommendation mode marks AI-driven recommendations
                if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                    this.itemType = "${itemType}_AI"
                }
                // String templates turn a null into the text "null", so a missing dish gives
                // groupId "null" rather than an empty string. The same holds for the item and
                // parent fields below.
                this.groupId = "${orderedRecoDish?.selectionGroupId}"
                // kiosk app mode uses the terminal id in place of a table number
                this.tableNo =
                    if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                this.customerId = "${preferences.customerId}"
                this.menuMode = preferences.appMode.getAppModeString()
                this.pax = "${preferences.pax}"
                // Adds one to the dish position, so position 2 is sent as "3", and a missing dish
                // or position is sent as "1".
                this.sequenceNo = "${(orderedRecoDish?.dishPosition ?: 0) + 1}"
                // This is the literal four-letter text, not a null reference.
                this.apiResponseCode = "null"
                this.itemId = "${orderedRecoDish?.dishId}"
                this.itemName = "${orderedRecoDish?.dishName}"
                this.itemSkuId = "${orderedRecoSelectedSku?.id}"
                this.itemSkuName = "${orderedRecoSelectedSku?.skuName}"
                this.itemQuantity = "${orderedReco?.quantity}"
                // The item price is the selected SKU's price, while parentItemPrice below comes
                // from getThisOrderPrice() on the parent order, so the two prices come from
                // different sources.
                this.itemPrice = "${orderedRecoSelectedSku?.price}"
                // The recommended item's category comes from the database lookup, while the
                // parent's category is read from the parent OrderEntity's own category and
                // subCategory fields.
                this.categoryId = "${categories.first.categoryId}"
                this.categoryName = "${categories.first.categoryName}"
                this.subCategoryId = "${categories.second.categoryId}"
                this.subCategoryName = "${categories.second.categoryName}"
                this.parentItemId = "${orderedParent?.dish?.dishId}"
                this.parentItemName = "${orderedParent?.dish?.dishName}"
                this.parentItemSkuId = "${orderedParent?.selectedSku?.id}"
                this.parentItemSkuName = "${orderedParent?.selectedSku?.skuName}"
                this.parentItemQuantity = "${orderedParent?.quantity}"
                this.parentItemPrice = "${orderedParent?.getThisOrderPrice()}"
                this.parentCategoryId = "${orderedParent?.category?.categoryId}"
                this.parentCategoryName = "${orderedParent?.category?.categoryName}"
                this.parentSubCategoryId = "${orderedParent?.subCategory?.categoryId}"
                this.parentSubCategoryName = "${orderedParent?.subCategory?.categoryName}"
                // Logging happens last inside apply, after every field has been set, and receives
                // this filled AddReco as the event.
                zenmeTecAnalytics.logEvent(this)
            }
        }
    }
}
