/*
 * Holds three required type face weights. The property semiBold maps to the JSON key "semibold",
 * so the adapter's error messages carry both names.
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TitleModel(
    val regular: TypeFacePartModel,
    val medium: TypeFacePartModel,
    @Json(name = "semibold")
    val semiBold: TypeFacePartModel,
)
