/*
 * Holds one voucher as a Parcelable request body; Moshi binds each of its fields to the JSON key
 * of the same name.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class VoucherParams(
    @Json(name = "number")
    var number: String? = null,
    @Json(name = "hash")
    var hash: String? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "value")
    var value: Double? = null,
    @Json(name = "source")
    var source: String? = null
) : Parcelable
