/*
 * Builds the parameters of the "eMenu_order_item" analytics event: one record per ordered dish and
 * one per customization option of that dish. sendAnalyticData reads every stored OrderEntity
 * through krealmextensions and calls getParamForItem for the dish. It then calls
 * getParamForItemCustomization for each of the dish's options and hands each result to
 * ZenmeTecAnalytics.logEvent. Both builders combine values from AppsPreferences, fields of the
 * order and category rows read from SQLite. They then adjust itemType, isPersonalized and
 * apiResponseCode by line type and recommendation mode. A filled object can be turned into a
 * Bundle through Gson or copied into an OrderItemEvent for Firestore.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.firestore.OrderItemEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getOrderType
import com.zenmetec.core.util.preferences.AppsPreferences
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst

/**
 * Most fields start as the literal text "null" rather than a Kotlin null, and the two category ids
 * start as "0", so any field a builder leaves alone still goes out with that text.
 */
class OrderItem : TabAnalyticsParams(eventName = "eMenu_order_item") {
    /**
     * Personalisation type copied from the stored personalisation record, or 0. Recommendation
     * lines force it to 0, and to 1 in analytic recommendation mode.
     */
    @SerializedName("is_personalized")
    var isPersonalized: Int = 0
    @SerializedName("merchant_id")
    var merchantId: String = "null"
    @SerializedName("table_no")
    var tableNo: String = "null"
    @SerializedName("pax")
    var pax: String = "null"
    @SerializedName("customer_id")
    var customerId: String = "null"
    @SerializedName("order_type")
    var orderType: String = "null"
    @SerializedName("menu_mode")
    var menuMode: String = "null"
    @SerializedName("pos_order_id")
    var posOrderId: String = "null"
    @SerializedName("item_type")
    var itemType: String = "null" //I, C, OR, IR, OR_AI, IR_AI
    @SerializedName("item_id")
    var itemId: String = "null"
    @SerializedName("item_name")
    var itemName: String = "null"
    @SerializedName("item_sku_id")
    var itemSkuId: String = "null"
    @SerializedName("item_sku_name")
    var itemSkuName: String = "null"
    @SerializedName("item_qty")
    var itemQuantity: String = "null"
    @SerializedName("item_sequence")
    var itemSequence: String = "null"
    @SerializedName("item_price")
    var itemPrice: String = "null"
    @SerializedName("parent_item_id")
    var parentItemId: String = "null"
    @SerializedName("parent_item_name")
    var parentItemName: String = "null"
    @SerializedName("parent_item_sku_id")
    var parentItemSkuId: String = "null"
    @SerializedName("parent_item_sku_name")
    var parentItemSkuName: String = "null"
    @SerializedName("parent_item_qty")
    var parentItemQuantity: String = "null"
    @SerializedName("parent_item_price")
    var parentItemPrice: String = "null"
    @SerializedName("category_id")
    var categoryId: String = "0"
    @SerializedName("category_name")
    var categoryName: String = "null"
    @SerializedName("subcategory_id")
    var subCategoryId: String = "0"
    @SerializedName("subcategory_name")
    var subCategoryName: String = "null"
    @SerializedName("session_id")
    var sessionId: String = ""
    @SerializedName("tabs_order_id")
    var tabsOrderId: String = ""
    @SerializedName("api_response_code")
    var apiResponseCode: String = "null"
    @SerializedName("selection_group_id")
    var selectionGroupId: String = "null"

