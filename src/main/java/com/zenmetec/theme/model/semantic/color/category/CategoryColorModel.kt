/*
 * Plain data holder for a category's colors: a nested background model plus indicator and text
 * theme values, read and written through Moshi.
 */
package com.zenmetec.theme.model.semantic.color.category

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.category.part.CategoryBackgroundColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CategoryColorModel(
    val background: CategoryBackgroundColorModel,
    val indicator: ThemeValue,
    val text: ThemeValue,
)
