/*
 * Holds ten theme values for a dark alpha scale, keyed in JSON by the step names "0" through
 * "900". DarkAlphaColorModelJsonAdapter maps each key to its property in both directions.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * Every property is non-null, so a JSON object that lacks any of the ten keys cannot become an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class DarkAlphaColorModel(
    @Json(name = "0")
    val darkAlpha0: ThemeValue,
    @Json(name = "100")
    val darkAlpha100: ThemeValue,
    @Json(name = "200")
    val darkAlpha200: ThemeValue,
    @Json(name = "300")
    val darkAlpha300: ThemeValue,
    @Json(name = "400")
    val darkAlpha400: ThemeValue,
    @Json(name = "500")
    val darkAlpha500: ThemeValue,
    @Json(name = "600")
    val darkAlpha600: ThemeValue,
    @Json(name = "700")
    val darkAlpha700: ThemeValue,
    @Json(name = "800")
    val darkAlpha800: ThemeValue,
    @Json(name = "900")
    val darkAlpha900: ThemeValue
)
