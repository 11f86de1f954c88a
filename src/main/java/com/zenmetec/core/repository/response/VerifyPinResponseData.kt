/*
 * Gson-parsed PIN-verification payload, made Parcelable through @Parcelize so it can be passed in
 * a Bundle or Intent.
 */
package com.zenmetec.core.repository.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyPinResponseData(
    @SerializedName("transaction")
    var transaction: CrmTransactionDetail? = null,
    @SerializedName("currentValue")
    var currentValue: Double
) : Parcelable
