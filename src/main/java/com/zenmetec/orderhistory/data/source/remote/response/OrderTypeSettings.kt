/*
 * Holds one order-type configuration record decoded from a remote JSON response, covering
 * per-weekday opening hours, order limits, charges and discounts, and the subject and body texts
 * for receipt, ready and delivered messages. Gson fills each property from the JSON key named in
 * its @field:SerializedName annotation, which targets the backing field because Gson reads fields.
 * The class only carries data and does no parsing or checking of its own. The weekday hours stay
 * as raw strings in start and end pairs, and the nested orderTypes object is decoded into its own
 * type.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so Kotlin also emits a no-argument constructor,
 * and a key missing from the JSON leaves its property null instead of failing decoding. As a
 * result, Boolean? flags have three states, and null means "not sent" rather than false.
 * Properties typed Any? take whatever Gson's default object mapping produces: a JSON number such
 * as 5 arrives as a Double 5.0, text as String, and an object as a map, so callers must check the
 * type before casting. The nested key "orderTypes" is camel-case, unlike the snake_case keys
 * around it. Being a data class, equals and copy cover every property.
 */
data class OrderTypeSettings(

    @field:SerializedName("maximum_orders")
    val maximumOrders: Any? = null,

    @field:SerializedName("receipt_subject")
    val receiptSubject: String? = null,

    @field:SerializedName("receipt_sms_body")
    val receiptSmsBody: String? = null,

    @field:SerializedName("order_allowed_now")
    val orderAllowedNow: Boolean? = null,

    @field:SerializedName("thu_start_time")
    val thuStartTime: String? = null,

    @field:SerializedName("sat_end_time")
    val satEndTime: String? = null,

    @field:SerializedName("delivered_sms_body")
    val deliveredSmsBody: String? = null,

    @field:SerializedName("thu_end_time")
    val thuEndTime: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("mon_end_time")
    val monEndTime: String? = null,

    @field:SerializedName("order_type_id")
    val orderTypeId: Int? = null,

    @field:SerializedName("smartweb_confirm_message")
    val smartwebConfirmMessage: String? = null,

    @field:SerializedName("service_charge_taxable")
    val serviceChargeTaxable: Boolean? = null,

    @field:SerializedName("special_additional_charge")
    val specialAdditionalCharge: Any? = null,

    @field:SerializedName("sun_start_time")
    val sunStartTime: String? = null,

    @field:SerializedName("mon_start_time")
    val monStartTime: String? = null,

    @field:SerializedName("tue_end_time")
    val tueEndTime: String? = null,

    @field:SerializedName("payment_type")
    val paymentType: Int? = null,

    @field:SerializedName("tue_start_time")
    val tueStartTime: String? = null,

    @field:SerializedName("orderTypes")
    val orderTypes: OrderTypes? = null,

    @field:SerializedName("special_additional_charge_percent")
    val specialAdditionalChargePercent: Int? = null,

    @field:SerializedName("delivered_subject")
    val deliveredSubject: String? = null,

    @field:SerializedName("fri_start_time")
    val friStartTime: String? = null,

    @field:SerializedName("restaurant_id")
    val restaurantId: Int? = null,

    @field:SerializedName("wed_end_time")
    val wedEndTime: String? = null,

    @field:SerializedName("ready_subject")
    val readySubject: String? = null,

    @field:SerializedName("window_start_day")
    val windowStartDay: Any? = null,

    @field:SerializedName("tax_rule_id")
    val taxRuleId: Int? = null,

    @field:SerializedName("slot_duration")
    val slotDuration: Any? = null,

    @field:SerializedName("lead_time")
    val leadTime: Int? = null,

    @field:SerializedName("special_discount")
    val specialDiscount: Int? = null,

    @field:SerializedName("maximum_value")
    val maximumValue: Any? = null,

    @field:SerializedName("wed_start_time")
    val wedStartTime: String? = null,

    @field:SerializedName("window_open_day")
    val windowOpenDay: Any? = null,

    @field:SerializedName("special_discount_percent")
    val specialDiscountPercent: Any? = null,

    @field:SerializedName("sat_start_time")
    val satStartTime: String? = null,

    @field:SerializedName("is_active")
    val isActive: Boolean? = null,

    @field:SerializedName("sun_end_time")
    val sunEndTime: String? = null,

    @field:SerializedName("receipt_body")
    val receiptBody: String? = null,

    @field:SerializedName("ready_body")
    val readyBody: String? = null,

    @field:SerializedName("minimum_value")
    val minimumValue: Any? = null,

    @field:SerializedName("delivery_partner_option")
    val deliveryPartnerOption: Any? = null,

    @field:SerializedName("delivered_body")
    val deliveredBody: String? = null,

    @field:SerializedName("fri_end_time")
    val friEndTime: String? = null,

    @field:SerializedName("ready_sms_body")
    val readySmsBody: String? = null,

    @field:SerializedName("service_type")
    val serviceType: Int? = null,

    @field:SerializedName("is_web_ordering")
    val isWebOrdering: Boolean? = null,

    @field:SerializedName("pause_smartweb_ordering")
    val pauseSmartwebOrdering: Boolean? = null,

    @field:SerializedName("order_allowed_later")
    val orderAllowedLater: Boolean? = null,

    @field:SerializedName("open")
    val open: Boolean? = null
)
