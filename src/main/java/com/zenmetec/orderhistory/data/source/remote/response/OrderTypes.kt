/*
 * Gson model of an order type as an id and name, both nullable.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class OrderTypes(

	@field:SerializedName("id")
	val id: Long? = null,

	@field:SerializedName("name")
	val name: String? = null
)
