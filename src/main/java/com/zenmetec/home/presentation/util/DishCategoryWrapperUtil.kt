/*
 * Shapes tag search results into per-subcategory dish lists, and trims new wrappers against the
 * ones already shown.
 */
package com.zenmetec.home.presentation.util

import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.search.domain.model.CategoryDishSearchWrapper
import com.zenmetec.search.domain.model.Tag

/**
 * Groups tag search results under their subcategory, keeping the dishes that carry one of the
 * given tags (their comma-separated tag ids), in the order the results came.
 */
fun List<CategoryDishSearchWrapper>.toDishCategoryWrapper(tags: List<Tag>): List<CategoryDishWrapper> {
    val tagIds = tags.map { it.tagId.toString() }.toSet()
    // Null tags make the chain null rather than true, so that dish is dropped. For example, tags
    // "3,7" with selected ids {7} keep the dish, while {5} drops it. groupBy keeps the order in
    // which each categoryId first appears, and each group's header is its first result's
    // subCategory.
    return filter { result ->
        result.dish.tags?.split(",")?.any { it in tagIds } == true
    }
        .groupBy { it.subCategory.categoryId }
        .map { (_, results) ->
            CategoryDishWrapper(results.first().subCategory, results.map { it.dish })
        }
}

/**
 * The wrappers of [newWrappers] cut down to the dishes that [current] does not show yet; wrappers
 * left with no dish are dropped.
 */
fun filterDuplicateDishes(
    current: List<CategoryDishWrapper>,
    newWrappers: List<CategoryDishWrapper>
): List<CategoryDishWrapper> {
    // This is one set over all current wrappers, so a dish already shown under any subcategory is
    // removed from every new wrapper.
    val shownDishIds = current.flatMap { it.dishes }.map { it.dishId }.toSet()
    return newWrappers
        .map { wrapper -> wrapper.copy(dishes = wrapper.dishes.filter { it.dishId !in shownDishIds }) }
        .filter { it.dishes.isNotEmpty() }
}
