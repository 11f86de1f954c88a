package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

/**
 * Model representing display numbers.
 *
 * @property extraBold TypeFacePartModel for extra bold display numbers.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class DisplayNumberModel(
    @Json(name = "extrabold") val extraBold: TypeFacePartModel,
)
