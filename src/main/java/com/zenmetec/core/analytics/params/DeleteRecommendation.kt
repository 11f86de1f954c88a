/*
 * Builds the "delete_reco" analytics event for a recommended order line (orderedReco) and its
 * parent order, then sends it. The companion's generateThenSendEvent fills one
 * DeleteRecommendation from app preferences, category lookups in the SQLite database and the order
 * entity, then hands it to ZenmeTecAnalytics.logEvent. The filled object has two outputs:
 * getFirestoreEvent copies its fields into a DeleteRecoEvent, and getParamsBundle turns it into
 * Gson JSON and passes that to generateBundle. Every field is a String, so numbers, ids and absent
 * values all end up as text.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.DeleteRecoEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

/**
 * Each field starts as an empty string except itemType, which starts as "I"; the event name
 * "delete_reco" goes to the base class.
 */
class DeleteRecommendation : TabAnalyticsParams("delete_reco") {

    companion object {
        /**
         * orderedReco may be null. The database must hold the dish-category and category tables
         * read below. A null order makes most order fields the text "null", because Kotlin's
         * toString on a null receiver returns "null". The exceptions are parentItemQuantity, which
         * becomes "1", and itemType, which becomes "IR".
         */
        fun generateThenSendEvent(
            zenmeTecAnalytics: ZenmeTecAnalytics,
            appsPreferences: AppsPreferences,
            database: SQLiteDatabase,
            orderedReco: OrderEntity?,
            pageSource: String
        ) {
            // Both table helpers are created on every call, over the database passed in.
            val tableDishCategory = TableDishCategory(database, appsPreferences)
            val tableCategory = TableCategory(database, appsPreferences)
            val dish = orderedReco?.dish
            val recommendation = DeleteRecommendation()

            recommendation.apply {
                this.merchantKey = appsPreferences.merchantKey
                this.sessionId = appsPreferences.sessionId
                // Kiosk app mode reports the terminal id in place of a table number
                this.tableNo =
                    if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                this.customerId = appsPreferences.customerId.toString()
                this.menuMode = appsPreferences.appMode.getAppModeString()
                this.pax = appsPreferences.pax.toString()

                // A missing dish or dish id looks up id 0. The category and subcategory are then
                // read by the ids on that row, and each id falls back to 0 when null.
                val dishCategory = tableDishCategory.getDishCategoryByDishId(dish?.dishId ?: 0)
                val category = tableCategory.getCategoryById(dishCategory.categoryId ?: 0)
                val subCategory = tableCategory.getCategoryById(dishCategory.subCategoryId ?: 0)
                // The id and name are turned into text as they are, so a null name is reported as
                // "null".
                this.categoryId = category.categoryId.toString()
                this.categoryName = category.categoryName.toString()
                this.subCategoryId = subCategory.categoryId.toString()
                this.subCategoryName = subCategory.categoryName.toString()

                // Each parent value runs through parentOrder. Any null link gives the string
                // "null", so an order without a parent reports parentItemId as "null".
                this.parentItemId = orderedReco?.parentOrder?.dish?.dishId.toString()
                this.parentItemName = orderedReco?.parentOrder?.dish?.dishName.toString()
                this.parentItemSkuId = orderedReco?.parentOrder?.selectedSku?.id.toString()
                this.parentItemSkuName = orderedReco?.parentOrder?.selectedSku?.skuName.toString()
                // Here the safe call comes before toString and is followed by an elvis. A missing
                // parent or quantity therefore gives "1" rather than "null".
                this.parentItemQuantity = orderedReco?.parentOrder?.quantity?.toString() ?: "1"
                this.parentItemPrice = orderedReco?.parentOrder?.getThisOrderPrice().toString()
                this.parentCategoryId = orderedReco?.parentOrder?.category?.categoryId.toString()
                this.parentCategoryName =
                    orderedReco?.parentOrder?.category?.categoryName.toString()
                this.parentSubCategoryId =
                    orderedReco?.parentOrder?.subCategory?.categoryId.toString()
                this.parentSubCategoryName =
                    orderedReco?.parentOrder?.subCategory?.categoryName.toString()
                this.itemId = orderedReco?.dish?.dishId.toString()
                this.itemName = orderedReco?.dish?.name.toString()
                this.itemSkuId = orderedReco?.selectedSku?.id.toString()
                this.itemSkuName = orderedReco?.selectedSku?.skuName.toString()
                // quantity is turned into text without a fallback, so a null order gives "null".
                this.itemQuantity = orderedReco?.quantity.toString()
                this.itemPrice = orderedReco?.getThisOrderPrice().toString()
                this.sequenceNo = orderedReco?.sequence.toString()
                this.isPersonalized = orderedReco?.isPersonalized.toString()
                // A fixed text "null" is sent, because no response code is available in this path.
                this.apiResponseCode = "null"
                // The existing type is kept when present. With analytic mode, a type of "R" is
                // reported as "R_AI".
                this.itemType = orderedReco?.type ?: "IR"
                // Analytic recommendation mode tags the item type with an AI suffix
                if (appsPreferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                    // Applied after the fallback, so a missing type with analytic recommendation mode
                    // reports "IR_AI".
                    this.itemType += "_AI"
                }
                // pageSource is copied unchanged.
                this.clickedOnPage = pageSource
                this.groupId = orderedReco?.dish?.selectionGroupId.toString()

            }
            // Every field is set before the event is logged. What logEvent does with it is decided
            // in ZenmeTecAnalytics.
            zenmeTecAnalytics.logEvent(recommendation)
        }
    }


