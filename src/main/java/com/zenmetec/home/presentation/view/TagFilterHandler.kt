package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tagfilter.TagFilterView

/**
 * Composable callback that renders the tag filter from current state; the Composer and Int
 * parameters match the composable lambda shape and are not used directly.
 */
class TagFilterHandler(
    private val tagsState: State<List<Tag>>,
    private val selectedTagsState: State<List<Tag>>,
    private val showDishTag: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
) : (Composer?, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(p1: Composer?, p2: Int) {
        // Tags and selection are read from state here, so a change to either recomposes the
        // filter.
        TagFilterView(
            tags = tags(tagsState),
            selectedTags = selectedTags(selectedTagsState),
            isShowDishTag = dishTagShown(showDishTag),
            onClickTag = { viewModel.applyTag(it) }
        )
    }
}
