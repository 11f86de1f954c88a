/*
 * Builds a "click_customization" analytics event for a choice made on a customisation screen and
 * turns it into two payloads. generateParams fills one instance from app preferences, the parent
 * order, the chosen option and the selected customisation group. It also reads the option's dish
 * name through TableDish and the parent dish's personalisation through PersonalisationEntity.
 * getParamsBundle serialises the Gson-visible fields to JSON and hands that to generateBundle.
 * getFirestoreEvent copies fields into a ClickCustomisationEvent, including the transient ones
 * that Gson skips.
 */
package com.zenmetec.core.analytics.params

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickCustomisationEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

/**
 * Every field is a String that defaults to ""; generateParams converts numbers and nullable values
 * to text before storing them.
 */
class ClickCustomisation : TabAnalyticsParams("click_customization") {
    @SerializedName("merchant_key")
    var merchantKey = ""

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("table_no")
    var tableNumber = ""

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

    /**
     * This default only lasts until generateParams overwrites it with the caller's pageSource.
     */
    @SerializedName("clicked_on_page")
    var clickedOnPage = "Item Customisation page"

    @SerializedName("customization_section_sequence")
    var customizationSequence = ""

    @Transient
    var selectionGroupId = ""

    @Transient
    var parentCategoryId = ""

