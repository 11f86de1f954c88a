/*
 * Holds a dish together with its optional subcategory and category; Moshi serializes it through a
 * generated adapter.
 */
package com.zenmetec.home.domain.model

import com.squareup.moshi.JsonClass
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish

@JsonClass(generateAdapter = true)
data class DishWithParentCategory(
    val dish: Dish,
    val subCategory: Category?,
    val category: Category?
)
