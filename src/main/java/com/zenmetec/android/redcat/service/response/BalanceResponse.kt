/*
 * Holds a balance read from JSON with capitalized keys, such as PointsRedeemed for pointsRedeemed;
 * every property is nullable and defaults to null, so any key may be absent or null.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "PointsRedeemed") val pointsRedeemed: Int? = null,
    @Json(name = "Money") val money: Double? = null,
    @Json(name = "Points") val points: Int? = null,
    @Json(name = "VerificationDate") val verificationDate: String? = null,
    @Json(name = "MoneyRedeemed") val moneyRedeemed: Double? = null,
    @Json(name = "CardType") val cardType: String? = null,
    @Json(name = "MoneyAccumulated") val moneyAccumulated: Double? = null,
    @Json(name = "PointsAccumulated") val pointsAccumulated: Int? = null
)
