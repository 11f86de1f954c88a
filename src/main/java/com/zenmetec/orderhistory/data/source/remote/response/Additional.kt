/*
 * Holds extra order details from a response, with Gson annotations on the fields mapping
 * snake_case JSON keys onto camelCase properties.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a key missing from the JSON leaves
 * that property null.
 */
data class Additional(

	@field:SerializedName("order_status")
	val orderStatus: String? = null,

	@field:SerializedName("phone_no")
	val phoneNo: String? = null,

	@field:SerializedName("mydate")
	val mydate: String? = null,

	@field:SerializedName("table_no")
	val tableNo: String? = null,

	@field:SerializedName("payment_type")
	val paymentType: String? = null,

	@field:SerializedName("session_id")
	val sessionId: String? = null,

	@field:SerializedName("customer_name")
	val customerName: String? = null,

	@field:SerializedName("source")
	val source: String? = null

)
