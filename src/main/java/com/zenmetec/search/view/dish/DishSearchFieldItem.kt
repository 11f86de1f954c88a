/*
 * Builds the search-field grid item: a SearchFieldView followed by a 32dp spacer. Clicking the
 * filter button writes a value computed from enabled and isFilterPanelOpen to the shared expanded
 * state through setFilterPanelOpen. DishTagFilterItem and TagClickHandler read or write that same
 * expanded state.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.searchfield.SearchFieldView

internal class DishSearchFieldItem(
    private val enabled: Boolean,
    private val query: String,
    private val tags: List<Tag>,
    private val expanded:MutableState<Boolean>,
    private val onQueryChange: (String) -> Unit,
    private val onSearchClear: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The filter-click lambda is remembered per expanded and enabled pair. It passes enabled
        // && !isFilterPanelOpen(expanded), so when enabled is false it always passes false.
        SearchFieldView(
            showFilterTags = enabled,
            query = query,
            tags = tags,
            onFilterClick = remember(expanded, enabled) {
                { setFilterPanelOpen(expanded = expanded, enabled && !isFilterPanelOpen(expanded = expanded)) }
            },
            onQueryChange = onQueryChange,
            onClear = onSearchClear
        )
        // The class's modifier goes only to this spacer, not to SearchFieldView.
        Spacer(modifier.height(32.dp))
    }
}
