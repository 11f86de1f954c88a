/*
 * Shows the heading for the search results, naming the query when there is one.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView

private class SearchResultTitleItem(private val query: String) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // A query of "pizza" gives "Search Result For pizza", and an empty query gives plain
        // "Search Result". A query of only spaces is not empty, so it still takes the first form.
        SubCategoryTitleView(categoryName = if (query.isNotEmpty()) "Search Result For $query" else "Search Result")
    }
}
