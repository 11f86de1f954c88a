/*
 * Gson model of a day-end reply; @Expose only matters when Gson is set to skip unannotated fields.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, which gives a no-argument constructor, so an absent errors key
 * leaves an empty list.
 */
data class DayEndResponse (
        @Expose
        @SerializedName("timestamp")
        var timestamp: Double? = null,
        @Expose
        @SerializedName("status")
        var status: Int? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("errors")
        var errors: List<String>? = ArrayList()
    )
