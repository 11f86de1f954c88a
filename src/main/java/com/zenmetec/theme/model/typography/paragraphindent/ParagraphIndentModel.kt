/*
 * Holds one ThemeValue, which JSON stores under the key "0" instead of its property name.
 */
package com.zenmetec.theme.model.typography.paragraphindent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class ParagraphIndentModel(
    @Json(name = "0")
    val paragraphIndent0: ThemeValue
)
