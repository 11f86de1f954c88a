/*
 * Models the search screen's content as exactly one of four cases: not started, loading, failed,
 * or success carrying a dish list that defaults to empty.
 */
package com.zenmetec.search.view.state

import com.zenmetec.search.domain.model.CategoryDishSearchWrapper

sealed class SearchViewContentState {
    object Initial : SearchViewContentState()
    data class Success(val dishes: List<CategoryDishSearchWrapper> = emptyList()) : SearchViewContentState()
    object Loading : SearchViewContentState()
    object Failed : SearchViewContentState()
}
