/*
 * Holds the request data for confirming an order, along with the customer, items, redemptions,
 * discount, vouchers and amounts. Moshi's generated adapter turns it into JSON, and Parcelize lets
 * it travel between Android components as a Parcelable. Several JSON keys differ from the property
 * names: transactionTime is "txTime", redeemedParams is "redeemed" and categoryId is
 * "orderItemsCategory". orderHistory has no Json annotation, so Moshi uses its property name as
 * the key.
 */
package com.zenmetec.orderhistory.data.source.remote.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the object can be built empty and filled in by assignment.
 * orderItems and redeemedParams default to empty lists, while vouchers defaults to null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ConfirmOrderParams(
    @Json(name = "merchantKey") var merchantKey: String? = null,
    @Json(name = "terminal") var terminal: String? = null,
    @Json(name = "buzzerNo") var buzzerNo: String? = null,
    @Json(name = "customerId") var customerId: Int? = null,
    @Json(name = "membershipId") var membershipId: String? = null,
    @Json(name = "customer") var customer: CustomerEntity? = null,
    @Json(name = "orderId") var orderId: String? = null,
    @Json(name = "orderType") var orderType: Int? = null,
    @Json(name = "paymentType") var paymentType: String? = null,
    @Json(name = "appType") var appType: Int? = null,
    @Json(name = "tableNo") var tableNo: String? = null,
    @Json(name = "billAmount") var billAmount: Double? = null,
    @Json(name = "paidAmount") var paidAmount: Double? = null,
    @Json(name = "txTime") var transactionTime: String? = null,
    @Json(name = "refNo") var refNo: String? = null,
    @Json(name = "remark") var remark: String? = null,
    @Json(name = "deviceId") var deviceId: String? = null,
    @Json(name = "orderItems") var orderItems: List<OrderItemParam> = listOf(),
    @Json(name = "redeemed") var redeemedParams: List<RedeemedCashbackParams> = listOf(),
    @Json(name = "discount") var discount: BillDiscountParams? = null,
    @Json(name = "surCharge") var surcharge: Double? = null,
    @Json(name = "orderItemsCategory") var categoryId: Long? = null,
    @Json(name = "usingRedcatCoupon") var usingRedcatCoupon: Boolean? = null,
    @Json(name = "usingRedcatPoint") var usingRedcatPoint: Boolean? = null,
    @Json(name = "crmToken") var crmToken: String? = null,
    @Json(name = "vouchers") var vouchers: List<VoucherParams>? = null,
    var orderHistory: OrderHistory? = null
) : Parcelable
