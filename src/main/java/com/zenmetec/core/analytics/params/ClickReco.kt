/*
 * Builds and sends one analytics event for a click on a recommended item, where every field is a
 * string that starts empty. The companion's generateAndSendParams fills an instance from
 * preferences, the clicked order, an optional parent order and the category tables, then hands it
 * to ZenmeTecAnalytics.logEvent. The same instance can then be emitted in two forms: a Bundle
 * built from its Gson JSON, or a ClickRecoEvent copied field by field for Firestore. Null sources
 * turn into the literal text "null", because Kotlin's toString on a null receiver returns that
 * text.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.ClickRecoEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

import kotlin.jvm.JvmStatic

/**
 * Passes "click_reco" to the TabAnalyticsParams constructor. Fields that generateAndSendParams
 * does not set keep their empty default, isPersonalized for example.
 */
class ClickReco  : TabAnalyticsParams("click_reco") {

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
    @SerializedName("is_personalized")
    var isPersonalized = ""
    @SerializedName("api_response_code")
    var apiResponseCode = ""
    @SerializedName("item_type")
    var itemType = ""
    @SerializedName("group_id")
    var groupId = ""
    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    /**
     * These eight category fields have no SerializedName, so Gson's default naming writes them
     * under their Kotlin names, such as "categoryId", instead of snake_case keys.
     */
    var categoryId: String = ""
    var categoryName: String = ""
    var subCategoryId: String = ""
    var subCategoryName: String = ""
    var parentCategoryId: String = ""
    var parentCategoryName: String = ""
    var parentSubCategoryId: String = ""
    var parentSubCategoryName: String = ""


    companion object {
        @JvmStatic
        fun generateAndSendParams(zenmeTecAnalytics: ZenmeTecAnalytics,
                                  database: SQLiteDatabase, preferences: AppsPreferences,
                                  parentOrder: OrderEntity?, order: OrderEntity?, pageSource: String
        ) {

            // Both table helpers are created on each call from the database and preferences the
            // caller passes in.
            val dishCategory = TableDishCategory(database, preferences)
            val categoryDao = TableCategory(database, preferences)

            val dataEvent = ClickReco()
            dataEvent.merchantKey = preferences.merchantKey
            dataEvent.sessionId = preferences.sessionId
            dataEvent.clickedOnPage = pageSource
            dataEvent.customerId = preferences.customerId.toString()
            // The type is "OR" only when pageSource equals "Confirm Bill Recommendation page"; any
            // other page gives "IR".
            dataEvent.itemType=
                if (pageSource==
                    "Confirm Bill Recommendation page" ||
                    pageSource==
                    "Confirm Bill Recommendation page") "OR" else "IR"

            // Analytic recommendation mode marks filtered recommendations; the suffix turns "IR" into
            // "IR_AI" and "OR" into "OR_AI".
            val isFilter = preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode
            if (isFilter) {
                dataEvent.itemType = dataEvent.itemType + "_AI"
            }
            // With no order or dish, the safe call yields null and the group id becomes "null".
            dataEvent.groupId=order?.dish?.selectionGroupId.toString()



            // In kiosk mode the table_no key carries the terminal id instead of a table number.
            dataEvent.tableNo =    if(preferences.appMode==AppMode.KIOSK.preferenceCode)
                preferences.terminalId else preferences.tableNo
            dataEvent.customerId = preferences.customerId.toString()
            dataEvent.menuMode = preferences.appMode.getAppModeString()
            dataEvent.pax =  preferences.pax.toString()
            // Adds one to dishPosition, so position 4 becomes "5"; a missing order or position
            // falls back to 0 and yields "1".
            dataEvent.sequenceNo = ((order?.dish?.dishPosition?:0) + 1).toString()

            // This is the literal four-letter text, the same value a null toString would produce.
            dataEvent.apiResponseCode ="null"
            dataEvent.itemId = order?.dish?.dishId.toString()
            dataEvent.itemName = order?.dish?.dishName.toString()
            dataEvent.itemSkuId = order?.selectedSku?.id.toString()
            dataEvent.itemSkuName = order?.selectedSku?.skuName.toString()
            dataEvent.itemQuantity = order?.quantity.toString()
            dataEvent.itemPrice = order?.selectedSku?.price.toString()

            // Category and sub category
            val dishCatId = dishCategory.getDishCategoryByDishId(order?.dish?.dishId?:0)
            // Category and sub category ids come from the dish-category row; null ids fall back to
            // 0 for both getCategoryById lookups.
            val categoryEntity = categoryDao.getCategoryById(dishCatId.categoryId?.toInt()?:0)
            val subCategoryEntity = categoryDao.getCategoryById(dishCatId.subCategoryId?.toInt()?:0)
            dataEvent.categoryId = categoryEntity.categoryId.toString()
            dataEvent.categoryName = categoryEntity.categoryName.toString()
            dataEvent.subCategoryId = subCategoryEntity.categoryId.toString()
            dataEvent.subCategoryName = subCategoryEntity.categoryName.toString()


            //Parent Order Data
            dataEvent.parentItemId = parentOrder?.dish?.dishId.toString()
            // The parent's name is read from dish.name, while the clicked item above uses
            // dish.dishName.
            dataEvent.parentItemName = parentOrder?.dish?.name.toString()
            dataEvent.parentItemSkuId = parentOrder?.selectedSku?.id.toString()
            dataEvent.parentItemSkuName = parentOrder?.selectedSku?.skuName.toString()
            dataEvent.parentItemQuantity = parentOrder?.quantity.toString()
            // The parent price comes from getThisOrderPrice() on the order, not from the selected
            // SKU's price as it does for the clicked item.
            dataEvent.parentItemPrice = parentOrder?.getThisOrderPrice().toString()
            // Parent categories are taken from the parent order's own category and subCategory
            // objects rather than from the tables, so with no parent order all four become "null".
            dataEvent.parentCategoryId = parentOrder?.category?.categoryId.toString()
            dataEvent.parentCategoryName = parentOrder?.category?.categoryName.toString()
            dataEvent.parentSubCategoryId = parentOrder?.subCategory?.categoryId.toString()
            dataEvent.parentSubCategoryName = parentOrder?.subCategory?.categoryName.toString()

            // The event is fully populated before logging; nothing changes it after this call.
            zenmeTecAnalytics.logEvent(dataEvent)
        }
    }

