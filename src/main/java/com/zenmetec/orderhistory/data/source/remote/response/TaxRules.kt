/*
 * Gson model of a tax rule: id, name and its TaxRuleRelationListItem entries, each left null when
 * absent.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class TaxRules(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("taxRuleRelationList")
	val taxRuleRelationList: List<TaxRuleRelationListItem>? = null
)
