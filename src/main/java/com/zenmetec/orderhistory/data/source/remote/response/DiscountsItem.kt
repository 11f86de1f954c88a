/*
 * Maps one discount entry of a remote JSON response onto nullable Gson-annotated fields.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * percent is Any?, so its runtime type follows the JSON value.
 */
data class DiscountsItem(

	@field:SerializedName("money")
	val money: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("totalDiscount")
	val totalDiscount: Int? = null,

	@field:SerializedName("discount_type")
	val discountType: Int? = null,

	@field:SerializedName("percent")
	val percent: Any? = null
)
