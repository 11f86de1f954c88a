/*
 * Handles a category tap by scrolling the grid back to the top, flagging the change and storing
 * the selection in the home model. It then lets onCategoryClickHandle choose between the For You
 * reset and the common-category reset, and finally reinitialises search.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.zenmetec.commonui.compose.extension.resetScroll
import com.zenmetec.component.domain.model.Category
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.search.view.SearchViewModel

class CategorySelectionHandler(
    private val gridState: LazyGridState,
    private val model: HomeViewModel,
    private val searchModel: SearchViewModel,
    private val categoryChangedState: MutableState<Boolean>,
    private val popupState: MutableState<Boolean>,
) : (Category) -> Unit {
    override fun invoke(category: Category) {
        gridState.resetScroll()
        categoryChangedState.value = true
        model.setSelectedCategory(category)
        // Both reset callbacks close the popup and clear the filter tag. Which one runs is decided
        // inside onCategoryClickHandle.
        onCategoryClickHandle(
            category,
            ResetFilterAndShowForYou(model, popupState),
            ResetFilterAndShowCommonCategory(model, popupState),
        )
        searchModel.reInitSearch()
    }
}
