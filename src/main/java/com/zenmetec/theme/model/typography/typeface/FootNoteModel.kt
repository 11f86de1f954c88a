/*
 * Holds the regular and semi-bold parts of the footnote typeface, and the semi-bold part maps to
 * the JSON key "semibold".
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class FootNoteModel(
  val regular: TypeFacePartModel,
  @Json(name = "semibold") val semiBold: TypeFacePartModel,
)
