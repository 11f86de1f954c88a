/*
 * Holds four warning shades as ThemeValue fields bound to the JSON keys "0", "400", "600" and
 * "800", the same layout as SuccessColorModel.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class WarningColorModel(
    @Json(name = "0") val warning0: ThemeValue,
    @Json(name = "400") val warning400: ThemeValue,
    @Json(name = "600") val warning600: ThemeValue,
    @Json(name = "800") val warning800: ThemeValue,
)
