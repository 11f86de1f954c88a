/*
 * Holds four letter-spacing theme values that Moshi reads from and writes to a JSON object keyed
 * "0" through "3".
 */
package com.zenmetec.theme.model.typography.leterspacing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class LetterSpacingModel(
    @Json(name = "0") val letterSpacing0: ThemeValue,
    @Json(name = "1") val letterSpacing1: ThemeValue,
    @Json(name = "2") val letterSpacing2: ThemeValue,
    @Json(name = "3") val letterSpacing3: ThemeValue
)
