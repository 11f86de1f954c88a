/*
 * Holds the fields of a personalization request as a Gson-serializable data class, mapping each
 * property to the snake_case JSON key named in its SerializedName annotation.
 */
package com.zenmetec.home.domain.param

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable String with a default, so numeric-looking values such as tableno, pax,
 * is_non_ai_restaurant and order_type serialize as JSON strings like "0" or "1".
 */
data class PersonalizationParam(
    @SerializedName("device_id")
    var deviceId: String = "",

    @SerializedName("device_os")
    var deviceOs: String = "Android",

    @SerializedName("os_version")
    var osVersion: String = "",

    @SerializedName("smarttab_version")
    var smartTabVersion: String = "",

    @SerializedName("smarttab_mode")
    var smartTabMode: String = "Kiosk",

    @SerializedName("merchant_id")
    var merchantId: String = "",

    @SerializedName("tableno")
    var tableNo: String = "0",

    @SerializedName("pax")
    var pax: String = "0",

    @SerializedName("custid")
    var customerId: String = "",

    @SerializedName("is_non_ai_restaurant")
    var nonAiRestaurant: String = "0",

    @SerializedName("date")
    var date: String = "",

    @SerializedName("order_type")
    var orderType: String = "1",
)