    @Transient
    var parentCategoryName = ""

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // The JSON keys come from the @SerializedName values, such as "merchant_key", not from the
        // property names.
        val json = gson.toJson(this, ClickCustomisation::class.java)
        return generateBundle(json)
    }

    /**
     * Fields are copied one by one and some are renamed on the way, for example merchantKey to
     * merchantId and sequenceNo to sequenceNumber.
     */
    override fun getFirestoreEvent(): Any? {
        return ClickCustomisationEvent().apply {
            merchantId = merchantKey
            apiResponseCode = this@ClickCustomisation.apiResponseCode
            clickedOnPage = this@ClickCustomisation.clickedOnPage
            parentCategoryId = this@ClickCustomisation.parentCategoryId
            parentCategoryName = this@ClickCustomisation.parentCategoryName
            parentItemId = this@ClickCustomisation.parentItemId
            parentItemName = this@ClickCustomisation.parentItemName
            parentItemSkuId = this@ClickCustomisation.parentItemSkuId
            parentItemSkuName = this@ClickCustomisation.parentItemSkuName
            parentItemQty = this@ClickCustomisation.parentItemQuantity
            parentItemPrice = this@ClickCustomisation.parentItemPrice
            pax = this@ClickCustomisation.pax
            selectionGroupId = this@ClickCustomisation.selectionGroupId
            sessionId = this@ClickCustomisation.sessionId
            sequenceNumber = this@ClickCustomisation.sequenceNo
            tableNumber = this@ClickCustomisation.tableNumber
            customerId = this@ClickCustomisation.customerId
            isPersonalized = this@ClickCustomisation.isPersonalized
            itemId = this@ClickCustomisation.itemId
            itemName = this@ClickCustomisation.itemName
            itemSkuId = this@ClickCustomisation.itemSkuId
            itemSkuName = this@ClickCustomisation.itemSkuName
            itemPrice = this@ClickCustomisation.itemPrice
            itemType = this@ClickCustomisation.itemType
            menuMode = this@ClickCustomisation.menuMode
        }
    }

    companion object {
        fun generateParams(
            order: OrderEntity?,
            customizationOptionEntity: CustomizationOptionEntity?,
            database: SQLiteDatabase,
            preferences: AppsPreferences,
            selectedCustomization: CustomizationEntity?,
            pageSource: String
        ): ClickCustomisation {

            // A new TableDish is created on each call, and this one is used only for the option's
            // dish-name lookup.
            val dishData = TableDish(database, preferences)
            val analyticsParams = ClickCustomisation().apply {
                merchantKey = preferences.merchantKey
                sessionId = preferences.sessionId
                // In kiosk app mode the terminal id is reported in the table_no field instead of the
                // table number.
                tableNumber = if (preferences.appMode == AppMode.KIOSK.preferenceCode) {
                    preferences.terminalId
                } else {
                    preferences.tableNo
                }
                // This is the text form of the number; the raw customerId is checked against -1
                // later, when the item type is chosen.
                customerId = preferences.customerId.toString()
                menuMode = preferences.appMode.getAppModeString()
                pax = preferences.pax.toString()

                // A null order, or any null link in a chain, gives the four-letter string "null"
                // rather than "", because toString on a nullable value works that way.
                parentCategoryId = order?.category?.categoryId.toString()
                parentCategoryName = order?.category?.categoryName.toString()
                parentItemId = order?.dish?.dishId.toString()
                parentItemName = order?.dish?.dishName.toString()
                parentItemSkuId = order?.selectedSku?.id.toString()
                parentItemSkuName = order?.selectedSku?.skuName.toString()
                parentItemQuantity = order?.quantity.toString()
                parentItemPrice = order?.selectedSku?.price.toString()

                // choice
                itemId = customizationOptionEntity?.dishId.toString()
                // A null option falls back to dish id 0; the lookup result is then dereferenced
                // without a null check.
                itemName = dishData.getDishEntityByDishId(customizationOptionEntity?.dishId ?: 0).dishName.toString()
                itemSkuId = customizationOptionEntity?.sku.toString()
                itemSkuName = customizationOptionEntity?.skuName.toString()
                itemQuantity = customizationOptionEntity?.quantity.toString()
                itemPrice = customizationOptionEntity?.optionPrice.toString()
                // The position is shifted by one, so positionInList 2 gives "3", and a null option
                // gives "1".
                sequenceNo = ((customizationOptionEntity?.positionInList ?: 0) + 1).toString()
                // Personalisation is looked up by the parent order's dish, not by the option's
                // dish; a null order queries dish id 0.
                val personalisationByDish = PersonalisationEntity().getPersonalisationByDishId(order?.dish?.dishId ?: 0)
                // With no personalisation, apiResponseCode is set to the literal text "null" and
                // not to an empty string.
                if (personalisationByDish == null) {
                    isPersonalized = "0"
                    apiResponseCode = "null"
                } else {
                    isPersonalized = "1"
                    // When personalised, the stored analytics response id from preferences is
                    // reported instead.
                    apiResponseCode = preferences.analyticResponseId
                }
                // Order type maps to a customisation item type: "I" to "C", "IR" and "OR" gain an
                // "_AI" suffix when recommendationMode is ANALYTIC_RECOM, "P" to "PC", anything else or a null
                // order to "C".
                itemType = if (order?.type == "I") {
                    "C"
                } else if (order?.type == "IR") {
                    // Example: order type "IR" with recommendationMode equal to ANALYTIC_RECOM
                    // gives "IRC_AI"; any other mode gives "IRC".
                    if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                        "IRC_AI"
                    } else {
                        "IRC"
                    }
                } else if (order?.type == "OR") {
                    if (preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode) {
                        "ORC_AI"
                    } else {
                        "ORC"
                    }
                } else if (order?.type == "P") {
                    "PC"
                } else {
                    "C"
                }
                // This check runs after the type-based choice above and overrides it for type-2
                // personalisation. Example: order type "OR" with customerId -1 ends as "TTC",
                // while the same order with customerId 7 ends as "C".
                if (personalisationByDish != null && personalisationByDish.type == 2) {
                    itemType = if (preferences.customerId == -1) {
                        "TTC"
                    } else {
                        "C"
                    }
                }
                // groupId and customizationSequence are serialised into the Bundle but are not
                // copied to the Firestore event.
                groupId = customizationOptionEntity?.groupId.toString()
                customizationSequence = selectedCustomization?.sequence.toString()
                // selectionGroupId takes the selected customisation's id; a null
                // selectedCustomization gives "null" here and in the sequence above.
                selectionGroupId = selectedCustomization?.customizationId.toString()
                // The explicit this is used so the assignment is clearly to the event's own
                // property, replacing the "Item Customisation page" default.
                this.clickedOnPage = pageSource
            }

            // The returned instance is fully populated, ready for getParamsBundle or
            // getFirestoreEvent.
            return analyticsParams
        }
    }
}