    @SerializedName("merchant_key")
    var merchantKey = ""

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("table_no")
    var tableNo = ""

    @SerializedName("customer_id")
    var customerId = ""

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    var pax = ""

    var categoryId = ""

    var categoryName = ""

    var subCategoryId = ""

    var subCategoryName = ""

    @SerializedName("item_id")
    var itemId = ""

    @SerializedName("item_name")
    var itemName = ""

    @SerializedName("item_sku_id")
    var itemSkuId = ""

    @SerializedName("item_sku_name")
    var itemSkuName = ""

    @SerializedName("item_quantity")
    var itemQuantity = ""

    @SerializedName("item_price")
    var itemPrice = ""

    /**
     * As with the item category fields, these parent category fields use their Kotlin names as
     * JSON keys.
     */
    var parentCategoryId = ""

    var parentCategoryName = ""

    var parentSubCategoryId = ""

    var parentSubCategoryName = ""

    @SerializedName("parent_item_id")
    var parentItemId = ""

    @SerializedName("parent_item_name")
    var parentItemName = ""

    @SerializedName("parent_item_sku_id")
    var parentItemSkuId = ""

    @SerializedName("parent_item_sku_name")
    var parentItemSkuName = ""

    @SerializedName("parent_item_quantity")
    var parentItemQuantity = ""

    @SerializedName("parent_item_price")
    var parentItemPrice = ""

    @SerializedName("sequence_no")
    var sequenceNo = ""

    @SerializedName("sequence_in_cart")
    var sequenceInCart = ""

    @SerializedName("is_personalized")
    var isPersonalized = ""

    @SerializedName("api_response_code")
    var apiResponseCode = ""

    /**
     * The default "I" only remains when itemType is not reassigned. generateThenSendEvent always
     * overwrites it.
     */
    @SerializedName("item_type")
    var itemType = "I"

    @SerializedName("group_id")
    var groupId = ""

    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    /**
     * Copies the values one by one into the Firestore event type. Four are renamed on the way:
     * merchantKey goes to merchantId, groupId to selectionGroupId, sequenceNo to sequenceNumber
     * and tableNo to tableNumber.
     */
    override fun getFirestoreEvent(): Any? {
        return DeleteRecoEvent().apply {
            this.apiResponseCode = this@DeleteRecommendation.apiResponseCode
            this.categoryId = this@DeleteRecommendation.categoryId
            this.categoryName = this@DeleteRecommendation.categoryName
            this.clickedOnPage = this@DeleteRecommendation.clickedOnPage
            this.customerId = this@DeleteRecommendation.customerId
            this.itemId = this@DeleteRecommendation.itemId
            this.itemName = this@DeleteRecommendation.itemName
            this.itemPrice = this@DeleteRecommendation.itemPrice
            this.itemQuantity = this@DeleteRecommendation.itemQuantity
            this.itemSkuId = this@DeleteRecommendation.itemSkuId
            this.itemSkuName = this@DeleteRecommendation.itemSkuName
            this.itemType = this@DeleteRecommendation.itemType
            this.menuMode = this@DeleteRecommendation.menuMode
            this.merchantId = this@DeleteRecommendation.merchantKey
            this.parentCategoryId = this@DeleteRecommendation.parentCategoryId
            this.parentCategoryName = this@DeleteRecommendation.parentCategoryName
            this.parentItemId = this@DeleteRecommendation.parentItemId
            this.parentItemName = this@DeleteRecommendation.parentItemName
            this.parentItemPrice = this@DeleteRecommendation.parentItemPrice
            this.parentItemQuantity = this@DeleteRecommendation.parentItemQuantity
            this.parentItemSkuId = this@DeleteRecommendation.parentItemSkuId
            this.parentItemSkuName = this@DeleteRecommendation.parentItemSkuName
            this.parentSubCategoryId = this@DeleteRecommendation.parentSubCategoryId
            this.parentSubCategoryName = this@DeleteRecommendation.parentSubCategoryName
            this.pax = this@DeleteRecommendation.pax
            this.selectionGroupId = this@DeleteRecommendation.groupId
            this.sequenceNumber = this@DeleteRecommendation.sequenceNo
            this.sessionId = this@DeleteRecommendation.sessionId
            this.subCategoryId = this@DeleteRecommendation.subCategoryId
            this.subCategoryName = this@DeleteRecommendation.subCategoryName
            this.tableNumber = this@DeleteRecommendation.tableNo
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Gson serializes the object using DeleteRecommendation as the declared type, applying the
        // @SerializedName keys above. The resulting JSON text is what generateBundle receives.
        val mJsonRequest = gson.toJson(this, DeleteRecommendation::class.java)
        return generateBundle(mJsonRequest)
    }

}
