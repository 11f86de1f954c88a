/*
 * Login call body: the type fields default as in the coupon request but actionType is USER_LOGIN,
 * and callers must supply merchantKey, member id and password.
 */
package com.zenmetec.android.redcat.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(
        @Json(name = "campaignType") var campaignType: String = "loyalty",
        @Json(name = "actionType") var actionType: String = "USER_LOGIN",
        @Json(name = "merchantKey") var merchantKey: String,
        @Json(name = "member_id") val memberId: String,
        @Json(name = "password") val password: String)
