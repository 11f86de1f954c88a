/*
 * Defines the JSON body of an offline-sync transaction as nested Gson-mapped data classes: an
 * order key, a header, lists of items, payments and discounts, and a bill summary. Each
 * SerializedName string sets the JSON key, so Kotlin property names can be renamed without
 * changing the wire format, but the annotation strings cannot. Items carry customizations, which
 * can nest further customizations.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class OfflineSyncTransactionRequestGson(
    @SerializedName("orderUID") val orderUid: String,
    @SerializedName("header") val header: Header,
    @SerializedName("orderItems") val orderItems: List<OrderItem>,
    @SerializedName("payments") val payments: List<Payment>,
    @SerializedName("discounts") val discounts: List<Discount>,
    @SerializedName("bill") val bill: Bill
) {
    data class Header(
        @SerializedName("merchantKey") val merchantKey: String,
        @SerializedName("txTime") val txTime: String,
        @SerializedName("orderType") val orderType: Int,
        @SerializedName("appType") val appType: Int,
        @SerializedName("customerId") val customerId: Int,
        @SerializedName("terminal") val terminal: String,
        @SerializedName("deviceId") val deviceId: String
    )

    /**
     * Money fields are plain Doubles, and nothing here checks that amount relates to quantity,
     * pricePerUnit or taxAmount; callers supply consistent values.
     */
    data class OrderItem(
        @SerializedName("dishId") val dishId: Int,
        @SerializedName("dishName") val dishName: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("remarks") val remarks: String,
        @SerializedName("skuId") val skuId: Int,
        @SerializedName("skuName") val skuName: String,
        @SerializedName("pricePerUnit") val pricePerUnit: Double,
        @SerializedName("taxAmount") val taxAmount: Double,
        @SerializedName("amount") val amount: Double,
        @SerializedName("customizations") val customizations: List<Customization>
    )

    /**
     * The nested customizations list is nullable and defaults to null. With Gson's default
     * settings a null field is left out of the output, so leaf customizations emit no
     * "customizations" key. The type puts no limit on nesting depth.
     */
    data class Customization(
        @SerializedName("custOptId") val custOptId: Int,
        @SerializedName("custOptName") val custOptName: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("skuId") val skuId: Int,
        @SerializedName("skuName") val skuName: String,
        @SerializedName("pricePerUnit") val pricePerUnit: Double,
        @SerializedName("taxAmount") val taxAmount: Double,
        @SerializedName("amount") val amount: Double,
        @SerializedName("customizations") val customizations: List<Customization>? = null
    )

    data class Payment(
        @SerializedName("refNo") val refNo: String,
        @SerializedName("paymentType") val paymentType: String,
        @SerializedName("paidAmount") val paidAmount: Double
    )

    /**
     * Every field has a default. For example, Discount(value = 5.0) serializes as just
     * {"value":5.0} under default Gson, because the null promoId, promoCode and type are omitted.
     */
    data class Discount(
        @SerializedName("promoId") val promoId: Int? = null,
        @SerializedName("promoCode") val promoCode: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("value") val value: Double = 0.0
    )

    /**
     * The bill totals are stored as given; this class does not derive totalAmount from the other
     * fields.
     */
    data class Bill(
        @SerializedName("subtotal") val subtotal: Double,
        @SerializedName("serviceCharge") val serviceCharge: Double,
        @SerializedName("totalDiscount") val totalDiscount: Double,
        @SerializedName("totalTax") val totalTax: Double,
        @SerializedName("rounding") val rounding: Double,
        @SerializedName("totalAmount") val totalAmount: Double
    )
}
