/*
 * Carries one payment method that Gson decodes from JSON and Android passes around as a
 * Parcelable.
 */
package com.zenmetec.commons.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Id, sequence and cashlessEntity have no SerializedName, so Gson matches them by their Kotlin
 * property names.
 */
@Parcelize
data class PaymentMethodV2Entity(
    val id: Int?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("terminal_id")
    val terminalId: String?,
    @SerializedName("post_payment_type")
    val postPaymentType: String?,
    @SerializedName("acquirer_bank")
    val acquirerBank: String?,
    val sequence: Int?,
    val cashlessEntity: CashlessEntity?,
) : Parcelable
