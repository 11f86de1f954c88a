/*
 * Holds the black and white theme values, read from the JSON keys of the same names.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class BlackWhiteColorModel(
    @Json(name = "black") val black: ThemeValue,
    @Json(name = "white") val white: ThemeValue,
)
