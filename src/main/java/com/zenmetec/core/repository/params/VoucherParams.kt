/*
 * Holds voucher fields for Gson, with each property mapped to a JSON key of the same name; all are
 * nullable with null defaults.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

/**
 * Any subset can be set because every property has a default.
 */
data class VoucherParams (
    // voucher number
    @SerializedName("number")
    var number: String? = null,

    @SerializedName("hash")
    var hash: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("value")
    var value: Double? = null,

    @SerializedName("source")
    var source: String? = null

)
