/*
 * Builds and logs one "add_customization" analytics event for each customization option chosen on
 * an order. generateThenSendEventParams walks the order's option list and fills a fresh instance
 * for each option. The values come from AppsPreferences, the option itself, the parent dish and
 * selected SKU, and database lookups for names and the parent category. The instance is then
 * passed to ZenmeTecAnalytics.logEvent. Each instance can be read back as an AddCustomisationEvent
 * through getFirestoreEvent, or as a Bundle built from Gson JSON through getParamsBundle. Fields
 * marked Transient reach only the Firestore event, because Gson skips transient fields.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.AddCustomisationEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class AddCustomization : TabAnalyticsParams("add_customization") {
    /**
     * Kept out of the Bundle JSON but copied into the Firestore event's parentCategoryId. It is
     * set from the looked-up category, and is 0 when that category has no id.
     */
    @Transient
    var parentCategoryId: Int = 0

    /**
     * Unlike in ActivateSearch, these properties carry only Gson names and no Firestore
     * PropertyName. Every value is text, and it stays "" when never set.
     */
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

    @SerializedName("item_type")
    var itemType: String = ""

    @SerializedName("group_id")
    var groupId: String = ""

    @SerializedName("clicked_on_page")
    var clickedOnPage: String = ""

    @Transient
    var selectionGroupId: String = ""

    @Transient
    var parentCategoryName: String = ""

    /**
     * Copies every field into the Firestore event, transient ones included. Several names differ
     * there, e.g. itemQuantity goes to itemQty, sequenceNo to sequenceNumber and merchantKey to
     * merchantId.
     */
    override fun getFirestoreEvent(): Any? {
        val event = AddCustomisationEvent()
        event.apiResponseCode = apiResponseCode
        event.clickedOnPage = clickedOnPage
        event.customerId = customerId
        event.isPersonalized = isPersonalized
        event.itemId = itemId
        event.itemName = itemName
        event.itemPrice = itemPrice
        event.itemQty = itemQuantity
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
        event.parentItemQty = parentItemQuantity
        event.parentItemSkuId = parentItemSkuId
        event.parentItemSkuName = parentItemSkuName
        event.pax = pax
        event.selectionGroupId = selectionGroupId
        event.sequenceNumber = sequenceNo
        event.sessionId = sessionId
        event.tableNumber = tableNo
        return event
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder()
            .create()

        val stringGson = gson.toJson(this, AddCustomization::class.java)
        return generateBundle(jsonString = stringGson)
    }


    companion object {

        @JvmStatic
        fun generateThenSendEventParams(
            zenmeTecAnalytics: ZenmeTecAnalytics,
            database: SQLiteDatabase,
            appsPreferences: AppsPreferences,
            order: OrderEntity?,
            pageSource: String
        ) {
            // The three table helpers are built once per call and reused for every option in the
            // loop.
            val tableDish = TableDish(database, appsPreferences)
            val tableCategory = TableDishCategory(database, appsPreferences)
            val table = TableCategory(database, appsPreferences)
            val dishEntity: DishEntity? = order?.dish
            val dish = dishEntity
            val selectedSkuEntity: SkuEntity? = order?.selectedSku
            val selectedSku = selectedSkuEntity
            val customizationList = order?.customizationOptionList
            val customization = customizationList

            // A null order or a null option list logs nothing, and so does an empty list.
            // Otherwise each option leads to one logEvent call.
            if (customization != null) {
                for (option in customization) {
                    // A new instance is made for each option, so values from one option never
                    // carry over to the next.
                    val stringGson = AddCustomization()
                    stringGson.merchantKey = appsPreferences.merchantKey
                    stringGson.sessionId = appsPreferences.sessionId
                    // App mode 3 reports the terminal id instead of the table number
                    stringGson.tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                    stringGson.customerId = appsPreferences.customerId.toString()
                    stringGson.menuMode = appsPreferences.appMode.getAppModeString()
                    stringGson.pax = appsPreferences.pax.toString()
                    // Nullable values are turned into text with Kotlin's toString on a nullable
                    // receiver. A missing value is therefore sent as the string "null", not as "".
                    stringGson.itemId = option?.dishId.toString()
                    val dishId = option?.dishId
                    // The option's own dish name comes from the dish table, and a null dishId is
                    // looked up as 0.
                    stringGson.itemName = tableDish.getDishEntityByDishId(dishId ?: 0).dishName.toString()
                    stringGson.itemSkuId = option?.sku.toString()
                    stringGson.itemSkuName = option?.skuName.toString()
                    stringGson.itemQuantity = option?.quantity.toString()
                    stringGson.itemPrice = option?.optionPrice.toString()

                    // Find Parent Category
                    val parentDishId = dish?.dishId ?: 0
                    // The parent category is found in two steps: the dish id leads to a
                    // dish-category link, then the category id leads to the category. Any missing
                    // id is looked up as 0.
                    val parentDishCategory = tableCategory.getDishCategoryByDishId(parentDishId)
                    val parentCategoryById = table.getCategoryById(
                        parentDishCategory.categoryId ?: 0
                    )

                    stringGson.parentCategoryId = parentCategoryById.categoryId ?: 0
                    stringGson.parentCategoryName = parentCategoryById?.categoryName.toString()

                    // Parent Item
                    stringGson.parentItemId = dish?.dishId.toString()
                    stringGson.parentItemName = dish?.dishName.toString()
                    stringGson.parentItemSkuId = selectedSku?.id.toString()
                    stringGson.parentItemSkuName = selectedSku?.skuName.toString()
                    stringGson.parentItemQuantity = order?.quantity.toString()
                    stringGson.parentItemPrice = selectedSku?.price.toString()
                    // Positions in the list start at zero, so the first option (0) is reported as
                    // "1". A missing position also gives "1".
                    stringGson.sequenceNo = ((option?.positionInList ?: 0) + 1).toString()
                    // Personalisation is looked up by the parent dish, not by the option, so every
                    // option of one order shares the same result.
                    val personalisation = PersonalisationEntity()
                        .getPersonalisationByDishId(dish?.dishId ?: 0)
                    // Without personalisation the event is marked "0" with apiResponseCode "null".
                    // With it, the event is marked "2" and carries the stored analytic response
                    // id.
                    val isPersonalized: String =
                        if (personalisation == null) {
                            stringGson.apiResponseCode = "null"
                            "0"
                        } else {
                            stringGson.apiResponseCode =
                                appsPreferences.analyticResponseId
                            "2"
                        }
                    stringGson.isPersonalized = isPersonalized

                    // Maps the order type to an item type code; analytic recommendation mode adds the
                    // "_AI" suffix to the IR and OR codes, and unknown types fall back to "C".
                    stringGson.itemType = when (order?.type) {
                        "I" -> "C"
                        "IR" -> if (appsPreferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) "IRC_AI" else "IRC"
                        "OR" -> if (appsPreferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) "ORC_AI" else "ORC"
                        "P" -> "PC"
                        else -> "C"
                    }

                    // Personalisation type 2 overrides the mapping above: customer id -1 gives
                    // "TTC" and any other id gives "C". E.g. order type "IR" in analytic mode
                    // first yields "IRC_AI", then becomes "TTC" for customer -1.
                    if (personalisation?.type == 2) {
                        stringGson.itemType =
                            if (appsPreferences.customerId == -1) "TTC" else "C"
                    }

                    // This field is Transient, so the group id reaches only the Firestore event.
                    stringGson.selectionGroupId = option.groupId.toString()
                    // Page Source
                    stringGson.clickedOnPage = pageSource
                    // Logged inside the loop, one call per option, before the next option is
                    // built.
                    zenmeTecAnalytics.logEvent(stringGson)
                }
            }
        }

    }

}
