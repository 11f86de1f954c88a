package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

/**
 * Body of the cashback authentication call: client credentials for the merchant token
 * ("authorization_client"), or otp and phone for the customer token
 * ("authorization_customer_client_otp").
 */
data class AuthenticateRequest(
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("client_secret")
    val clientSecret: String?,
    @SerializedName("grant_type")
    val grantType: String?,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
