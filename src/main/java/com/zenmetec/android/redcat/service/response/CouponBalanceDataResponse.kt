/*
 * Holds the coupon list and balance read from the "coupons" and "balance" keys, both null when
 * absent.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponBalanceDataResponse (

        @Json(name = "coupons")
        val coupon: List<CouponResponse>? = null,

        @Json(name = "balance")
        val balance: BalanceResponse? = null

)
