/*
 * Holds the token that Gson reads from a login reply; it stays null when the JSON has no "token"
 * key.
 */
package com.zenmetec.core.repository.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SmartwebLoginResponse(
    @SerializedName("token")
    val token: String? = null,
)
