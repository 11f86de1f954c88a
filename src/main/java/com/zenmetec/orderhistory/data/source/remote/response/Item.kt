/*
 * Describes one item of an order as Gson reads it from the order-history JSON, with each property
 * bound to its JSON key through @SerializedName on the backing field rather than through the
 * Kotlin name.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null;
 * properties typed Any? accept whatever JSON shape arrives, which Gson turns into a Double for a
 * number, a String, or a map or list for nested data.
 */
data class Item(

	@field:SerializedName("is_personalised")
	val isPersonalised: Any? = null,

	@field:SerializedName("printers")
	val printers: List<Any?>? = null,

	@field:SerializedName("amount")
	val amount: Any? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("retail_item")
	val retailItem: Boolean? = null,

	@field:SerializedName("item_type")
	val itemType: Any? = null,

	@field:SerializedName("holder")
	val holder: Any? = null,

	@field:SerializedName("isCombo")
	val isCombo: Int? = null,

	@field:SerializedName("customizationOptions")
	val customizationOptions: List<CustomizationOptionsItem>? = null,

	@field:SerializedName("descriptions")
	val descriptions: String? = null,

	@field:SerializedName("categoryName")
	val categoryName: String? = null,

	@field:SerializedName("pricePerUnit")
	val pricePerUnit: Any? = null,

	@field:SerializedName("isSubmitted")
	val isSubmitted: Int? = null,

	@field:SerializedName("dishId")
	val dishId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("taxAmount")
	val taxAmount: Any? = null,

	@field:SerializedName("skuId")
	val skuId: Int? = null,

	@field:SerializedName("remarks")
	val remarks: String? = null,

	@field:SerializedName("categoryId")
	val categoryId: Int? = null
)
