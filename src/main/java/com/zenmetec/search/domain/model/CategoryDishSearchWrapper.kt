/*
 * Links a dish found by search to its category and subcategory.
 */
package com.zenmetec.search.domain.model

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish

data class CategoryDishSearchWrapper(
    val category: Category,
    val subCategory: Category,
    val dish: Dish
)
