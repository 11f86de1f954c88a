/*
 * Wraps TagFilterView as a grid item, deciding its visibility from enabled, the query, the
 * selected tags and the shared expanded panel state.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tagfilter.TagFilterView

internal class DishTagFilterItem(
    private val tags: List<Tag>,
    private val selectedTags: List<Tag>,
    private val enabled: Boolean,
    private val query: String,
    private val onTagClick: (Tag) -> Unit,
    private val expanded:MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The item is visible only when all three hold. For example, with enabled true, an empty
        // query and no selected tags, it stays hidden even if the panel is open.
        TagFilterView(
            tags = tags,
            selectedTags = selectedTags,
            isVisible = enabled && (query.isNotEmpty() || selectedTags.isNotEmpty()) && isFilterPanelOpen(expanded = expanded),
            onTagClick = onTagClick
        )
    }

}
