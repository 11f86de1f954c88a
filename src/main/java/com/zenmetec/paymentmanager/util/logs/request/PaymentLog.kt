/*
 * Parcelable record of one request: URL, device and restaurant IDs, and request and response
 * bodies, which default to "-".
 */
package com.zenmetec.paymentmanager.util.logs.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentLog(
    var url: String = "PaymentLog",
    var deviceId: String = "",
    var restaurantId: String = "",
    var bodyRequest: String ="-",
    var bodyResponse: String = "-",
): Parcelable