    /**
     * Firestore's Exclude keeps this getter out of Firestore object mapping. Gson serializes every
     * field, with SerializedName keys where present, and the JSON string is then passed to
     * generateBundle.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val jsonString : String =
            GsonBuilder()
                .create()
                .toJson(this, ClickReco::class.java)
        return generateBundle(jsonString)
    }

    /**
     * Copies the values into a ClickRecoEvent, renaming some of them: merchantKey becomes
     * merchantId, groupId becomes selectionGroupId, sequenceNo becomes sequenceNumber and tableNo
     * becomes tableNumber. clickedOnPage, itemQuantity and isPersonalized are not copied.
     */
    override fun getFirestoreEvent(): Any? {
        return ClickRecoEvent().apply {
            apiResponseCode = this@ClickReco.apiResponseCode
            categoryId = this@ClickReco.categoryId
            categoryName = this@ClickReco.categoryName
            customerId = this@ClickReco.customerId
            itemId = this@ClickReco.itemId
            itemName = this@ClickReco.itemName
            itemPrice = this@ClickReco.itemPrice
            itemSkuId = this@ClickReco.itemSkuId
            itemSkuName = this@ClickReco.itemSkuName
            itemType = this@ClickReco.itemType
            menuMode = this@ClickReco.menuMode
            merchantId = this@ClickReco.merchantKey
            parentCategoryId = this@ClickReco.parentCategoryId
            parentCategoryName = this@ClickReco.parentCategoryName
            parentItemId = this@ClickReco.parentItemId
            parentItemName = this@ClickReco.parentItemName
            parentItemPrice = this@ClickReco.parentItemPrice
            parentItemQuantity = this@ClickReco.parentItemQuantity
            parentItemSkuId = this@ClickReco.parentItemSkuId
            parentItemSkuName = this@ClickReco.parentItemSkuName
            parentSubCategoryId = this@ClickReco.parentSubCategoryId
            parentSubCategoryName = this@ClickReco.parentSubCategoryName
            pax = this@ClickReco.pax
            selectionGroupId = this@ClickReco.groupId
            sequenceNumber = this@ClickReco.sequenceNo
            sessionId = this@ClickReco.sessionId
            subCategoryId = this@ClickReco.subCategoryId
            subCategoryName = this@ClickReco.subCategoryName
            tableNumber = this@ClickReco.tableNo
        }
    }
}
