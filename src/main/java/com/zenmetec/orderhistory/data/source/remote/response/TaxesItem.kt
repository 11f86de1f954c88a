/*
 * Gson model of one tax; is_active arrives as an integer rather than a boolean, and any absent key
 * stays null.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class TaxesItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("value")
	val value: Double? = null,

	@field:SerializedName("amountValue")
	val amountValue: Double? = null,

	@field:SerializedName("is_active")
	val isActive: Int? = null
)
