/*
 * Holds the single axiforma theme value, read and written as JSON by Moshi.
 */
package com.zenmetec.theme.model.typography.fontFamily

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class FontFamilyModel(
    val axiforma: ThemeValue
)
