/*
 * Gson body that carries only the phone number, under the key phone.
 */
package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("phone")
    val phone: String?
)
