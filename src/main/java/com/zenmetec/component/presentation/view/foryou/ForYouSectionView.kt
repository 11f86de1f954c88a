/*
 * Builds the scrolling "for you" screen as one lazy column. The first block hands every
 * horizontal-view category to a grid. The second entry of categoryDishes then gets a heading and
 * divider, followed by an empty-state layout or one row per dish, and a closing spacer. All child
 * views share homeSetup, and callbacks pass straight through. onEmptyClick serves as both the
 * grid's login action and the empty-state click.
 */
package com.zenmetec.component.presentation.view.foryou

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.dividerColor
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.category.SubCategoryNameView
import com.zenmetec.component.presentation.view.dish.DishHorizontalGridView
import com.zenmetec.component.presentation.view.dish.TopOrderItemListView

@Composable
fun ForYouSectionView(
    modifier: Modifier = Modifier,
    categoryDishes: List<CategoryDishWrapper> = listOf(),
    homeSetup: HomeSetupModel?,
    onPinInput: (InputPinModel) -> Unit = {},
    onDishClick: (Dish) -> Unit = {},
    onButtonClick: (Dish, Boolean) -> Unit,
    onEmptyClick: () -> Unit = {},
) {
    // Arrangement.spacedBy(16.dp) puts 16dp between consecutive items, so any spacer inside an
    // item adds to that gap rather than replacing it.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(PaddingValues(horizontal = mainPadding)),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The grid receives only categories whose isHorizontalView is true; the filter
                // runs again on every recomposition of this block.
                DishHorizontalGridView(
                    categoryDishWrapper = categoryDishes.filter { it.category.isHorizontalView },
                    homeSetupModel = homeSetup,
                    onInputPinClick = { onPinInput(it) },
                    onItemClick = onDishClick,
                    onButtonClick = onButtonClick,
                    onLoginClick = onEmptyClick
                )
            }
        }

        // The second entry of categoryDishes drives this heading and the list below. With the
        // default empty list or a single entry, the heading, the list and the trailing spacer are
        // skipped.
        if (categoryDishes.size < 2) return@LazyColumn
        // The leading 16dp spacer sits on top of the column's 16dp item spacing, giving a 32dp gap
        // between the grid block and the heading.
        item {
            Spacer(modifier = modifier.height(16.dp))
            SubCategoryNameView(categoryName = categoryDishes[1].category.categoryName)
            Spacer(modifier = modifier.height(12.dp))
            Divider(
                modifier = modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(dividerColor),
                thickness = 1.dp
            )
        }

        // Indexing [1] here and below relies on the size check above. An empty dish list yields a
        // single empty-state item instead of any rows.
        if (categoryDishes[1].dishes.isEmpty()) {
            item {
                ForYouEmptyLayout(
                    homeSetup = homeSetup,
                    category = categoryDishes[1].category,
                    onClick = { onEmptyClick() }
                )
            }
        } else {
            // Each dish becomes its own lazy item, composed only when scrolled into view; with no
            // key supplied, items are identified by position.
            items(categoryDishes[1].dishes) { dish ->
                TopOrderItemListView(
                    dish = dish,
                    homeSetupModel = homeSetup,
                    onButtonClick = onButtonClick
                )
            }
        }

        // The 10dp spacer plus the 16dp item spacing leaves 26dp below the last row or the empty
        // layout.
        item {
            Spacer(modifier = modifier.height(10.dp))
        }

    }
}
