/*
 * An order record that can be passed as a Parcelable and holds payment details plus kiosk and POS
 * confirmation payloads, sync flags and failure reasons. Only id, the timestamps and the four
 * param strings have defaults.
 */
package com.zenmetec.orderhistory.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistory(
    var id: Int = 0,
    var orderId: String,
    var orderNo: String,
    var queueNo: String,
    var paymentType: String,
    var amount: Double,
    var kioskApiPayload: String,
    var kioskConfirmOrderSynced: Boolean,
    var kioskConfirmFailReason: String,
    var posIntegrationPayload: String,
    var posConfirmOrderStatus: Boolean,
    var posConfirmationFailReason: String,
    var createdAt: Long? = null,
    var updatedAt: Long? = null,
    var makePaymentParam: String? = null,
    var successPaymentParam: String? = null,
    var orderItemMainParam: String? = null,
    var orderItemOptionParam: String? = null
): Parcelable
