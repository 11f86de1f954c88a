/*
 * Carries login credentials that Gson maps to the JSON keys "key" and "secret"; both default to
 * null.
 */
package com.zenmetec.core.repository.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SmartwebLoginRequest(
    @SerializedName("key")
    val username: String? = null,
    @SerializedName("secret")
    val password: String? = null,
)
