/*
 * One transaction record read from JSON, with campaign, customer, currency, a redeem amount and a
 * date kept as an unparsed string.
 */
package com.zenmetec.core.repository.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrmTransactionDetail(
    @SerializedName("campaignId")
    var campaignId: String,
    @SerializedName("campaignType")
    var campaignType: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("customerId")
    var customerId: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("redeemValue")
    var redeemValue: Double,
    @SerializedName("type")
    var type: String
): Parcelable
