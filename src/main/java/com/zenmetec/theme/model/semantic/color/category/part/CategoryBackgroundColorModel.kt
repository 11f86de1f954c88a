/*
 * Background colors of a category for its default and selected states.
 */
package com.zenmetec.theme.model.semantic.color.category.part

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CategoryBackgroundColorModel(
    val default: ThemeValue,
    val selected: ThemeValue,
)
