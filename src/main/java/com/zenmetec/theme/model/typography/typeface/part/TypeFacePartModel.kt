/*
 * Holds seven theme values describing one text style; every property is non-null and mutable, and
 * its name doubles as its JSON key.
 */
package com.zenmetec.theme.model.typography.typeface.part

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class TypeFacePartModel(
    var fontFamily: ThemeValue,
    var fontWeight: ThemeValue,
    var lineHeight: ThemeValue,
    var fontSize: ThemeValue,
    var letterSpacing: ThemeValue,
    var paragraphSpacing: ThemeValue,
    var paragraphIndent: ThemeValue,
)