    /**
     * Firestore's Exclude marks this getter so Firestore's object mapping does not treat it as a
     * property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Gson writes each field under its SerializedName key, so itemQuantity becomes "item_qty"
        // in the JSON that generateBundle turns into the Bundle.
        val jsonString = gson.toJson(this, OrderItem::class.java)
        return generateBundle(jsonString)
    }

    /**
     * Copies every field of this class into a new OrderItemEvent. Two names change on the way:
     * itemQuantity goes to itemQty and itemSequence goes to sequenceNo.
     */
    override fun getFirestoreEvent(): Any? {
        val event = OrderItemEvent()
        event.apiResponseCode = apiResponseCode
        event.categoryId = categoryId
        event.categoryName = categoryName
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
        event.merchantId = merchantId
        event.orderType = orderType
        event.parentItemId = parentItemId
        event.parentItemName = parentItemName
        event.parentItemPrice = parentItemPrice
        event.parentItemQty = parentItemQuantity
        event.parentItemSkuId = parentItemSkuId
        event.parentItemSkuName = parentItemSkuName
        event.pax = pax
        event.posOrderId = posOrderId
        event.selectionGroupId = selectionGroupId
        event.sequenceNo = itemSequence
        event.sessionId = sessionId
        event.subcategoryId = subCategoryId
        event.subcategoryName = subCategoryName
        event.tableNo = tableNo
        event.tabsOrderId = tabsOrderId
        return event
    }

