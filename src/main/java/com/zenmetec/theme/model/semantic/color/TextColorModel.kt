/*
 * Groups four text color theme values; Moshi serializes it through the matching
 * TextColorModelJsonAdapter class.
 */
package com.zenmetec.theme.model.semantic.color

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class TextColorModel(
    val title: ThemeValue,
    val body: ThemeValue,
    val link: ThemeValue,
    val alert: ThemeValue
)
