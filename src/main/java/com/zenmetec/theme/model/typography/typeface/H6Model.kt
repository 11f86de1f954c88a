/*
 * Data class holding regular and medium TypeFacePartModel values under matching JSON keys.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
data class H6Model(
    val regular: TypeFacePartModel,
    val medium: TypeFacePartModel
)
