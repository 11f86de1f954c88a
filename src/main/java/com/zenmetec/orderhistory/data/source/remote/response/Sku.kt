/*
 * Holds one SKU record as parsed from a remote JSON response by Gson. Each field takes its value
 * from the JSON key named in its SerializedName annotation. Every property is nullable and
 * defaults to null, so a key that is absent from the JSON leaves that property null.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * posPlu and the dishCustomizations elements are typed Any?, so Gson fills them with generic
 * values (maps, lists, strings, or Double for numbers), and callers must check their type before
 * use.
 */
data class Sku(

	@field:SerializedName("dish_id")
	val dishId: Int? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("taxRules")
	val taxRules: TaxRules? = null,

	@field:SerializedName("pos_plu")
	val posPlu: Any? = null,

	@field:SerializedName("tax_rule_id")
	val taxRuleId: Int? = null,

	@field:SerializedName("created_by")
	val createdBy: Int? = null,

	@field:SerializedName("dishCustomizations")
	val dishCustomizations: List<Any?>? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: Boolean? = null,

	@field:SerializedName("last_update")
	val lastUpdate: Int? = null,

	@field:SerializedName("name_print")
	val namePrint: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("plu")
	val plu: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("price1")
	val price1: Int? = null,

	@field:SerializedName("price2")
	val price2: Int? = null
)
