/*
 * Groups the regular, medium, semibold and bold TypeFacePartModel values for body, with semiBold
 * mapped to the JSON key "semibold".
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
data class BodyModel(
  val regular: TypeFacePartModel,
  val medium: TypeFacePartModel,
  @Json(name = "semibold") val semiBold: TypeFacePartModel,
  val bold: TypeFacePartModel
)
