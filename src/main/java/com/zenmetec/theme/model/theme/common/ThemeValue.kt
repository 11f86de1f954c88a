/*
 * Holds a theme entry's value and type strings, each defaulting to empty.
 */
package com.zenmetec.theme.model.theme.common

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ThemeValue(
    val value: String = "",
    val type: String = ""
)
