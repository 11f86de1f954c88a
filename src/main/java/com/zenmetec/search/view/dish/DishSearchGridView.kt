/*
 * Builds the search screen as one LazyVerticalGrid whose two top rows are the same in every state
 * and whose remaining rows depend on the SearchViewContentState variant. A single remembered
 * MutableState<Boolean> records whether the tag filter panel is open. The filter button, the tag
 * filter's visibility and TagSelectedHandler all read or write that flag through isFilterPanelOpen
 * and setFilterPanelOpen. Every user action leaves through the callbacks, so the query, tags and
 * results stay with the caller.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView
import com.zenmetec.component.presentation.view.dish.DishItemWithImageCardView
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.searchfield.SearchFieldView
import com.zenmetec.search.view.state.SearchViewContentState
import com.zenmetec.search.view.tagfilter.TagFilterView
import com.zenmetec.search.view.tags.SearchTagsView

/**
 * Search screen grid of 6 columns: the search field, the tag filter, the popular tags (before any
 * search), then the results three cards a row, a loading placeholder or the empty view.
 */
@Composable
fun DishSearchGridView(
    modifier: Modifier = Modifier,
    searchDishesContentState: SearchViewContentState,
    tagsContentState: List<Tag>,
    tagSelectedContentState: List<Tag>,
    homeSetupModel: HomeSetupModel?,
    state: LazyGridState,
    searchQuery: String,
    enabled: Boolean,
    onSearchTermUpdated: (String) -> Unit,
    onInputPinSelected: (InputPinModel) -> Unit,
    onDishSelected: (category: Category, subCategory: Category, dish: Dish) -> Unit,
    onTagsSelected: (Tag) -> Unit,
    onSubTagsSelected: (Tag) -> Unit,
    onReset: () -> Unit,
    onButtonClick: (dish: Dish, isAdd: Boolean) -> Unit,
) {
    // remember keeps one state object across recompositions, so the panel flag survives redraws.
    // It is not rememberSaveable, so the flag starts over when the composition is recreated.
    val expanded = remember { IsShowFilterTagsState() }
    // Six columns make span 2 a third of a row: 6 / 2 = 3 cards side by side.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(6),
        state = state,
    ) {
        item(span = FullSpanForSearchField) {
            // The filter button sets the flag to enabled && !open. With enabled true it toggles,
            // false to true and true to false. With enabled false every click closes the panel.
            SearchFieldView(
                showFilterTags = isFilterPanelOpen(expanded = expanded),
                query = searchQuery,
                tags = tagSelectedContentState,
                onFilterClick = {
                    setFilterPanelOpen(expanded = expanded, enabled && !isFilterPanelOpen(expanded = expanded))
                },
                onQueryChange = onSearchTermUpdated,
                onClear = onReset
            )
            Spacer(Modifier.height(32.dp))
        }
        item(span = FullSpanForTagFilter) {
            // Visibility needs all three conditions. For example, with enabled true, an empty
            // query and no selected tags, the filter stays hidden even while the panel flag is
            // true.
            TagFilterView(
                tags = tagsContentState,
                selectedTags = tagSelectedContentState,
                isVisible = enabled && (searchQuery.isNotEmpty() || tagSelectedContentState.isNotEmpty()) &&
                    isFilterPanelOpen(expanded = expanded),
                onTagClick = onSubTagsSelected
            )
        }
        when (searchDishesContentState) {
            is SearchViewContentState.Initial -> {
                item(span = FullSpanForEmptyState) {
                    // A new TagSelectedHandler is built on each recomposition, so it always
                    // carries the current enabled value and the same expanded state.
                    SearchTagsView(
                        list = tagsContentState,
                        onTagClick = TagSelectedHandler(enabled, onTagsSelected, expanded)
                    )
                }
            }

            is SearchViewContentState.Loading -> {
                // Six placeholders of span 2 fill two rows of three while results load.
                items(count = 6, span = { GridItemSpan(2) }) {
                    DishShimmerPlaceholder(modifier)(this, it)
                }
            }

            is SearchViewContentState.Success -> {
                // A Success with an empty dishes list shows only this title row; only Failed shows
                // EmptySearchItem.
                item(span = FullSpanForEmptyState) {
                    // A query of pasta gives the title "Search Result For pasta"; an empty query
                    // gives "Search Result".
                    SubCategoryTitleView(
                        categoryName = if (searchQuery.isNotEmpty()) "Search Result For $searchQuery" else "Search Result"
                    )
                }
                // Each dish's span comes from TwoColumnItemSpan with the item's index, so the row
                // layout depends on position. The click handler is built with the whole success
                // state and the index as well as the dish, and the long-click handler gets only
                // the dish.
                itemsIndexed(
                    searchDishesContentState.dishes,
                    span = { index, _ -> TwoColumnItemSpan(this, index) }
                ) { index, wrapper ->
                    DishItemWithImageCardView(
                        dish = wrapper.dish,
                        homeSetupModel = homeSetupModel,
                        onItemClick = DishSelectCategoryHandler(onDishSelected, searchDishesContentState, index, wrapper.dish),
                        onItemLongClick = DishUpdatePinHandler(onInputPinSelected, wrapper.dish),
                        onButtonClick = onButtonClick
                    )
                }
            }

            is SearchViewContentState.Failed -> {
                item(span = FullSpanForEmptyState) {
                    // A failed search yields one item, spanned by FullSpanForEmptyState and drawn
                    // by EmptySearchItem.
                    EmptySearchItem(modifier)(this)
                }
            }
        }
    }
}

/**
 * Whether the tag filter panel is open.
 */
internal fun isFilterPanelOpen(expanded: MutableState<Boolean>): Boolean = expanded.value

/**
 * Opens or closes the tag filter panel.
 */
internal fun setFilterPanelOpen(expanded: MutableState<Boolean>, enabled: Boolean) {
    // The parameter named enabled is the new open value, not the grid's enabled flag. Writing
    // value recomposes every composable that read it.
    expanded.value = enabled
}

/**
 * A popular tag picked before any search: applies the tag and opens the filter panel while the
 * grid is enabled.
 */
internal class TagSelectedHandler(
    private val enabled: Boolean,
    private val onTagClick: (Tag) -> Unit,
    private val expanded: MutableState<Boolean>,
) : (Tag) -> Unit {
    /**
     * Writes the panel flag before forwarding the tag. With enabled false the call closes the
     * panel yet still passes the tag to onTagClick.
     */
    override fun invoke(tag: Tag) {
        setFilterPanelOpen(expanded = expanded, enabled = enabled)
        onTagClick(tag)
    }
}
