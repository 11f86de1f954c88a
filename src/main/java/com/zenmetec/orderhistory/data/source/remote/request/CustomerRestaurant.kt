/*
 * Request model holding one Moshi-mapped, parcelable marketing-consent flag.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The flag defaults to false, so consent stays off unless set.
 */
@Parcelize
data class CustomerRestaurant(
    @Json(name = "receiveEmarketing")
    var receiveEmarketing: Boolean = false
) : Parcelable
