/*
 * Describes one charge in a response, read by Gson from camelCase keys, with its tax rules nested
 * as a TaxRules object.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * totalTax and totalCharge are Ints, so a fractional JSON number there fails parsing; taxRuleId is
 * Any and keeps whatever JSON type arrives.
 */
data class ChargesItem(

	@field:SerializedName("totalTax")
	val totalTax: Int? = null,

	@field:SerializedName("totalCharge")
	val totalCharge: Int? = null,

	@field:SerializedName("taxRuleId")
	val taxRuleId: Any? = null,

	@field:SerializedName("taxRules")
	val taxRules: TaxRules? = null,

	@field:SerializedName("chargeName")
	val chargeName: String? = null

)
