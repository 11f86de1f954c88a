/*
 * Holds four success shades as ThemeValue fields, bound to the JSON keys "0", "400", "600" and
 * "800" through @Json names.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class SuccessColorModel(
    @Json(name = "0") val success0: ThemeValue,
    @Json(name = "400") val success400: ThemeValue,
    @Json(name = "600") val success600: ThemeValue,
    @Json(name = "800") val success800: ThemeValue,
)
