/*
 * Holds the customer's e-marketing consent flag, read from JSON, defaulting to false.
 */
package com.zenmetec.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ModelCustomerRestaurant(
    @SerializedName("receiveEmarketing")
    var receiveEmarketing: Boolean = false
)
