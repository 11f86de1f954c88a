/*
 * Holds one bill's order data as Gson parses it from a JSON response, and maps each wire key to a
 * nullable Kotlin property through its SerializedName annotation. Every property defaults to null,
 * so a key missing from the JSON leaves that property null instead of failing the parse.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use before it fills the fields. Properties typed Any? receive Gson's generic
 * values: objects as maps, arrays as lists and numbers as Double. An Int property fails to parse
 * if its JSON value has a fractional part, such as 1.5. The annotations spell each key exactly,
 * mixing snake_case and camelCase, so a Gson field naming policy does not rename them.
 */
data class BillInfoResponse(
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("app_type") val appType: Int? = null,
    @SerializedName("restaurant_id") val restaurantId: Int? = null,
    @SerializedName("changed_date") val changedDate: String? = null,
    @SerializedName("created_by_staff_id") val createdByStaffId: Any? = null,
    @SerializedName("source") val source: Any? = null,
    @SerializedName("crm_customer_id") val crmCustomerId: Any? = null,
    @SerializedName("sur_charge") val surCharge: Int? = null,
    @SerializedName("is_void") val isVoid: Int? = null,
    @SerializedName("orderItemDetails") val orderItemDetails: Any? = null,
    @SerializedName("order_amount") val orderAmount: Double? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("billUrl") val billUrl: String? = null,
    @SerializedName("orderPayments") val orderPayments: List<Any?>? = null,
    @SerializedName("orderPosInfos") val orderPosInfos: Any? = null,
    @SerializedName("eod_id") val eodId: Any? = null,
    @SerializedName("order_type_id") val orderTypeId: Int? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("order_session_id") val orderSessionId: Int? = null,
    @SerializedName("invoice_no") val invoiceNo: String? = null,
    @SerializedName("buzzer_no") val buzzerNo: String? = null,
    @SerializedName("terminal") val terminal: String? = null,
    @SerializedName("total_tax") val totalTax: Double? = null,
    @SerializedName("total_charge") val totalCharge: Double? = null,
    @SerializedName("logOrders") val logOrders: LogOrders? = null,
    @SerializedName("is_merchant") val isMerchant: Any? = null,
    @SerializedName("total_cashback_redeem") val totalCashbackRedeem: Int? = null,
    @SerializedName("total_amount") val totalAmount: Double? = null,
    @SerializedName("orderTypes") val orderTypes: Any? = null,
    @SerializedName("queue_no") val queueNo: String? = null,
    @SerializedName("total_rounding") val totalRounding: Int? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("customer_id") val customerId: Int? = null,
    @SerializedName("restIncludeGst") val restIncludeGst: Any? = null,
    @SerializedName("status") val status: Int? = null
)
