package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the order-info endpoints (rest/orders/info/log and rest/orders/v2/info): data holds
 * the order rows, the first of which carries the logged confirm-order response. timestamp is the
 * server time in epoch milliseconds, null when absent.
 */
data class BillInfoResponseV2(
    @SerializedName("data") val data: List<BillInfoResponse>? = null,
    @SerializedName("timestamp") val timestamp: Long? = null
)
