/*
 * Holds two TypeFacePartModel values, semiBold and bold, mapped to JSON by H3ModelJsonAdapter,
 * with key "semibold" for semiBold.
 */
package com.zenmetec.theme.model.typography.typeface

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
class H3Model(
    @Json(name = "semibold")
    val semiBold: TypeFacePartModel,
    val bold: TypeFacePartModel
)
