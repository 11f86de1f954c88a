/*
 * Body for the coupon-and-balance call; campaign and action types default to fixed values, so
 * callers supply only merchantKey and the member id sent as member_id.
 */
package com.zenmetec.android.redcat.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponBalanceRequest(
        @Json(name = "campaignType") var campaignType: String = "loyalty",
        @Json(name = "actionType") var actionType: String = "USER_COUPONS_AND_BALANCE",
        @Json(name = "merchantKey") var merchantKey: String,
        @Json(name = "member_id") val memberId: String)
