/*
 * Moshi reads a JSON object keyed "0", "400", "600" and "800" into four ThemeValue fields.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * A missing or null key makes the generated adapter throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class ErrorColorModel(
    @Json(name = "0") val error0: ThemeValue,
    @Json(name = "400") val error400: ThemeValue,
    @Json(name = "600") val error600: ThemeValue,
    @Json(name = "800") val error800: ThemeValue
)
