/*
 * Gson-serialized request body pairing a merchant key with a list of terminal strings.
 */
package com.zenmetec.settings.data.request

import com.google.gson.annotations.SerializedName

data class ReportParams(
    @SerializedName("merchantKey")
    var merchantKey: String,
    @SerializedName("terminals")
    var terminals: List<String>
)
