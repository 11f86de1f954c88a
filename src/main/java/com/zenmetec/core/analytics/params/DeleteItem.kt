/*
 * Builds and sends the analytics event for an item removed from an order, plus follow-up events
 * for recommendations and customization options. The companion's generateAndSendEvent fills a
 * DeleteItem from the order, app preferences and the SQLite category tables, and logs it through
 * ZenmeTecAnalytics. It then sends a DeleteRecommendation event for "IR" and "OR" orders and one
 * DeleteCustomization event per customization option. The instance exposes the same fields as a
 * Gson-backed Bundle and as a DeleteItemEvent for Firestore.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.DeleteItemEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

import io.realm.RealmList

import kotlin.jvm.JvmStatic

/**
 * Passes "delete_item" to TabAnalyticsParams. All fields are strings, so nullable values arrive as
 * their toString form.
 */
class DeleteItem : TabAnalyticsParams("delete_item") {
    companion object {

        /**
         * Called once per removed item. It logs the item event first, then the recommendation
         * event, then the customization events. The order may be null, in which case most fields
         * become the text "null".
         */
        @JvmStatic
        fun generateAndSendEvent(
            database: SQLiteDatabase,
            zenmeTecAnalytics: ZenmeTecAnalytics,
            appsPreferences: AppsPreferences,
            order: OrderEntity?,
            pageSource: String
        ) {
            val params = DeleteItem()
            var isReturnOrder = false

            // Both "IR" and "OR" order types count as return orders and trigger the recommendation
            // event after the item event is logged.
            if (order?.type == "IR" ||
                order?.type == "OR"
            ) {
                isReturnOrder = true
            }
            // For example, type "OR" reports "OR", a null order reports "I", and type "IR" becomes
            // "I" just below. The personalisation branches further down can override this again.
            params.itemType = order?.type ?: "I"

            if (order?.type == "IR" || order?.type == "IR") {
                params.itemType = "I"
            }

            params.merchantKey = appsPreferences.merchantKey
            params.sessionId = appsPreferences.sessionId

            // Kiosk app mode reports the terminal id in the table_no field, and every other mode
            // reports the table number.
            params.tableNo =
                if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo

            // A guest session reports "-1" whatever customerId holds.
            params.customerId =
                if (appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()

            params.menuMode = appsPreferences.appMode.getAppModeString()

            params.pax = appsPreferences.pax.toString()

            // Calling toString on a nullable chain yields the string "null" when any link is null,
            // so a missing category is sent as "null" rather than left empty.
            params.categoryId = order?.category?.categoryId.toString()
            params.categoryName = order?.category?.categoryName.toString()
            params.subCategoryId = order?.subCategory?.categoryId.toString()
            params.subCategoryName = order?.subCategory?.categoryName.toString()

            params.itemId = order?.dish?.dishId.toString()
            params.itemName = order?.dish?.name.toString()

            params.itemSkuId = order?.selectedSku?.id.toString()
            params.itemSkuName = order?.selectedSku?.skuName.toString()

            // These use the same null-to-"null" rule, so a null order sends "null" for quantity,
            // price and both sequence fields.
            params.itemQuantity = order?.quantity.toString()

            params.itemPrice = order?.getThisOrderPrice().toString()

            params.sequenceNo = order?.sequence.toString()

            params.sequenceInCart = order?.positionInList.toString()

            // A false isNullOrEmpty here also proves that order is non-null, which allows the
            // unguarded access on the next line. An empty request keeps the default "null".
            if (!order?.specialRequest.isNullOrEmpty()) {
                params.specialRequest = order.specialRequest
            }

            params.clickedOnPage = pageSource

            val dishEntity = order?.dish
            val categoryEntity = order?.category
            val subCategoryEntity = order?.subCategory

            // The personalisation found for the dish is written onto the order's dish object, so
            // the change is visible to anyone else holding that entity.
            val personalisationEntity = PersonalisationEntity()

            dishEntity?.personalisation =
                personalisationEntity.getPersonalisationByDishId(dishEntity.dishId)

            params.isPersonalized =
                if (dishEntity?.personalisation != null) "1" else "0"

            // Non-personalised items send the literal "null", while personalised ones send the
            // response id stored in preferences.
            if (params.isPersonalized == "0") params.apiResponseCode =
                "null" else params.apiResponseCode = appsPreferences.analyticResponseId

            params.clickedOnPage = pageSource


            // Personalisation type 1, 2 and 3 each replace the subcategory with a fixed id and
            // name matching the type number, for example type 3 gives "3" / "reordered". The
            // category always comes from the order.
            if (dishEntity?.personalisation != null && dishEntity.personalisation?.type == 1) {
                params.itemType = "I"
                params.categoryId = categoryEntity?.categoryId.toString()
                params.categoryName = categoryEntity?.categoryName.toString()
                params.subCategoryId = "1"
                params.subCategoryName = "Promotion"
            } else if (dishEntity?.personalisation != null && dishEntity.personalisation?.type == 2) {
                params.categoryId = categoryEntity?.categoryId.toString()
                params.categoryName = categoryEntity?.categoryName.toString()
                //for trending, for you, top trending
                if (appsPreferences.customerId == -1) {
                    //not logged in
                    params.itemType = "TT"
                    params.subCategoryName = "top_trending"
                } else {
                    //logged in
                    params.subCategoryName = "reco_for_you"
                }
                params.subCategoryId = "2"
            } else if (dishEntity?.personalisation != null && dishEntity.personalisation?.type == 3) {
                params.categoryId = categoryEntity?.categoryId.toString()
                params.categoryName = categoryEntity?.categoryName.toString()
                params.subCategoryId = "3"
                params.subCategoryName = "reordered"
            } else {
                // Without a type 1 to 3 personalisation, the dish's category link is read from the
                // database, using id 0 when the dish or stored ids are missing.
                val dishCategoryTable = TableDishCategory(database, appsPreferences)
                val categoryTable = TableCategory(database, appsPreferences)

                val dishCategoryEntity =
                    dishCategoryTable.getDishCategoryByDishId(dishEntity?.dishId ?: 0)
                val category = categoryTable.getCategoryById(dishCategoryEntity.categoryId ?: 0)
                val subCategory =
                    categoryTable.getCategoryById(dishCategoryEntity.subCategoryId ?: 0)

                // The order's own category wins whenever it has an id, and the database lookup is
                // only a fallback. The subcategory follows the same rule below.
                if (categoryEntity?.categoryId == null) {
                    params.categoryId = category.categoryId.toString()
                    params.categoryName = category.categoryName.toString()
                } else {
                    params.categoryId = categoryEntity.categoryId.toString()
                    params.categoryName = categoryEntity.categoryName.toString()
                }

                if (subCategoryEntity?.categoryId == null) {
                    params.subCategoryId = subCategory.categoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()
                } else {
                    params.subCategoryId = subCategoryEntity.categoryId.toString()
                    params.subCategoryName = subCategoryEntity.categoryName.toString()
                }
            }

            zenmeTecAnalytics.logEvent(params)

            if (isReturnOrder) {
                // The recommendation event receives the same order and page source as the item
                // event.
                DeleteRecommendation.generateThenSendEvent(
                    zenmeTecAnalytics,
                    appsPreferences,
                    database,
                    order,
                    pageSource
                )
            }

            // Each customization option produces its own DeleteCustomization event, logged
            // separately after the item event. A null list sends none.
            val customizationsList: RealmList<CustomizationOptionEntity>? = order?.customizationOptionList

            customizationsList?.listIterator()?.forEach { option ->
                zenmeTecAnalytics.logEvent(
                    DeleteCustomization.generateParams(
                        database,
                        appsPreferences,
                        order,
                        option,
                        pageSource
                    )
                )
            }
        }
    }

    @SerializedName("merchant_key")
    var merchantKey = ""

    @SerializedName("session_id")
    var sessionId = ""

    /**
     * Holds either the terminal id or the table number, depending on app mode.
     */
    @SerializedName("table_no")
    var tableNo = ""

    @SerializedName("customer_id")
    var customerId = ""

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    var pax = ""

    @SerializedName("category_id")
    var categoryId = ""

    @SerializedName("category_name")
    var categoryName = ""

    @SerializedName("subcategory_id")
    var subCategoryId = ""

    @SerializedName("subcategory_name")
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

    @SerializedName("sequence_no")
    var sequenceNo = ""

    @SerializedName("sequence_in_cart")
    var sequenceInCart = ""

    /**
     * Starts as the text "null" and stays so unless the order carries a non-empty special request.
     */
    @SerializedName("special_request")
    var specialRequest = "null"

    @SerializedName("is_personalized")
    var isPersonalized = ""

    @SerializedName("api_response_code")
    var apiResponseCode = ""

    /**
     * Defaults to "I" and is reassigned by the order type and personalisation rules in
     * generateAndSendEvent.
     */
    @SerializedName("item_type")
    var itemType = "I"

    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    /**
     * Copies the analytics fields into a DeleteItemEvent. merchantKey is stored as merchantId and
     * itemQuantity as itemQty.
     */
    override fun getFirestoreEvent(): Any? {
        return DeleteItemEvent().apply {
            this.apiResponseCode = this@DeleteItem.apiResponseCode
            this.categoryId = this@DeleteItem.categoryId
            this.categoryName = this@DeleteItem.categoryName
            clickedOnPage = this@DeleteItem.clickedOnPage
            customerId = this@DeleteItem.customerId
            this.isPersonalized = this@DeleteItem.isPersonalized
            itemId = this@DeleteItem.itemId
            itemName = this@DeleteItem.itemName
            itemPrice = this@DeleteItem.itemPrice
            itemQty = this@DeleteItem.itemQuantity
            itemSkuId = this@DeleteItem.itemSkuId
            itemSkuName = this@DeleteItem.itemSkuName
            itemType = this@DeleteItem.itemType
            menuMode = this@DeleteItem.menuMode
            merchantId = this@DeleteItem.merchantKey
            pax = this@DeleteItem.pax
            sessionId = this@DeleteItem.sessionId
            subCategoryId = this@DeleteItem.subCategoryId
            subCategoryName = this@DeleteItem.subCategoryName
            tableNo = this@DeleteItem.tableNo
        }
    }

    /**
     * Firestore's Exclude keeps this getter out of Firestore object mapping.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Gson uses the SerializedName keys, so the JSON handed to generateBundle carries
        // snake_case names such as "item_sku_id".
        val jsonString = gson.toJson(this, DeleteItem::class.java)
        return generateBundle(jsonString)
    }
}