    companion object {

        /**
         * Builds the event for one ordered dish. Shared fields come from preferences, item fields
         * from the order and its selected SKU, and category fields from the dish-category table.
         * The line type then decides the final itemType, isPersonalized and apiResponseCode.
         */
        fun getParamForItem(
            database: SQLiteDatabase,
            preferences: AppsPreferences,
            order: OrderEntity,
            posOrderId: String
        ): OrderItem {
            val tableDishCategory = TableDishCategory(database, preferences)
            val tableCategory = TableCategory(database, preferences)
            val params = OrderItem()

            params.merchantId = preferences.merchantKey
            // In kiosk mode the terminal id is reported in place of a table number.
            if (preferences.appMode == AppMode.KIOSK.preferenceCode) {
                params.tableNo = preferences.terminalId
            } else {
                params.tableNo = preferences.tableNo
            }

            // Asks the Realm for the first stored object of modelPersonalisation's type whose
            // dishId matches this dish. When none exists, the type below falls back to 0.
            val orderEntityList = order.modelPersonalisation.queryFirst {
                equalTo("dishId", order.dish?.dishId)
            }

            // Type 3 only counts when the order has no category
            var personalised = orderEntityList?.type ?: 0
            // Example: type 3 with a category id of 5 becomes 0. Type 3 with a null or zero
            // category id stays 3.
            if (personalised == 3) {
                personalised = if (order.category?.categoryId ?: 0 != 0) {
                    0
                } else {
                    personalised
                }
            }

            params.isPersonalized = personalised
            // Dishes reached through search always report 0, whatever personalisation type was
            // found.
            if (order.dish?.isFromSearch == true) {
                params.isPersonalized = 0
            }

            if (order.isPersonalized != 1) {
                params.selectionGroupId = order.selectionGroupId
            }

            // This tests the order's own isPersonalized, not params.isPersonalized. For example,
            // an order flagged 2 for a dish found by search reports isPersonalized 0 but still
            // carries analyticResponseId.
            if (order.isPersonalized >= 1) {
                params.apiResponseCode = preferences.analyticResponseId
            } else {
                params.apiResponseCode = "null"
            }

            params.pax = preferences.pax.toString()
            // Guest sessions report "-1" instead of the stored customer id.
            params.customerId =
                if (preferences.guestSession) "-1" else preferences.customerId.toString()
            params.orderType = preferences.orderType.getOrderType()
            params.posOrderId = posOrderId
            params.tabsOrderId = posOrderId
            params.menuMode =
                preferences.appMode.getAppModeString()

            // A null type is reported as "I". The branch below switches on order.type itself, so a
            // null type, or any type other than I, OR and IR, matches no branch and leaves the
            // category fields at "0" and "null".
            params.itemType = order.type ?: "I"
            // Kotlin's toString on a null receiver gives the text "null", so a missing dish or SKU
            // still yields a string.
            params.itemId = order.dish?.dishId.toString()
            params.itemName = order.dish?.dishName.toString()
            params.itemSkuId = order.selectedSku?.id.toString()
            params.itemSkuName = order.selectedSku?.skuName ?: "null"
            params.itemQuantity = order.quantity.toString()
            // positionInList is zero-based. Position 0, or a null position, gives "1", and
            // position 4 gives "5".
            params.itemSequence = ((order.positionInList ?: 0) + 1).toString()
            params.itemPrice = order.selectedSku?.price.toString()
            params.sessionId = preferences.sessionId

            // A missing dish id or category id is passed to the table lookups as 0.
            val dishCategory = tableDishCategory.getDishCategoryByDishId(order.dish?.dishId ?: 0)
            val category = tableCategory.getCategoryById(dishCategory.categoryId ?: 0)
            val subCategory = tableCategory.getCategoryById(dishCategory.subCategoryId ?: 0)
            order.modelPersonalisation.getPersonalisationByDishId(order.dish?.dishId ?: 0)

            when (order.type) {
                "I" -> {
                    params.categoryId = dishCategory.categoryId.toString()
                    params.categoryName = category.categoryName.toString()

                    // Both arms set the same subcategory. The only difference is that a type-2
                    // line whose stored customer id is -1 is relabelled "TT".
                    when(params.isPersonalized){
                        2 ->{
                            if (preferences.customerId == -1){
                                params.itemType = "TT"
                            }
                            params.subCategoryId = dishCategory.subCategoryId.toString()
                            params.subCategoryName = subCategory.categoryName.toString()
                        }
                        else ->{
                            params.subCategoryId = dishCategory.subCategoryId.toString()
                            params.subCategoryName = subCategory.categoryName.toString()
                        }

                    }

                }

                "OR" -> {
                    params.categoryId = dishCategory.categoryId.toString()
                    params.categoryName = category.categoryName.toString()

                    params.subCategoryId = dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()

                    // Recommendation lines are reset to not personalised unless analytic recommendation mode sets them
                    // back to 1.
                    params.isPersonalized = 0

                    // Analytic recommendation mode turns this into an AI line with the item-level
                    // response id and isPersonalized 1. In any mode other than 1 or 2, itemType
                    // stays "OR", isPersonalized stays 0, and apiResponseCode keeps the value set
                    // earlier.
                    if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                        params.itemType = "OR_AI"
                        params.apiResponseCode = preferences.itemAnalyticResponseId
                        params.isPersonalized = 1
                    } else if (preferences.recommendationMode == RecommendationMode.CMS_RECOM.preferenceCode) {
                        params.itemType = "OR"
                        params.apiResponseCode = "null"
                    }

                }

                "IR" -> {
                    // Replacement lines describe the dish they replace through the parent fields,
                    // taken from parentItem, parentSku and parentQuantity rather than from the
                    // selected SKU.
                    params.parentItemId = order.parentItem?.dishId.toString()
                    params.parentItemName = order.parentItem?.dishName.toString()
                    params.parentItemSkuId = order.parentSku?.id.toString()
                    params.parentItemSkuName = order.parentSku?.skuName.toString()
                    params.parentItemQuantity = order.parentQuantity.toString()
                    params.parentItemPrice = order.parentSku?.price.toString()
                    // Reset first, so the personalisation type found above never survives on an IR
                    // line.
                    params.isPersonalized = 0
                    // The group id comes from the dish, overriding any value copied from the
                    // order, and becomes "null" when the dish's id is null or empty.
                    params.selectionGroupId = if (order.dish?.selectionGroupId.isNullOrEmpty()) "null" else order.dish?.selectionGroupId.toString()

                    params.categoryId = dishCategory.categoryId.toString()
                    params.categoryName = category.categoryName.toString()

                    params.subCategoryId = dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()

                    // In analytic recommendation mode the line becomes "IR_AI" with isPersonalized
                    // 1 and the item-level response id. In CMS mode it stays "IR" and
                    // apiResponseCode is cleared to "null". In any other mode it stays "IR" with
                    // isPersonalized 0, and apiResponseCode keeps the value chosen from the order
                    // flag.
                    if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                        params.itemType = "IR_AI"
                        params.isPersonalized = 1
                        params.apiResponseCode = preferences.itemAnalyticResponseId
                    } else if (preferences.recommendationMode == RecommendationMode.CMS_RECOM.preferenceCode) {
                        params.itemType = "IR"
                        params.apiResponseCode = "null"
                    }

                }
            }

