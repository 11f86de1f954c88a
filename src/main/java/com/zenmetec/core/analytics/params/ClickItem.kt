/*
 * Builds and logs a "click_item" analytics event when a menu item is clicked. generateParams fills
 * the fields from app preferences and an order entity, working out category and subcategory from
 * the order entity or, when that has no category id, from database lookups by dish id. The
 * personalisation type of the dish sets the isPersonalized flag. getParamsBundle turns the same
 * fields into a Bundle through Gson, and getFirestoreEvent copies them into a ClickItemEvent. For
 * order types "IR" and "OR", a ClickReco event is sent after the click has been logged.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.ClickItemEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class ClickItem : TabAnalyticsParams("click_item") {

    @SerializedName("category_id") var categoryId: Int = 0
    @SerializedName("subcategory_id") var subCategoryId: Int = 0
    @SerializedName("merchant_key") var merchantKey: String = ""
    @SerializedName("session_id") var sessionId: String = ""
    @SerializedName("table_no") var tableNumber: String = ""
    @SerializedName("customer_id") var customerId: String = ""
    @SerializedName("menu_mode") var menuMode: String = ""
    @SerializedName("pax") var pax: String = ""
    /**
     * Starts as the literal text "null", the same text the string templates in generateParams
     * produce for a missing category name.
     */
    @SerializedName("category_name") var categoryName: String = "null"
    @SerializedName("subcategory_name") var subCategoryName: String = "null"
    @SerializedName("item_id") var itemId: String = ""
    @SerializedName("item_name") var itemName: String = ""
    @SerializedName("item_price") var itemPrice: String = ""
    @SerializedName("sequence_no") var sequenceNumber: String = ""
    /**
     * Stays "0" unless the dish's personalisation type is 1, 2 or 3, which sets "1", "2" or "3".
     * Only a non-"0" value causes apiResponseCode to be taken from preferences.
     */
    @SerializedName("is_personalized") var isPersonalized: String = "0"
    @SerializedName("item_type") var itemType: String = "I"
    @SerializedName("api_response_code") var apiResponseCode: String = "null"
    @SerializedName("clicked_on_page") var clickedOnPage: String = ""
    @Transient var itemSkuId: String = ""
    @Transient var itemSkuName: String = ""

    @Exclude
    override fun getParamsBundle(): Bundle {
        // Only non-transient fields are serialized, under their @SerializedName keys, and that
        // JSON text is what generateBundle receives.
        val data = GsonBuilder().create().toJson(this, ClickItem::class.java)
        return super.generateBundle(data)
    }

    /**
     * Copies every field, including the transient SKU fields, into a new ClickItemEvent.
     * merchantKey is stored as merchantId.
     */
    override fun getFirestoreEvent(): Any? {
        val event = ClickItemEvent()
        event.apiResponseCode = apiResponseCode
        event.categoryId = categoryId
        event.categoryName = categoryName
        event.clickedOnPage = clickedOnPage
        event.customerId = customerId
        event.isPersonalized = isPersonalized
        event.itemId = itemId
        event.itemName = itemName
        event.itemPrice = itemPrice
        event.itemSkuId = itemSkuId
        event.itemSkuName = itemSkuName
        event.itemType = itemType
        event.menuMode = menuMode
        event.merchantId = merchantKey
        event.pax = pax
        event.sequenceNumber = sequenceNumber
        event.sessionId = sessionId
        event.subcategoryId = subCategoryId
        event.subcategoryName = subCategoryName
        event.tableNumber = tableNumber
        return event
    }

    companion object {

        /**
         * orderEntity may be null: then ids become 0, text fields become "null", itemPrice is
         * empty and the category lookups use dish id 0. The event is always logged, and ClickReco
         * is sent only for order types "IR" and "OR".
         */
        fun generateParams(
            zenmeTecAnalytics: ZenmeTecAnalytics,
            database: SQLiteDatabase,
            orderEntity: OrderEntity?,
            preferences: AppsPreferences,
            pageSource: String
        ) {
            val personalisationEntity = PersonalisationEntity()
            val dishItem = orderEntity?.dish
            val selectedSku = orderEntity?.selectedSku
            val category = orderEntity?.category
            val subCategory = orderEntity?.subCategory
            var isSentReco = false

            // positionInList counts from zero, while sequenceNumber counts from one, so position 0
            // is reported as "1".
            val positionInList = orderEntity?.positionInList ?: 0

            ClickItem().apply {
                merchantKey = preferences.merchantKey
                sessionId = preferences.sessionId
                // In kiosk mode the terminal id is reported in place of the table number.
                tableNumber = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                customerId = "${preferences.customerId}"
                menuMode = preferences.appMode.getAppModeString()
                pax = "${preferences.pax}"
                // A null order type yields "null". The personalisation branches and the "IR" check
                // further down may overwrite this value.
                itemType = "${orderEntity?.type}"
                itemId = "${dishItem?.dishId}"
                itemName = dishItem?.dishName ?: "null"
                itemPrice = selectedSku?.price?.toString() ?: ""
                sequenceNumber = "${positionInList + 1}"

                // This writes the looked-up personalisation back onto the order entity's dish.
                // When dishItem is null, the safe call skips both the lookup and the assignment.
                dishItem?.personalisation = personalisationEntity.getPersonalisationByDishId(dishItem.dishId)
                // A type match implies dishItem is non-null, so dishItem is used without safe
                // calls inside these branches. Type 1 also forces itemType to "I".
                if (dishItem?.personalisation?.type == 1) { /// PERSONALISED
                    itemType = "I"
                    categoryId = category?.categoryId ?: 0
                    categoryName = "${category?.categoryName}"
                    subCategoryId = subCategory?.categoryId ?: 0
                    subCategoryName = "${subCategory?.categoryName}"
                    isPersonalized = "1"

                    // Looks up the dish's category mapping in the database. It is used only when
                    // the order entity has no category or subcategory id.
                    val tableDishCategory = TableDishCategory(database, preferences)
                    val tableCategory = TableCategory(database, preferences)
                    val mDish = tableDishCategory.getDishCategoryByDishId(dishItem.dishId)
                    // A null category or subcategory id in the mapping is looked up as id 0.
                    val mCategory = tableCategory.getCategoryById(mDish.categoryId ?: 0)
                    val msubCategory = tableCategory.getCategoryById(mDish.subCategoryId ?: 0)
                    // A category id on the order entity takes precedence, and the database result
                    // is only the fallback. The subcategory is resolved the same way, each on its
                    // own.
                    if (category?.categoryId == null) {
                        categoryId = mCategory.categoryId ?: 0
                        categoryName = "${mCategory.categoryName}"
                    } else {
                        categoryId = category.categoryId ?: 0
                        categoryName = "${category.categoryName}"
                    }
                    if (subCategory?.categoryId == null) {
                        subCategoryId = msubCategory.categoryId ?: 0
                        subCategoryName = "${msubCategory.categoryName}"
                    } else {
                        subCategoryId = subCategory.categoryId ?: 0
                        subCategoryName = "${subCategory.categoryName}"
                    }

                } else if (dishItem?.personalisation?.type == 2) {/// TOP SELLING
                    categoryId = category?.categoryId ?: 0
                    categoryName = "${category?.categoryName}"
                    subCategoryId = subCategory?.categoryId ?: 0
                    subCategoryName = "${subCategory?.categoryName}"
                    // A customer id of -1 marks a top-selling click as "TT". For example, with
                    // type 2 and customer -1, itemType becomes "TT", but an order type of "IR"
                    // later sets it back to "I".
                    if (preferences.customerId == -1) {
                        itemType = "TT"
                    }
                    isPersonalized = "2"

                    val tableDishCategory = TableDishCategory(database, preferences)
                    val tableCategory = TableCategory(database, preferences)
                    val mDish = tableDishCategory.getDishCategoryByDishId(dishItem.dishId)
                    val mCategory = tableCategory.getCategoryById(mDish.categoryId ?: 0)
                    val msubCategory = tableCategory.getCategoryById(mDish.subCategoryId ?: 0)
                    if (category?.categoryId == null) {
                        categoryId = mCategory.categoryId ?: 0
                        categoryName = "${mCategory.categoryName}"
                    } else {
                        categoryId = category.categoryId ?: 0
                        categoryName = "${category.categoryName}"
                    }
                    if (subCategory?.categoryId == null) {
                        subCategoryId = msubCategory.categoryId ?: 0
                        subCategoryName = "${msubCategory.categoryName}"
                    } else {
                        subCategoryId = subCategory.categoryId ?: 0
                        subCategoryName = "${subCategory.categoryName}"
                    }

                } else if (dishItem?.personalisation?.type == 3) {///  Personalised also top selling
                    categoryId = category?.categoryId ?: 0
                    categoryName = "${category?.categoryName}"
                    subCategoryId = subCategory?.categoryId ?: 0
                    subCategoryName = "${subCategory?.categoryName}"
                    // itemType is left as the order entity's type here.
                    isPersonalized = "3"

                    val tableDishCategory = TableDishCategory(database, preferences)
                    val tableCategory = TableCategory(database, preferences)
                    val mDish = tableDishCategory.getDishCategoryByDishId(dishItem.dishId)
                    val mCategory = tableCategory.getCategoryById(mDish.categoryId ?: 0)
                    val msubCategory = tableCategory.getCategoryById(mDish.subCategoryId ?: 0)
                    if (category?.categoryId == null) {
                        categoryId = mCategory.categoryId ?: 0
                        categoryName = "${mCategory.categoryName}"
                    } else {
                        categoryId = category.categoryId ?: 0
                        categoryName = "${category.categoryName}"
                    }
                    if (subCategory?.categoryId == null) {
                        subCategoryId = msubCategory.categoryId ?: 0
                        subCategoryName = "${msubCategory.categoryName}"
                    } else {
                        subCategoryId = subCategory.categoryId ?: 0
                        subCategoryName = "${subCategory.categoryName}"
                    }
                } else {

                    val tableDishCategory = TableDishCategory(database, preferences)
                    val tableCategory = TableCategory(database, preferences)
                    // No personalisation type matched, and dishItem may be null on this path, so
                    // dish id 0 is looked up in that case.
                    val mDish = tableDishCategory.getDishCategoryByDishId(dishItem?.dishId ?: 0)
                    val mCategory = tableCategory.getCategoryById(mDish.categoryId ?: 0)
                    val msubCategory =  tableCategory.getCategoryById(mDish.subCategoryId ?: 0)
                    if (category?.categoryId == null) {
                        categoryId = mCategory.categoryId ?: 0
                        categoryName = "${mCategory.categoryName}"
                    } else {
                        categoryId = category.categoryId ?: 0
                        categoryName = "${category.categoryName}"
                    }
                    if (subCategory?.categoryId == null) {
                        subCategoryId = msubCategory.categoryId ?: 0
                        subCategoryName = "${msubCategory.categoryName}"
                    } else {
                        subCategoryId = subCategory.categoryId ?: 0
                        subCategoryName = "${subCategory.categoryName}"
                    }
                }


                // The response id from preferences is attached only to personalised or top-selling
                // clicks. Otherwise the text "null" is sent.
                if (isPersonalized == "0") {
                    apiResponseCode = "null"
                } else {
                    apiResponseCode = preferences.analyticResponseId
                }
                clickedOnPage = pageSource

                // Both recommendation order types also need a ClickReco event, sent after this
                // event has been logged.
                if (orderEntity?.type == "IR" || orderEntity?.type == "OR") {
                    isSentReco = true
                }

                // "IR" is reported as "I", while "OR" keeps its own type.
                if (orderEntity?.type == "IR") {
                    itemType = "I"
                }
                // Without a selected SKU both values become "null". They appear only in the
                // Firestore event.
                itemSkuId = "${selectedSku?.id}"
                itemSkuName = "${selectedSku?.skuName}"
                // Logged last, once every field, including apiResponseCode and clickedOnPage, has
                // been set on this instance.
                zenmeTecAnalytics.logEvent(this)
            }

            // Passes the order entity's parent order along with the entity itself. The reco event
            // always follows the click event.
            if (isSentReco) {
                ClickReco.generateAndSendParams(
                    zenmeTecAnalytics,
                    database,
                    preferences,
                    orderEntity?.parentOrder,
                    orderEntity,
                    pageSource
                )
            }
        }

    }
}
