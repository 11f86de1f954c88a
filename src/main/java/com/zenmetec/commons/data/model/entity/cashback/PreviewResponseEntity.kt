/*
 * Gson reads the preview reply into these fields, and Parcelize lets the result travel in an
 * Intent or Bundle. All fields default to null, so PreviewResponseEntity() is the empty preview,
 * and callers must check data before reading amounts.
 */
package com.zenmetec.commons.data.model.entity.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Cashback preview of a bill: what the customer would earn and may redeem. Passed between screens
 * as a parcel; an empty instance (no data) means no preview.
 */
@Parcelize
data class PreviewResponseEntity(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null
) : Parcelable {
    /**
     * Data must also be Parcelable, because the outer parcel writes it as a nested value. Its null
     * defaults let Gson and callers leave out any figure.
     */
    @Parcelize
    data class Data(
        @SerializedName("bill_amount")
        val billAmount: Double? = null,
        @SerializedName("cashback_available")
        val cashbackAvailable: Double? = null,
        @SerializedName("last_cashback_available")
        val lastCashbackAvailable: Double? = null,
        @SerializedName("earn")
        val earn: Double? = null,
        @SerializedName("earn_eligable")
        val earnEligable: Boolean? = null,
        @SerializedName("earn_expired_date")
        val earnExpiredDate: String? = null,
        @SerializedName("redeem")
        val redeem: Double? = null,
        @SerializedName("redeem_eligable")
        val redeemEligable: Boolean? = null
    ) : Parcelable
}
