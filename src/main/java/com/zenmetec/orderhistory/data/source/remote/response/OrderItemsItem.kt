/*
 * Holds one order line as Gson reads it, pairing the nested Item and Sku with the line's units,
 * cost per unit, discount, tax and amount.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null when its key is absent, so callers must check before doing arithmetic;
 * isPersonalised and itemType accept any JSON shape.
 */
data class OrderItemsItem(

	@field:SerializedName("is_personalised")
	val isPersonalised: Any? = null,

	@field:SerializedName("totalTax")
	val totalTax: Double? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("item")
	val item: Item? = null,

	@field:SerializedName("item_type")
	val itemType: Any? = null,

	@field:SerializedName("taxRules")
	val taxRules: TaxRules? = null,

	@field:SerializedName("itemDiscount")
	val itemDiscount: Double? = null,

	@field:SerializedName("units")
	val units: Int? = null,

	@field:SerializedName("sku")
	val sku: Sku? = null,

	@field:SerializedName("costPerUnit")
	val costPerUnit: Double? = null
)
