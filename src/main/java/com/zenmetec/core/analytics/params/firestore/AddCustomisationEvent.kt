/*
 * Describes an add_customization analytics event as a Firestore-mappable object: callers set its
 * properties, and Firestore stores each under the snake_case key given by PropertyName. It carries
 * the item fields, the matching parent_item fields, and the session, table, merchant and menu
 * context. Every property has a default, so the class keeps the no-argument constructor that
 * Firestore needs to read documents back into it.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class AddCustomisationEvent : BaseFirestoreEvent() {

	/**
	 * The default is the four-letter text "null", not a missing value, so an unset response code
	 * is stored as that string.
	 */
	@get:PropertyName("api_response_code")
	@set:PropertyName("api_response_code")
	var apiResponseCode: String = "null"

	@get:PropertyName("clicked_on_page")
	@set:PropertyName("clicked_on_page")
	var clickedOnPage: String = ""

	@get:PropertyName("customer_id")
	@set:PropertyName("customer_id")
	var customerId: String = ""

	/**
	 * Stored as the string "0" unless set, so any other flag value must also be given as text.
	 */
	@get:PropertyName("is_personalized")
	@set:PropertyName("is_personalized")
	var isPersonalized: String = "0"

	@get:PropertyName("item_id")
	@set:PropertyName("item_id")
	var itemId: String = ""

	@get:PropertyName("item_name")
	@set:PropertyName("item_name")
	var itemName: String = ""

	@get:PropertyName("item_price")
	@set:PropertyName("item_price")
	var itemPrice: String = ""

	@get:PropertyName("item_qty")
	@set:PropertyName("item_qty")
	var itemQty: String = ""

	@get:PropertyName("item_sku_id")
	@set:PropertyName("item_sku_id")
	var itemSkuId: String = ""

	@get:PropertyName("item_sku_name")
	@set:PropertyName("item_sku_name")
	var itemSkuName: String = ""

	@get:PropertyName("item_type")
	@set:PropertyName("item_type")
	var itemType: String = "I"

	@get:PropertyName("menu_mode")
	@set:PropertyName("menu_mode")
	var menuMode: String = ""

	@get:PropertyName("merchant_id")
	@set:PropertyName("merchant_id")
	var merchantId: String = ""

	/**
	 * This is the only numeric property here, so parent_category_id is written as a Firestore
	 * number, 0 when unset, while every other field is a string.
	 */
	@get:PropertyName("parent_category_id")
	@set:PropertyName("parent_category_id")
	var parentCategoryId: Int = 0

	@get:PropertyName("parent_category_name")
	@set:PropertyName("parent_category_name")
	var parentCategoryName: String = ""

	@get:PropertyName("parent_item_id")
	@set:PropertyName("parent_item_id")
	var parentItemId: String = ""

	@get:PropertyName("parent_item_name")
	@set:PropertyName("parent_item_name")
	var parentItemName: String = ""

	@get:PropertyName("parent_item_price")
	@set:PropertyName("parent_item_price")
	var parentItemPrice: String = ""

	@get:PropertyName("parent_item_qty")
	@set:PropertyName("parent_item_qty")
	var parentItemQty: String = ""

	@get:PropertyName("parent_item_sku_id")
	@set:PropertyName("parent_item_sku_id")
	var parentItemSkuId: String = ""

	@get:PropertyName("parent_item_sku_name")
	@set:PropertyName("parent_item_sku_name")
	var parentItemSkuName: String = ""

	@get:PropertyName("pax")
	@set:PropertyName("pax")
	var pax: String = ""

	@get:PropertyName("selection_group_id")
	@set:PropertyName("selection_group_id")
	var selectionGroupId: String = ""

	@get:PropertyName("sequence_no")
	@set:PropertyName("sequence_no")
	var sequenceNumber: String = ""

	@get:PropertyName("session_id")
	@set:PropertyName("session_id")
	var sessionId: String = ""

	@get:PropertyName("table_no")
	@set:PropertyName("table_no")
	var tableNumber: String = ""

	/**
	 * The stored name is spelled add_customization with a z, so anything matching on it must use
	 * that exact literal. Exclude keeps it out of the document.
	 */
	@get:Exclude
	override val eventName: String
	    get() = "add_customization"
}
