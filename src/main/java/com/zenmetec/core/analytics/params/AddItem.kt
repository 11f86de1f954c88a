/*
 * Builds the "add_item" analytics event for an order line and sends it, then sends the follow-up
 * reco and customization events. The companion builder fills every string field from preferences,
 * the order's dish and SKU, the stored personalisation, and category data from the caller or
 * SQLite. It then logs the event through ZenmeTecAnalytics. The same instance is later turned into
 * a Firestore AddItemEvent or, through Gson, into a Bundle. Fields left untouched keep their
 * string defaults.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.AddItemEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import com.vicpin.krealmextensions.queryAll

class AddItem : TabAnalyticsParams("add_item") {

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
    /**
     * The literal "null" matches what toString() returns on a null nullable value, so missing and
     * defaulted values read alike.
     */
    @SerializedName("category_id")
    var categoryId = "null"
    @SerializedName("category_name")
    var categoryName = "null"
    @SerializedName("subcategory_id")
    var subCategoryId = "null"
    @SerializedName("subcategory_name")
    var subCategoryName = "null"
    @SerializedName("item_id")
    var itemId = ""
    @SerializedName("item_name")
    var itemName = ""
    @SerializedName("item_sku_id")
    var itemSkuId = ""
    @SerializedName("item_sku_name")
    var itemSkuName = ""
    @SerializedName("item_quantity")
    var itemQuantity = "1"
    @SerializedName("item_price")
    var itemPrice = "0"
    @SerializedName("sequence_no")
    var sequenceNo = ""
    @SerializedName("sequence_in_cart")
    var sequenceInCart = "0"
    @SerializedName("special_request")
    var specialRequest = ""
    @SerializedName("is_personalized")
    var isPersonalized = "0"
    @SerializedName("api_response_code")
    var apiResponseCode = "null"
    @SerializedName("item_type")
    var itemType = "I"

    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    companion object {
        /**
         * sequence is zero-based: 0 is reported as sequenceNo "1". orderedParent is only passed on
         * to AddReco. The add_item event is logged before the reco and customization events, so it
         * comes first in the stream.
         */
        fun generateThenSendAddItemParams(
            zenmeTecAnalytics: ZenmeTecAnalytics,
            database: SQLiteDatabase,
            category: CategoryEntity?,
            subCategory: CategoryEntity?,
            order: OrderEntity?,
            sequence: Int,
            preferences: AppsPreferences,
            pageSource: String,
            orderedParent: OrderEntity? = null
        ) {
            val dish = order?.dish
            val addItemParam = AddItem()
            addItemParam.merchantKey = preferences.merchantKey
            addItemParam.sessionId = preferences.sessionId

            // kiosk app mode reports the terminal id instead of the table number
            addItemParam.tableNo =
                if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
            // Guest sessions always report "-1", whatever customerId is stored.
            addItemParam.customerId =
                if (preferences.guestSession) "-1" else preferences.customerId.toString()
            addItemParam.menuMode = preferences.appMode.getAppModeString()
            addItemParam.pax = preferences.pax.toString()
            // toString() on a null chain gives "null", so a missing order or dish yields "null"
            // here, not an exception.
            addItemParam.itemId = dish?.dishId.toString()
            addItemParam.itemName = dish?.dishName ?: "null"
            addItemParam.itemSkuId = order?.selectedSku?.id.toString()
            addItemParam.itemPrice = order?.selectedSku?.price.toString()
            addItemParam.itemSkuName = order?.selectedSku?.skuName.toString()
            addItemParam.itemQuantity = order?.quantity.toString()
            addItemParam.sequenceNo = (sequence + 1).toString()
            // Counts every OrderEntity stored in Realm at the moment of the call.
            addItemParam.sequenceInCart = OrderEntity().queryAll().size.toString()
            val personalisationEntity = PersonalisationEntity()
            // Writes the looked-up personalisation onto the order's dish object as a side effect.
            // With a null dish the safe-call assignment skips the lookup entirely.
            dish?.personalisation = personalisationEntity.getPersonalisationByDishId(dish.dishId)
            addItemParam.isPersonalized =
                if (dish?.personalisation != null) "1" else "0"
            // The preference response id is reported only for personalised items. Otherwise the
            // code keeps "null".
            if (addItemParam.isPersonalized == "0") addItemParam.apiResponseCode = "null"
            else addItemParam.apiResponseCode = preferences.analyticResponseId
            addItemParam.clickedOnPage = pageSource
            // The order's own type is the starting itemType. The branches below and the IR check
            // can overwrite it.
            addItemParam.itemType = order?.type ?: "I"

            // personalisation types: 1 promotion, 2 recommendation, 3 reorder
            if (dish?.personalisation?.type == 1) {
                addItemParam.itemType = "I"
                addItemParam.categoryId = category?.categoryId.toString()
                addItemParam.categoryName = category?.categoryName.toString()
                addItemParam.subCategoryId = "1"
                addItemParam.subCategoryName = "Promotion"
            } else if (dish?.personalisation?.type == 2) {
                addItemParam.categoryId = category?.categoryId.toString()
                addItemParam.categoryName = category?.categoryName.toString()
                // This checks the stored customerId, not guestSession. A customerId of -1 gives
                // itemType "TT" and "top_trending"; any other value gives "reco_for_you".
                if (preferences.customerId == -1) {
                    addItemParam.itemType = "TT"
                    addItemParam.subCategoryName = "top_trending"
                } else {
                    addItemParam.subCategoryName = "reco_for_you"
                }
                addItemParam.subCategoryId = "2"
            } else if (dish?.personalisation?.type == 3) {
                addItemParam.categoryId = category?.categoryId.toString()
                addItemParam.categoryName = category?.categoryName.toString()
                addItemParam.subCategoryId = "3"
                addItemParam.subCategoryName = "reordered"
            } else {
                // Non-personalised items look up the dish's category mapping in SQLite. A missing
                // dishId or category id is queried as 0. Both lookups run even when the caller
                // already passed category and subCategory.
                val dishCategory = TableDishCategory(database, preferences)
                val dbCategory = TableCategory(database, preferences)
                val dishCategories =
                    dishCategory.getDishCategoryByDishId(dish?.dishId ?: 0)
                val tableCategory =
                    dbCategory.getCategoryById(dishCategories.categoryId ?: 0)
                val tableSubCategory =
                    dbCategory.getCategoryById(dishCategories.subCategoryId ?: 0)

                // A category passed by the caller takes precedence. The database row is used only
                // when its categoryId is null.
                if (category?.categoryId != null) {
                    addItemParam.categoryId = category.categoryId.toString()
                    addItemParam.categoryName = category.categoryName.toString()
                } else {
                    addItemParam.categoryId = tableCategory.categoryId.toString()
                    addItemParam.categoryName = tableCategory.categoryName.toString()
                }

                if (subCategory?.categoryId != null) {
                    addItemParam.subCategoryId = subCategory.categoryId.toString()
                    addItemParam.subCategoryName = subCategory.categoryName.toString()
                } else {
                    addItemParam.subCategoryId = tableSubCategory.categoryId.toString()
                    addItemParam.subCategoryName = tableSubCategory.categoryName.toString()
                }
            }

            // isReco is read from order.type before itemType is rewritten. So an "IR" order still
            // triggers AddReco, but it is reported as item type "I". An "OR" order keeps "OR"
            // unless type 1 or the guest case above replaced it.
            val isReco = order?.type == "IR" || order?.type == "OR"
            if (order?.type == "IR") addItemParam.itemType = "I"

            // An empty request becomes "null". A null order or request also becomes "null" through
            // toString().
            addItemParam.specialRequest =
                if (order?.specialRequest?.isEmpty() == true) "null" else order?.specialRequest.toString()
            zenmeTecAnalytics.logEvent(addItemParam)

            // Only reco order types send the extra reco event.
            if (isReco) AddReco.generateThenSendEvent(
                zenmeTecAnalytics,
                database,
                preferences,
                order,
                orderedParent
            )
            // Sent for every call, including one with a null order.
            AddCustomization.generateThenSendEventParams(
                zenmeTecAnalytics,
                database,
                preferences,
                order,
                pageSource
            )
        }
    }

    /**
     * Copies the analytics fields into the Firestore model, with merchantKey as merchantId and
     * itemQuantity as itemQty. specialRequest and sequenceInCart are not carried over.
     */
    override fun getFirestoreEvent(): Any? {
        val event = AddItemEvent().apply {
            apiResponseCode = this@AddItem.apiResponseCode
            categoryId = this@AddItem.categoryId
            categoryName = this@AddItem.categoryName
            clickedOnPage = this@AddItem.clickedOnPage
            customerId = this@AddItem.customerId
            isPersonalized = this@AddItem.isPersonalized
            itemId = this@AddItem.itemId
            itemName = this@AddItem.itemName
            itemPrice = this@AddItem.itemPrice
            itemQty = this@AddItem.itemQuantity
            itemSkuId = this@AddItem.itemSkuId
            itemSkuName = this@AddItem.itemSkuName
            itemType = this@AddItem.itemType
            menuMode = this@AddItem.menuMode
            merchantId = this@AddItem.merchantKey
            pax = this@AddItem.pax
            sequenceNo = this@AddItem.sequenceNo
            sessionId = this@AddItem.sessionId
            subCategoryId = this@AddItem.subCategoryId
            subCategoryName = this@AddItem.subCategoryName
            tableNo = this@AddItem.tableNo
        }
        return event
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Serialises against AddItem's declared class, so the JSON uses the @SerializedName keys
        // above before generateBundle converts it.
        val json = gson.toJson(this, AddItem::class.java)
        return generateBundle(json)
    }
}
