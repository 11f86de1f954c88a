/*
 * Groups five type face weights. Unlike the other models here, every field is nullable. extraBold
 * and semiBold map to the lowercase JSON keys "extrabold" and "semibold".
 */
package com.zenmetec.theme.model.typography.typeface

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TypographyTypefaceModel(
    @Json(name = "extrabold")
    val extraBold: TypeFacePartModel?,
    val regular: TypeFacePartModel?,
    val medium: TypeFacePartModel?,
    val bold: TypeFacePartModel?,
    @Json(name = "semibold")
    val semiBold: TypeFacePartModel?,
)
