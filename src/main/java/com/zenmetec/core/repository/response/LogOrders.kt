/*
 * Gson shape of one logged order entry; every field is nullable and defaults to null, so absent
 * JSON keys simply stay null.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class LogOrders(

	@field:SerializedName("param")
	val param: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("order_id")
	val orderId: Int? = null,

	@field:SerializedName("respone")
	val respone: String? = null
)
