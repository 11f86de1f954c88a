/*
 * Data class holding bold and medium TypeFacePartModel values under matching JSON keys.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
data class H5Model(
    val bold: TypeFacePartModel,
    val medium: TypeFacePartModel
)
