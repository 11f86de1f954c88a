/*
 * Holds an immutable merchant key and order id, which Gson serializes under the same names.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class BillInfoParams(
    @SerializedName("merchantKey")
    val merchantKey: String,

    @SerializedName("orderId")
    val orderId: String,
)
