/*
 * Carries one cashless payment record as fifteen nullable String fields, letting callers build it
 * from partial data.
 */
package com.zenmetec.commons.data.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CashlessEntity(
    val stan: String?,
    val merchantId: String?,
    val terminalId: String?,
    val bankDateTime: String?,
    val txnRef : String?,
    val cardPan : String?,
    val cardHolder : String?,
    val cardType : String?,
    val authCode : String?,
    val status : String?,
    val id : String?,
    val result : String?,
    val nextCommand : String?,
    val rrn : String?,
    val paymentType : String?
) : Parcelable
