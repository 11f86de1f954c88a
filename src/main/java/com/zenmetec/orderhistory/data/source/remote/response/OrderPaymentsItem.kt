/*
 * Gson model of one payment on an order; each field is null when its JSON key is absent.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class OrderPaymentsItem(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("paymentType")
	val paymentType: String? = null,

	@field:SerializedName("amount")
	val amount: Double? = null
)
