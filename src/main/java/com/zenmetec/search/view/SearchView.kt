/*
 * Binds a search view model to a dish search grid. It collects the view model's query, result,
 * setup, tag and selected-tag flows as state, starts the setup and tag loads on first composition,
 * and passes everything to the grid. Query edits and tag choices go back to the view model, while
 * pin, dish and button events go up to the caller.
 */
package com.zenmetec.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.search.view.dish.DishSearchGridView

/**
 * Only onButtonClick has no default. The default grid state is remembered, so the scroll position
 * survives recomposition unless the caller supplies its own state.
 */
@Composable
fun SearchView(
    modifier: Modifier = Modifier,
    searchViewModel: SearchViewModel,
    enabled: Boolean = false,
    state: LazyGridState = rememberLazyGridState(),
    onInputPinSelected: (InputPinModel) -> Unit = {},
    onDishSelected: (category: Category, subCategory: Category, dish: Dish) -> Unit = {_, _, _ ->},
    onButtonClick: (dish: Dish, isAdd: Boolean) -> Unit,
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes this function.
    val searchQuery by searchViewModel.searchQuery.collectAsStateWithLifecycle()
    val searchDishesContentState by searchViewModel.searchDishesContentState.collectAsStateWithLifecycle()
    val homeSetup by searchViewModel.setupFlow.collectAsStateWithLifecycle()
    val tags by searchViewModel.tags.collectAsStateWithLifecycle()
    val selectedTags by searchViewModel.selectedTags.collectAsStateWithLifecycle()

    // Load the setup and the available search tags once
    LaunchedEffect(Unit) {
        // The Unit key never changes, so this runs on entering composition and not on
        // recomposition; getSearchTags starts only after getSetup returns.
        searchViewModel.getSetup()
        searchViewModel.getSearchTags()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top-level and sub-tag selections both go to applyTag.
        DishSearchGridView(
            searchDishesContentState = searchDishesContentState,
            tagsContentState = tags,
            tagSelectedContentState = selectedTags,
            homeSetupModel = homeSetup,
            state = state,
            searchQuery = searchQuery,
            enabled = enabled,
            onSearchTermUpdated = { searchViewModel.searchDish(it) },
            onInputPinSelected = { onInputPinSelected(it) },
            onDishSelected = onDishSelected,
            onTagsSelected = {
                searchViewModel.applyTag(it)
            },
            onSubTagsSelected = {
                searchViewModel.applyTag(it)
            },
            onReset = {
                searchViewModel.resetFilterTag()
            },
            onButtonClick = { dish, isAdd -> onButtonClick(dish, isAdd) },
        )
    }
}
