/*
 * Holds one customization-click analytics record, which Firestore's object mapper writes as a
 * document whose field names come from each PropertyName annotation, and can read back into this
 * class. Every field is a mutable String with a default, so the class has the no-argument
 * constructor the mapper needs, and an unset field is written with its default instead of being
 * left out.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

// tracks when a user clicks on a customization option
class ClickCustomisationEvent : BaseFirestoreEvent() {

    /**
     * Both the getter and the setter carry the annotation, so the same field name is used when
     * writing the object and when reading a document back.
     */
    @get:PropertyName("clicked_on_page")
    @set:PropertyName("clicked_on_page")
    var clickedOnPage: String = ""

    @get:PropertyName("item_name")
    @set:PropertyName("item_name")
    var itemName: String = ""

    @get:PropertyName("item_id")
    @set:PropertyName("item_id")
    var itemId: String = ""

    @get:PropertyName("item_sku_id")
    @set:PropertyName("item_sku_id")
    var itemSkuId: String = ""

    @get:PropertyName("item_sku_name")
    @set:PropertyName("item_sku_name")
    var itemSkuName: String = ""

    /**
     * Prices and the parent quantity are Strings, so Firestore stores them as text and orders them
     * character by character: "10" sorts before "9".
     */
    @get:PropertyName("item_price")
    @set:PropertyName("item_price")
    var itemPrice: String = ""

    @get:PropertyName("parent_item_name")
    @set:PropertyName("parent_item_name")
    var parentItemName: String = ""

    @get:PropertyName("parent_item_id")
    @set:PropertyName("parent_item_id")
    var parentItemId: String = ""

    @get:PropertyName("parent_item_sku_id")
    @set:PropertyName("parent_item_sku_id")
    var parentItemSkuId: String = ""

    @get:PropertyName("parent_item_sku_name")
    @set:PropertyName("parent_item_sku_name")
    var parentItemSkuName: String = ""

    @get:PropertyName("parent_item_price")
    @set:PropertyName("parent_item_price")
    var parentItemPrice: String = ""

    @get:PropertyName("parent_item_qty")
    @set:PropertyName("parent_item_qty")
    var parentItemQty: String = ""

    @get:PropertyName("parent_category_id")
    @set:PropertyName("parent_category_id")
    var parentCategoryId: String = ""

    @get:PropertyName("parent_category_name")
    @set:PropertyName("parent_category_name")
    var parentCategoryName: String = ""

    /**
     * Kotlin names this property's accessors isPersonalized() and setPersonalized(), from which
     * the mapper would take the field name "personalized"; the annotation fixes it as
     * is_personalized. The default "0" is text, not a boolean.
     */
    @get:PropertyName("is_personalized")
    @set:PropertyName("is_personalized")
    var isPersonalized: String = "0"

    @get:PropertyName("item_type")
    @set:PropertyName("item_type")
    var itemType: String = "I"

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("selection_group_id")
    @set:PropertyName("selection_group_id")
    var selectionGroupId: String = ""

    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

    /**
     * The default is the four-letter text "null", not a Firestore null, so a query for a null
     * value will not match a record whose code was never set.
     */
    @get:PropertyName("api_response_code")
    @set:PropertyName("api_response_code")
    var apiResponseCode: String = "null"

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    /**
     * The name is computed on every call and has no setter; Exclude keeps it out of the stored
     * fields.
     */
    @get:Exclude
    override val eventName: String
        get() = "click_customization"
}
