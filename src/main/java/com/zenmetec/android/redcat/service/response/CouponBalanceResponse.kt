/*
 * Wraps the nested coupon and balance data under "data" together with a "status" string, both
 * nullable.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponBalanceResponse (

        @Json(name="data")
        val data: CouponBalanceDataResponse? = null,

        @Json(name = "status")
        val status: String? = null

)
