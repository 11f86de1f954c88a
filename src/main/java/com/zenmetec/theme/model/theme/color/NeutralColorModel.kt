/*
 * Holds ten neutral shades as ThemeValue properties, each mapped by @Json to a numeric string key
 * from "0" to "900". This is the same key layout LightAlphaColorModelJsonAdapter uses.
 */
package com.zenmetec.theme.model.theme.color

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * Moshi uses a matching adapter class for this type instead of reflection. None of the properties
 * has a default, so every key must be present.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class NeutralColorModel(
    @Json(name = "0")
    val neutral0: ThemeValue,
    @Json(name = "100")
    val neutral100: ThemeValue,
    @Json(name = "200")
    val neutral200: ThemeValue,
    @Json(name = "300")
    val neutral300: ThemeValue,
    @Json(name = "400")
    val neutral400: ThemeValue,
    @Json(name = "500")
    val neutral500: ThemeValue,
    @Json(name = "600")
    val neutral600: ThemeValue,
    @Json(name = "700")
    val neutral700: ThemeValue,
    @Json(name = "800")
    val neutral800: ThemeValue,
    @Json(name = "900")
    val neutral900: ThemeValue,
)
