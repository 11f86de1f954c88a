/*
 * Models a customisation option as a recursive tree that Moshi maps to JSON and Parcelize can pass
 * as a Parcelable.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each node's customizations default to an empty list, so leaf options serialize with an empty
 * array.
 */
@Parcelize
data class CustomisationsParam(
    @Json(name = "custOptId")
    var custOptId: String? = null,
    @Json(name = "quantity")
    var quantity: String? = null,
    @Json(name = "skuId")
    var skuId: String? = null,
    @Json(name = "customizations")
    var customizations: List<CustomisationsParam> = mutableListOf()

) : Parcelable
