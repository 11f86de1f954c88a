/*
 * Draws the header for one category in a vertical dish grid, showing the category's name and
 * sold-out state from the wrapper. Taps go straight to the supplied onClick. The index is used
 * only to choose the filter tag. A null model hides the tag, because the null-safe check then
 * compares null with true.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView

internal class DishVerticalCategoryHeader(
    private val wrapper: CategoryDishWrapper,
    private val model: HomeSetupModel?,
    private val index: Int,
    private val onClick: () -> Unit
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        SubCategoryTitleView(
            categoryName = wrapper.category.categoryName,
            isSoldOut = wrapper.category.isStockOut,
            // The dish tag is only shown on the first category header
            showFilterTag = model?.isShowDishTag == true && index == 0,
            onClick = onClick
        )
    }
}
