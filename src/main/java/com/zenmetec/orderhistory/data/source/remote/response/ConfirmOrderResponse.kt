/*
 * Carries the JSON fields orderNo, buzzerNo, queueNo, billInfo and additional, mapped by Gson
 * through @SerializedName; every field defaults to null, so absent keys stay null.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class ConfirmOrderResponse(
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @SerializedName("buzzerNo")
    val buzzerNo: String? = null,
    @SerializedName("billInfo")
    val billInfo: BillInfo? = null,
    @SerializedName("additional")
    val additional: Additional? = null,
    @SerializedName("queueNo")
    val queueNo: String? = null
)
