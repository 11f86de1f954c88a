/*
 * Holds the color semantic model as the one field of a Moshi-mapped JSON object.
 */
package com.zenmetec.theme.model.semantic

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class SemanticModel(
  val color: ColorSemanticModel,
)
