/*
 * Gson request body with key and secret fields; both have defaults, so a no-argument instance
 * still serializes both.
 */
package com.zenmetec.core.repository.params

import com.google.gson.annotations.SerializedName

data class SmartWebGetTokenRequestGson(
    @SerializedName("key")
    val key: String = "YOUR_SMARTWEB_KEY",
    @SerializedName("secret")
    val secret: String = "YOUR_SMARTWEB_SECRET"
)
