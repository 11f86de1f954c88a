/*
 * Describes one payment method as a Parcelable record of read-only, nullable fields, with -1
 * defaults for id and sequence.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val id: Int? = -1,
    val paymentType: String? = null,
    val terminalId: String? = null,
    val postPaymentType: String? = null,
    val acquirerBank: String? = null,
    val sequence: Int? = -1
) : Parcelable
