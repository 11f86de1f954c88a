/*
 * Gson-serialised body for the personalisation call. Every field has a default, so callers only
 * need to set the values that vary before posting.
 */
package com.zenmetec.aiden.personalisation.data.request

import android.os.Build
import com.google.gson.annotations.SerializedName

class PersonalisationParam {

    @SerializedName("device_id")
    var deviceId: String = ""

    @SerializedName("device_os")
    var deviceOs: String = "Android"

    /**
     * Taken from the running device's Android release string when the instance is created.
     */
    @SerializedName("os_version")
    var osVersion: String? = Build.VERSION.RELEASE

    @SerializedName("smarttab_version")
    var smartTabVersion: String = ""

    @SerializedName("smarttab_mode")
    var smartTabMode: String = "Kiosk"

    @SerializedName("merchant_id")
    var merchantId: String = ""

    /**
     * Table number, pax and the flag below are sent as strings, with "0" as the default.
     */
    @SerializedName("tableno")
    var tableNo: String = "0"

    @SerializedName("pax")
    var pax: String = "0"

    @SerializedName("custid")
    var customerId: String = ""

    @SerializedName("is_non_ai_restaurant")
    var nonAiRestaurant: String = "0"

    @SerializedName("date")
    var date: String = ""

    @SerializedName("order_type")
    var orderType: String = "1"
}