            return params
        }

        /**
         * Builds the event for one customization option. Item fields describe the option, parent
         * fields describe the ordered dish, and itemType starts as the customType chosen by the
         * caller.
         */
        fun getParamForItemCustomization(
            order: OrderEntity,
            database: SQLiteDatabase,
            option: CustomizationOptionEntity,
            preferences: AppsPreferences,
            customType: String,
            posOrderId: String
        ): OrderItem {
            val tableDishCategory = TableDishCategory(database, preferences)
            val tableCategory = TableCategory(database, preferences)
            val params = OrderItem()

            params.merchantId = preferences.merchantKey

            if (preferences.appMode == AppMode.KIOSK.preferenceCode) {
                params.tableNo = preferences.terminalId
            } else {
                params.tableNo = preferences.tableNo
            }

            // The personalisation lookup is keyed by the parent dish, so an option inherits its
            // dish's personalisation type.
            val orderEntityList = order.modelPersonalisation.queryFirst {
                equalTo("dishId", order.dish?.dishId)
            }

            var personalType = orderEntityList?.type ?: 0
            if (personalType == 3) {
                personalType = if (order.category?.categoryId ?: 0 != 0) {
                    0
                } else {
                    personalType
                }
            }

            params.isPersonalized = personalType
            if (order.dish?.isFromSearch == true) {
                params.isPersonalized = 0
            }

            if (order.isPersonalized >= 1) {
                params.apiResponseCode = preferences.analyticResponseId
            } else {
                params.apiResponseCode = "null"
            }

            params.pax = preferences.pax.toString()
            // Unlike getParamForItem, guest sessions are not mapped to "-1"; the stored customer
            // id is always reported.
            params.customerId =preferences.customerId.toString()
            params.orderType = preferences.orderType.getOrderType()
            params.menuMode =
                preferences.appMode.getAppModeString()
            params.posOrderId = posOrderId
            params.tabsOrderId = posOrderId

            params.itemType = customType
            params.itemId = option.dishId.toString()
            params.itemName = option.optionsName.toString()
            params.itemSkuId = option.sku.toString()
            params.itemSkuName = option.skuName.toString()
            // Quantities multiply. For example, 2 dishes each with an option quantity of 3 report
            // "6".
            params.itemQuantity = (order.quantity * option.quantity).toString()
            params.itemSequence = ((option.positionInList) + 1).toString()
            params.itemPrice = option.optionPrice.toString()

            params.parentItemId = order.dish?.dishId.toString()
            params.parentItemName = order.dish?.dishName.toString()
            params.parentItemSkuId = order.selectedSku?.id.toString()
            params.parentItemSkuName = order.selectedSku?.skuName.toString()
            params.parentItemQuantity = order.quantity.toString()
            params.parentItemPrice = order.selectedSku?.price.toString()

            // Category data is looked up by the option's own dishId, not by the parent dish.
            val dishCategory = tableDishCategory.getDishCategoryByDishId(option.dishId ?: 0)
            val category = tableCategory.getCategoryById(dishCategory.categoryId ?: 0)
            val subCategory = tableCategory.getCategoryById(dishCategory.subCategoryId ?: 0)

            // A null id is written as "0" explicitly, where toString would give the text "null".
            params.categoryId = if (dishCategory.categoryId == null) "0" else dishCategory.categoryId.toString()
            params.categoryName = category.categoryName.toString()


            params.subCategoryId = if (dishCategory.subCategoryId == null) "0" else dishCategory.subCategoryId.toString()
            params.subCategoryName = subCategory.categoryName.toString()

            // The option's group id is used here, and only when the order is not flagged 1;
            // otherwise the field stays "null".
            if (order.isPersonalized != 1) {
                params.selectionGroupId = option.groupId.toString()
            }

            params.sessionId = preferences.sessionId

            order.modelPersonalisation.getPersonalisationByDishId(order.dish?.dishId ?: 0)

            // For personalisation types 2 and 3, a stored customer id of -1 relabels the line
            // "TTC", except for "IRC". For example, a type-2 "ORC" line with customer id -1
            // becomes "TTC" and therefore skips the recommendation step below, keeping
            // isPersonalized 2.
            when (params.isPersonalized) {
                2, 3 -> {
                    if (preferences.customerId == -1 && params.itemType != "IRC") {
                        params.itemType = "TTC"
                    }
                    params.subCategoryId = if (dishCategory.subCategoryId == null) "0" else dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()
                }
            }

            when {
                params.itemType == "C" -> {
                    params.subCategoryId = if (dishCategory.subCategoryId == null) "0" else dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()
                }

                params.itemType == "IRC" -> {
                    params.subCategoryId = if (dishCategory.subCategoryId == null) "0" else dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()

                }

                params.itemType == "ORC" -> {
                    params.subCategoryId = if (dishCategory.subCategoryId == null) "0" else dishCategory.subCategoryId.toString()
                    params.subCategoryName = subCategory.categoryName.toString()

                }
            }

            when {
                // Recommendation lines are first reset to not personalised. Analytic recommendation mode appends "_AI",
                // so "IRC" becomes "IRC_AI", and sets isPersonalized to 1. Unlike getParamForItem,
                // apiResponseCode is not changed here.
                params.itemType == "IRC" || params.itemType == "ORC" -> {
                    params.isPersonalized = 0

                    if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                        params.itemType =
                            params.itemType + "_AI"
                        params.isPersonalized = 1
                    } else if (preferences.recommendationMode == RecommendationMode.CMS_RECOM.preferenceCode) {}
                }
            }

            return params
        }

        /**
         * Logs the whole current order in sequence: for each stored order entity, first its item
         * event, then one event per customization option. All events carry the same posOrderId.
         * With no stored entities, nothing is logged.
         */
        fun sendAnalyticData(
            database: SQLiteDatabase,
            tabAnalytic: ZenmeTecAnalytics,
            preferences: AppsPreferences,
            posOrderId: String
        ) {
            // The order lines come from the Realm store; the SQLite database is used only for the
            // category lookups inside the builders.
            val list = OrderEntity().queryAll()

            list.forEach { orderEntity ->
                //Order Items
                tabAnalytic.logEvent(
                    getParamForItem(
                        database,
                        preferences,
                        orderEntity,
                        posOrderId
                    )
                )

                //Order Item customizations
                orderEntity.customizationOptionList.forEach { customizationOptionEntity ->
                    var customType = "C"
                    // Maps the dish's type to the customization's type: "P" becomes "PC", "OR"
                    // becomes "ORC", "IR" becomes "IRC", and anything else, including "I" and
                    // null, becomes "C". The four arms differ only in that value.
                    when (orderEntity.type) {
                        "P" -> {     //package item customization
                            customType = "PC"
                            tabAnalytic.logEvent(
                                getParamForItemCustomization(
                                    orderEntity,
                                    database,
                                    customizationOptionEntity, preferences, customType, posOrderId
                                )
                            )
                        }

                        "OR" -> {
                            //order item rep customization
                            customType = "ORC"
                            tabAnalytic.logEvent(
                                getParamForItemCustomization(
                                    orderEntity,
                                    database,
                                    customizationOptionEntity, preferences, customType, posOrderId
                                )
                            )
                        }

                        "IR" -> {
                            //order item replace customization
                            customType = "IRC"
                            tabAnalytic.logEvent(
                                getParamForItemCustomization(
                                    orderEntity,
                                    database,
                                    customizationOptionEntity, preferences, customType, posOrderId
                                )
                            )
                        }

                        else -> {
                            //Item customization
                            customType = "C"
                            tabAnalytic.logEvent(
                                getParamForItemCustomization(
                                    orderEntity,
                                    database,
                                    customizationOptionEntity, preferences, customType, posOrderId
                                )
                            )
                        }
                    }
                }

            }
        }
    }
}
