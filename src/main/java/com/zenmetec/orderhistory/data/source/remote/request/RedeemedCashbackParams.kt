/*
 * Carries one redeemed cashback entry as a Parcelable request body whose fields Moshi maps to
 * same-named JSON keys.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable var defaulting to null, so it can be built empty and filled later.
 */
@Parcelize
data class RedeemedCashbackParams(
    @Json(name = "redeemType")
    var redeemType: String? = null,
    @Json(name = "redeemValue")
    var redeemValue: Double? = null,
    @Json(name = "refNum")
    var refNum: String? = null
) : Parcelable
