/*
 * Carries one card transaction's result, identifiers, amounts, receipt text and a signature flag,
 * with the amounts kept as unparsed strings.
 */
package com.zenmetec.commons.data.model.entity.tyro

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TyroEntity(
    val result: String,
    val transactionId: String,
    val cardType: String,
    val transactionReference: String,
    val authorizationCode: String,
    val issuerActionCode: String,
    val elidedPan: String,
    val rrn: String,
    val baseAmount: String,
    val transactionAmount: String,
    val customerReceipt: String,
    val surcharge: String,
    val errorSignatureRequired: Boolean
) : Parcelable
