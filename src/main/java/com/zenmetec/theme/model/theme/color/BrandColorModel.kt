/*
 * Holds the four brand theme values, mapping hyphenated JSON keys such as "shade-200" to
 * camel-case properties.
 */
package com.zenmetec.theme.model.theme.color

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class BrandColorModel(
    @Json(name = "shade-200") val shade200: ThemeValue,
    @Json(name = "shade-100") val shade100: ThemeValue,
    @Json(name = "primary") val primary: ThemeValue,
    @Json(name = "secondary") val secondary: ThemeValue,
)
