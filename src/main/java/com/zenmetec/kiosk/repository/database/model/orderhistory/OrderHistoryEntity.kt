/*
 * Defines the Room table "order_history", one row per kiosk order, holding its identifiers,
 * payment type and amount, stored payload strings, and separate success flags and failure reasons
 * for kiosk order confirmation and POS confirmation.
 */
package com.zenmetec.kiosk.repository.database.model.orderhistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order_history")
data class OrderHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "order_id")
    var orderId: String,

    @ColumnInfo(name = "order_no")
    var orderNo: String,

    @ColumnInfo(name = "queue_no")
    var queueNo: String,

    @ColumnInfo(name = "payment_type")
    var paymentType: String,

    @ColumnInfo(name = "amount")
    var amount: Double,

    @ColumnInfo(name = "kiosk_api_payload")
    var kioskApiPayload: String,

    @ColumnInfo(name = "kiosk_confirm_order_synced")
    var kioskConfirmOrderSynced: Boolean,

    @ColumnInfo(name = "kiosk_confirm_fail_reason")
    var kioskConfirmFailReason: String,

    @ColumnInfo(name = "pos_integration_payload")
    var posIntegrationPayload: String,

    @ColumnInfo(name = "pos_confirm_order_status")
    var posConfirmOrderStatus: Boolean,

    @ColumnInfo(name = "pos_confirmation_fail_reason")
    var posConfirmationFailReason: String,

    @ColumnInfo(name = "created_at")
    var createdAt: Long? = null,

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long? = null,

    @ColumnInfo(name = "make_payment_param")
    var makePaymentParam: String? = null,

    @ColumnInfo(name = "success_payment_param")
    var successPaymentParam: String? = null,

    @ColumnInfo(name = "order_item_main_param")
    var orderItemMainParam: String? = null,

    @ColumnInfo(name = "order_item_option_param")
    var orderItemOptionParam: String? = null,

    )
