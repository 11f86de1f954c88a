/*
 * Pairs one category with its dishes, defaulting to an empty list.
 */
package com.zenmetec.component.domain.model

data class CategoryDishWrapper(
    val category: Category,
    val dishes: List<Dish> = listOf()
)
