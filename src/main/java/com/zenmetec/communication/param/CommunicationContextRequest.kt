/*
 * Holds the order details sent as the context of a communication request, which Moshi turns into
 * one JSON object whose keys match the property names. Every field is nullable and defaults to
 * null, so callers set only the fields a given message uses.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this adapter at compile time, so no reflection is needed. Money
 * values such as amount, total and subtotal are carried as strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class CommunicationContextRequest(
    @Json(name = "dateTime") var dateTime: String? = null,
    @Json(name = "orderType") var orderType: String? = null,
    @Json(name = "amount") var amount: String? = null,
    @Json(name = "trackOrderUrl") var trackOrderUrl: String? = null,
    @Json(name = "orderId") var orderId: Long? = null,
    @Json(name = "orderItems") var orderItems: List<OrderItem>? = null,
    @Json(name = "tableNumber") var tableNumber: String? = null,
    @Json(name = "pickUpDateTime") var pickUpDateTime: String? = null,
    @Json(name = "paymentType") var paymentType: String? = null,
    @Json(name = "charges") var charges: List<ChargesItem>? = null,
    @Json(name = "total") var total: String? = null,
    @Json(name = "discounts") var discounts: List<ChargesItem>? = null,
    @Json(name = "driver") var driver: Driver? = null,
    @Json(name = "subtotal") var subtotal: String? = null,
    @Json(name = "qrCodeUrl") var qrCodeUrl: String? = null,
    @Json(name = "paymentMethod") var paymentMethod: String? = null,
    @Json(name = "paymentTotal") var paymentTotal: String? = null,
    @Json(name = "queueNumber") var queueNumber: String? = null,
    @Json(name = "paxNumber") var paxNumber: Int? = null,
    @Json(name = "deliveryFees") var deliveryFees: String? = null,
    @Json(name = "customer") var customer: Customer? = null,
)
