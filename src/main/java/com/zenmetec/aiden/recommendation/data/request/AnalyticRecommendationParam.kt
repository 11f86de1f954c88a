/*
 * Gson-serialised body for the recommendation call, carrying device, merchant and table context
 * along with the current, deleted and selected items. Most scalar fields start null, and under
 * default Gson settings unset fields are left out of the JSON.
 */
package com.zenmetec.aiden.recommendation.data.request

import com.google.gson.annotations.SerializedName

class AnalyticRecommendationParam {

    @SerializedName("api_response_code")
    var apiResponseCode: String? = null

    /**
     * Customer id and pax are integers here, while the personalisation body sends them as strings.
     */
    @SerializedName("custid")
    var custid: Int? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("device_os")
    var deviceOs: String? = null

    @SerializedName("merchant_id")
    var merchantId: String? = null

    @SerializedName("os_version")
    var osVersion: String? = null

    @SerializedName("pax")
    var pax: Int? = null

    @SerializedName("reco_type")
    var recoType: String? = null

    @SerializedName("session_id")
    var sessionId: String? = null

    @SerializedName("smarttab_mode")
    var smartTabMode: String? = null

    @SerializedName("smarttab_version")
    var smartTabVersion: String? = null

    @SerializedName("tableno")
    var tableNo: String? = null

    /**
     * All three lists start empty, so they serialise as empty arrays instead of being left out.
     */
    @SerializedName("items")
    var items = ArrayList<AidenRecommendationItem>()

    /**
     * This is the only scalar field with a non-null default, so an order type is always sent.
     */
    @SerializedName("order_type")
    var orderType: String= "1"

    @SerializedName("deleted_items")
    var deletedItems = ArrayList<AidenRecommendationItem>()

    @SerializedName("selected_item")
    var selectedItem = ArrayList<AidenRecommendationSelectedItemParam>()
}
