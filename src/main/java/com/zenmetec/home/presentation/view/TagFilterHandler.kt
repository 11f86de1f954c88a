/*
 * It exposes an operator invoke instead of implementing a function type. It is called like a
 * lambda, but only from composable code. Each state is read inside invoke, so a change to the
 * tags, the selection or the visibility recomposes the view.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tagfilter.TagFilterView

/**
 * Composable callback that renders the tag filter from current state.
 */
class TagFilterHandler(
    private val tagsState: State<List<Tag>>,
    private val selectedTagsState: State<List<Tag>>,
    private val showDishTag: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
) {

    @Composable
    operator fun invoke() {
        // Visibility follows the same showDishTag flag that DishTagToggle flips, and each tag
        // click goes straight to viewModel.applyTag.
        TagFilterView(
            tags = tagsState.value,
            selectedTags = selectedTagsState.value,
            isVisible = showDishTag.value,
            onTagClick = { viewModel.applyTag(it) }
        )
    }
}
