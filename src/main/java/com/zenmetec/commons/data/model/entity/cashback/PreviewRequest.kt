/*
 * Gson-mapped request body that sends bill amount, phone and ref_id under snake_case keys, each
 * nullable.
 */
package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

data class PreviewRequest(
    @SerializedName("bill_amount")
    val billAmount: Double?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("ref_id")
    val refId: String?
)
