/*
 * Data class with two TypeFacePartModel values, semiBold and bold, that H4ModelJsonAdapter maps to
 * JSON, reading key "semibold" into semiBold.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
data class H4Model(
    @Json(name = "semibold")
    val semiBold: TypeFacePartModel,
    val bold: TypeFacePartModel
)
