/*
 * Holds one required TypeFacePartModel under the JSON key "medium".
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class LinkModel(
    val medium: TypeFacePartModel
)
