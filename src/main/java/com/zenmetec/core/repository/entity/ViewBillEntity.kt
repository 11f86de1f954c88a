/*
 * Holds one bill record as parsed from JSON, with each property mapped to a wire key through
 * SerializedName. Every field is nullable and defaults to null, so keys missing from the payload
 * stay null.
 */
package com.zenmetec.core.repository.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ViewBillEntity(
    @SerializedName("content") val content: String? = null,
    @SerializedName("orderCreatedDate") val orderCreatedDate: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("sale_no") val saleNo: String? = null,
    @SerializedName("table_no") val tableNo: String? = null,
    @SerializedName("total_amount") val totalAmount: String? = null,
    @SerializedName("total_amount_no_unit") val totalAmountNoUnit: Double? = null,
)
