/*
 * Gson serialises this body with bill_amount and ref_id as the JSON keys.
 */
package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

data class CashbackTransactionRequest(
    @SerializedName("bill_amount")
    val billAmount: Double?,
    @SerializedName("ref_id")
    val refId: String?
)
