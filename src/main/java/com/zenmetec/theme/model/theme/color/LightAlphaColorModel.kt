/*
 * Moshi reads a JSON object with ten keys, "0" and "100" through "900" in steps of 100, into one
 * ThemeValue field per key.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * No field is nullable or has a default, so a missing or null key makes the generated adapter
 * throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class LightAlphaColorModel(
    @Json(name = "0") val lightAlpha0: ThemeValue,
    @Json(name = "100") val lightAlpha100: ThemeValue,
    @Json(name = "200") val lightAlpha200: ThemeValue,
    @Json(name = "300") val lightAlpha300: ThemeValue,
    @Json(name = "400") val lightAlpha400: ThemeValue,
    @Json(name = "500") val lightAlpha500: ThemeValue,
    @Json(name = "600") val lightAlpha600: ThemeValue,
    @Json(name = "700") val lightAlpha700: ThemeValue,
    @Json(name = "800") val lightAlpha800: ThemeValue,
    @Json(name = "900") val lightAlpha900: ThemeValue
)
