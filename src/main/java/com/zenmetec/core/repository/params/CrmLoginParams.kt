/*
 * Gson request body for a CRM login: callers pass timezone and key, while the private third field
 * keeps its default.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class CrmLoginParams(

    @SerializedName("timezone")
    var timezone: String,

    @SerializedName("key")
    var key: String,

    @SerializedName("secret")
    private var secret: String = "YOUR_CRM_SECRET"
)
