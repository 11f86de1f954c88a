/*
 * Gson-mapped reply holding a numeric timestamp, status, message and error strings.
 */
package com.zenmetec.settings.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EndOfDayResponse(
    @field:SerializedName("timestamp")
    @field:Expose
    var timestamp: Double? = null,
    @field:SerializedName("status")
    @field:Expose
    var status: Int? = null,
    @field:SerializedName("message")
    @field:Expose
    var message: String? = null,
    @field:SerializedName("errors")
    @field:Expose
    var errors: MutableList<String>? = mutableListOf()
)
