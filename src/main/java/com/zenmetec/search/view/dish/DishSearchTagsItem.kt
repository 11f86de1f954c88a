/*
 * Shows the search tag list inside one grid cell, but only while the search content is in its
 * initial state; in any other state the cell emits nothing. Tag clicks go through a handler built
 * from the selection flag, the click callback and the shared filter-tags visibility state.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.state.SearchViewContentState
import com.zenmetec.search.view.tags.SearchTagsView

private class DishSearchTagsItem(
    private val contentState: SearchViewContentState,
    private val tags: List<Tag>,
    private val isShowFilterTags: MutableState<Boolean>,
    private val selected: Boolean,
    private val onTagClick: (Tag) -> Unit,
    @Suppress("unused") private val extraFlags: Int,
    @Suppress("unused") private val extraCount: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        if (contentState is SearchViewContentState.Initial) {
            // Keyed on all three inputs, so the handler is rebuilt when any of them changes and is
            // reused across recompositions otherwise.
            val tagSelectedHandler = remember(isShowFilterTags, selected, onTagClick) {
                TagSelectedHandler(selected, onTagClick, isShowFilterTags)
            }
            SearchTagsView(list = tags, onTagClick = tagSelectedHandler)
        }
    }
}
