/*
 * Holds the regular and semibold TypeFacePartModel values for captions, with semiBold read from
 * the JSON key "semibold".
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
data class CaptionModel(
  val regular: TypeFacePartModel,
  @Json(name = "semibold") val semiBold: TypeFacePartModel
)
