/*
 * Gson maps snake_case JSON keys onto these nullable fields, which stay null when a key is absent;
 * the interval and retry count arrive as strings that callers must parse.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestaurantConfigEntity(
    @SerializedName("is_standalone") @Expose val isStandalone: Boolean? = null,
    @SerializedName("check_order_info_interval") @Expose val checkOrderInfoInterval: String? = null,
    @SerializedName("check_order_info_max_retry") @Expose val checkOrderInfoMaxRetry: String? = null
)
