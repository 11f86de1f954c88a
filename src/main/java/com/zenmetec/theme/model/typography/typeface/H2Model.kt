/*
 * Holds the bold part of the H2 typeface, which is read from and written to the JSON key "bold".
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class H2Model(
  val bold: TypeFacePartModel,
)
