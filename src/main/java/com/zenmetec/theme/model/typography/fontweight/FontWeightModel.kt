package com.zenmetec.theme.model.typography.fontweight

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * JSON keys are "axiforma-0" to "axiforma-4"; all five must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FontWeightModel(
    @Json(name = "axiforma-0") val axiforma0: ThemeValue,
    @Json(name = "axiforma-1") val axiforma1: ThemeValue,
    @Json(name = "axiforma-2") val axiforma2: ThemeValue,
    @Json(name = "axiforma-3") val axiforma3: ThemeValue,
    @Json(name = "axiforma-4") val axiforma4: ThemeValue
)
