/*
 * Gson body pairing one merchant key with a list of terminal identifier strings.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class ReportParams(
    @SerializedName("merchantKey")
    var merchantKey: String,
    @SerializedName("terminals")
    var terminals: List<String>
)
