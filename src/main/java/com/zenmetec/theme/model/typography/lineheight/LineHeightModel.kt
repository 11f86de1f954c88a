/*
 * Holds seven line-height theme values that Moshi maps to a JSON object keyed "0" through "6"; all
 * seven properties are non-null ThemeValue fields.
 */
package com.zenmetec.theme.model.typography.lineheight

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class LineHeightModel(
    @Json(name = "0") val lineHeight0: ThemeValue,
    @Json(name = "1") val lineHeight1: ThemeValue,
    @Json(name = "2") val lineHeight2: ThemeValue,
    @Json(name = "3") val lineHeight3: ThemeValue,
    @Json(name = "4") val lineHeight4: ThemeValue,
    @Json(name = "5") val lineHeight5: ThemeValue,
    @Json(name = "6") val lineHeight6: ThemeValue
)
