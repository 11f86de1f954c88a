/*
 * Describes one customization option from a remote order-history JSON response, which Gson fills
 * by matching each JSON key to the backing field named in its SerializedName annotation. The keys
 * mix snake_case and camelCase, so each annotation must keep the exact spelling sent by the
 * server. Nested objects are read into the Skus, TaxRules, Dishes and Customizations types.
 * Properties typed Any? take whatever JSON shape arrives, which with Gson means a map, list,
 * string, boolean or Double.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin generates a no-argument constructor; Gson can use
 * it, which leaves any key absent from the JSON as null. Int? fields reject fractional numbers
 * such as 2.5 with a parse error instead of rounding them.
 */
data class CustomizationOptionsItem(

	@field:SerializedName("dish_id")
	val dishId: Int? = null,

	@field:SerializedName("skus")
	val skus: Skus? = null,

	@field:SerializedName("totalPrice")
	val totalPrice: Int? = null,

	@field:SerializedName("item_type")
	val itemType: Any? = null,

	@field:SerializedName("taxRules")
	val taxRules: TaxRules? = null,

	@field:SerializedName("tax_rule_id")
	val taxRuleId: Int? = null,

	@field:SerializedName("send_as_item")
	val sendAsItem: Boolean? = null,

	@field:SerializedName("totalTax")
	val totalTax: Int? = null,

	@field:SerializedName("is_special")
	val isSpecial: Boolean? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: Boolean? = null,

	@field:SerializedName("is_show_sku")
	val isShowSku: Boolean? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("last_update")
	val lastUpdate: Int? = null,

	@field:SerializedName("sku_name")
	val skuName: Any? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("is_paid")
	val isPaid: Boolean? = null,

	@field:SerializedName("sku")
	val sku: Int? = null,

	@field:SerializedName("is_personalised")
	val isPersonalised: Any? = null,

	@field:SerializedName("is_preselected")
	val isPreselected: Boolean? = null,

	@field:SerializedName("amount")
	val amount: Any? = null,

	@field:SerializedName("printers")
	val printers: List<Any?>? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("custom")
	val custom: Boolean? = null,

	@field:SerializedName("max_qty_flag")
	val maxQtyFlag: Boolean? = null,

	@field:SerializedName("dishes")
	val dishes: Dishes? = null,

	@field:SerializedName("created_by")
	val createdBy: Int? = null,

	@field:SerializedName("is_preselected_locked")
	val isPreselectedLocked: Boolean? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("has_counter")
	val hasCounter: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("plu")
	val plu: String? = null,

	@field:SerializedName("cust_id")
	val custId: Int? = null,

	@field:SerializedName("customizations")
	val customizations: Customizations? = null
)
