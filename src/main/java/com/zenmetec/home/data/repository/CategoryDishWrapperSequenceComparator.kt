/*
 * Orders category-dish wrappers ascending by their category's sequence, so sorting with it lists
 * categories in sequence order.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.domain.model.CategoryDishWrapper

class CategoryDishWrapperSequenceComparator<T> : Comparator<CategoryDishWrapper> {
    override fun compare(first: CategoryDishWrapper, second: CategoryDishWrapper): Int {
        return compareValues(first.category.sequence, second.category.sequence)
    }
}
