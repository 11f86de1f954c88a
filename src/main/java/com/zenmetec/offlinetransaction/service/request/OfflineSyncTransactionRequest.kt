/*
 * Models the JSON body of an offline order sync as a tree of immutable Moshi data classes: an
 * order identifier, a header, lists of items, payments and discounts, and a bill summary. Each
 * nested class gets its own generated adapter, so Moshi maps every property to the key in its
 * @Json annotation without reflection. When decoding, a missing or null value for a non-nullable
 * field with no default makes the generated adapter throw. Fields that have defaults fall back to
 * them instead.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineSyncTransactionRequest(

    @Json(name = "orderUID")
    val orderUid: String,

    @Json(name = "header")
    val header: Header,

    @Json(name = "orderItems")
    val orderItems: List<OrderItem>,

    @Json(name = "payments")
    val payments: List<Payment>,

    @Json(name = "discounts")
    val discounts: List<Discount>,

    @Json(name = "bill")
    val bill: Bill
){

    @JsonClass(generateAdapter = true)
    data class Header(
        @Json(name = "merchantKey")
        val merchantKey: String,

        @Json(name = "txTime")
        val txTime: String,

        @Json(name = "orderType")
        val orderType: Int,

        @Json(name = "appType")
        val appType: Int,

        @Json(name = "customerId")
        val customerId: Int,

        @Json(name = "terminal")
        val terminal: String,

        @Json(name = "deviceId")
        val deviceId: String
    )

    /**
     * Here customizations is required and non-nullable, so an item with no customizations must
     * carry an empty list rather than leave out the key.
     */
    @JsonClass(generateAdapter = true)
    data class OrderItem(
        @Json(name = "dishId")
        val dishId: Int,

        @Json(name = "dishName")
        val dishName: String,

        @Json(name = "quantity")
        val quantity: Int,

        @Json(name = "remarks")
        val remarks: String,

        @Json(name = "skuId")
        val skuId: Int,

        @Json(name = "skuName")
        val skuName: String,

        @Json(name = "pricePerUnit")
        val pricePerUnit: Double,

        @Json(name = "taxAmount")
        val taxAmount: Double,

        @Json(name = "amount")
        val amount: Double,

        @Json(name = "customizations")
        val customizations: List<Customization>
    )

    /**
     * Customization nests itself through its own customizations list, which defaults to null, so
     * the recursion stops at any level where that key is absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Customization(
        @Json(name = "custOptId")
        val custOptId: Int,

        @Json(name = "custOptName")
        val custOptName: String,

        @Json(name = "quantity")
        val quantity: Int,

        @Json(name = "skuId")
        val skuId: Int,

        @Json(name = "skuName")
        val skuName: String,

        @Json(name = "pricePerUnit")
        val pricePerUnit: Double,

        @Json(name = "taxAmount")
        val taxAmount: Double,

        @Json(name = "amount")
        val amount: Double,

        @Json(name = "customizations")
        val customizations: List<Customization>? = null
    )

    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "refNo")
        val refNo: String,

        @Json(name = "paymentType")
        val paymentType: String,

        @Json(name = "paidAmount")
        val paidAmount: Double
    )

    /**
     * Every field has a default, so even an empty JSON object decodes, giving null promoId,
     * promoCode and type and a value of 0.0.
     */
    @JsonClass(generateAdapter = true)
    data class Discount(
        @Json(name = "promoId")
        val promoId: Int? = null,

        @Json(name = "promoCode")
        val promoCode: String? = null,

        @Json(name = "type")
        val type: String? = null,

        @Json(name = "value")
        val value: Double = 0.0
    )

    /**
     * The totals are stored exactly as given; nothing here checks that totalAmount agrees with the
     * other fields.
     */
    @JsonClass(generateAdapter = true)
    data class Bill(
        @Json(name = "subtotal")
        val subtotal: Double,

        @Json(name = "serviceCharge")
        val serviceCharge: Double,

        @Json(name = "totalDiscount")
        val totalDiscount: Double,

        @Json(name = "totalTax")
        val totalTax: Double,

        @Json(name = "rounding")
        val rounding: Double,

        @Json(name = "totalAmount")
        val totalAmount: Double
    )
}
