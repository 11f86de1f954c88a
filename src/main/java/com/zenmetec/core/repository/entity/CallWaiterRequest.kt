/*
 * Request body for calling a waiter, serialised with Gson; every field is optional and defaults to
 * null.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

data class CallWaiterRequest(
    @SerializedName("freetext") val freetext: String? = null,
    @SerializedName("merchantKey") val merchantKey: String? = null,
    @SerializedName("printType") val printType: String? = null,
    @SerializedName("terminal") val terminal: String? = null
)
