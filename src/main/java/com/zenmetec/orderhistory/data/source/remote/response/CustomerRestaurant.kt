/*
 * Wraps one Gson-mapped Boolean flag, left null when the JSON omits it.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class CustomerRestaurant(
    @SerializedName("receiveEmarketing")
    val receiveEmarketing: Boolean? = null
)
