/*
 * Lays out dishes grouped by category in two Compose grids. The first is a plain Column that
 * stacks one horizontally scrolling two-row strip per category. The second is a single lazy
 * vertical grid with six columns, where each category adds a full-width title, a divider, its
 * dishes and a trailing spacer. Taps and button presses go straight to the caller's callbacks. A
 * long press is wrapped in an InputPinModel with action "dish_update" before it reaches
 * onInputPinClick. In the vertical grid, a category's displayMode decides both how wide its dish
 * cells are and which card is drawn, so the two mappings must change together.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.R
import com.zenmetec.component.presentation.view.category.DividerHorizontal
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView
import com.zenmetec.component.presentation.view.category.SubCategoryNameView
import com.zenmetec.component.presentation.view.foryou.ForYouEmptyLayout
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun DishHorizontalGridView(
    modifier: Modifier = Modifier,
    categoryDishWrapper: List<CategoryDishWrapper>,
    homeSetupModel: HomeSetupModel?,
    showEmptyLayout: Boolean = false,
    onInputPinClick: (InputPinModel) -> Unit = {},
    onItemClick: (Dish) -> Unit,
    onButtonClick: (Dish, Boolean) -> Unit,
    onLoginClick: () -> Unit,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda parameter shadows the list parameter, so inside the loop this name means one
        // category's wrapper, not the whole list.
        categoryDishWrapper.forEach { categoryDishWrapper ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SubCategoryNameView(categoryDishWrapper.category.categoryName)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The swipe hint and the looping arrow appear on every category row, whatever
                    // its dish count.
                    Text(
                        text = "Swipe for more",
                        style = ZenmetecTheme.typography.body.semibold,
                        color = ZenmetecTheme.colorScheme.neutral500,
                    )
                    // The composition stays null until the raw resource loads, and LottieAnimation
                    // draws nothing until then.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(
                            R.raw.arrow_next
                        )
                    )
                    // Loops the arrow animation indefinitely
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .height(24.dp)
                            .padding(start = 8.dp),
                        iterations = Int.MAX_VALUE,
                    )
                }
            }
            Spacer(modifier = modifier.height(12.dp))
            DividerHorizontal(modifier = modifier)
            Spacer(modifier = modifier.height(24.dp))
            // The empty layout needs both an empty dish list and showEmptyLayout; when the flag is
            // false, an empty category gets a grid with no items.
            if (categoryDishWrapper.dishes.isEmpty() && showEmptyLayout) {
                ForYouEmptyLayout(
                    homeSetup = homeSetupModel,
                    category = categoryDishWrapper.category,
                    onClick = onLoginClick
                )
            } else {
                // The two fixed rows fill top to bottom, then move to the next column, so 5 dishes
                // take 3 columns and the last column holds one dish in the top row.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 800.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Items are addressed by index with no key, so each card is identified by its
                    // position in the dishes list.
                    items(
                        categoryDishWrapper.dishes.size
                    ) {
                        DishHorizontalItem(
                            categoryDishWrapper.dishes[it],
                            homeSetupModel,
                            onItemClick,
                            onInputPinClick,
                            onButtonClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun DishVerticalGridView(
    modifier: Modifier = Modifier,
    categoryDishWrapper: List<CategoryDishWrapper>,
    homeSetupModel: HomeSetupModel?,
    state: LazyGridState = rememberLazyGridState(),
    onInputPinClick: (InputPinModel) -> Unit = {},
    onItemClick: (Dish) -> Unit = {},
    onButtonClick: (Dish, Boolean) -> Unit,
    onLoginClick: () -> Unit = {},
    header: @Composable () -> Unit = {},
) {

    // Six columns divide evenly by both dish spans: a span of 2 gives three dishes per row and a
    // span of 3 gives two.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = mainPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // For each category, the items come in this order: title, divider, the caller's header
        // (first category only), the dishes or an empty placeholder, then a spacer. For example, a
        // first category with 4 dishes adds 1+1+1+4+1 = 8 items.
        categoryDishWrapper.forEachIndexed { index, category ->
            // Span out of the 6 grid columns taken by each dish
            val numberOfColumn = when (category.category.displayMode) {
                // displayMode 0 maps to a span of 2, 1 maps to 3, and any other value falls back
                // to 2. DishVerticalItem makes the same split, using the no-image card only for 0.
                0 -> 2
                1 -> 3
                else -> 2
            }

            // maxLineSpan makes the title fill the whole row, so it always starts a new line above
            // its dishes.
            item(span = { GridItemSpan(maxLineSpan) }) {
                CategoryHeader(
                    categoryDishWrapper = category,
                    homeSetupModel = homeSetupModel,
                    index = index,
                    onLoginClick = onLoginClick
                )
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                DividerHorizontal(modifier = modifier)
            }

            // The caller's header slot sits below the first category's title and divider, not
            // above the whole grid.
            if (index == 0) {
                item(span = { GridItemSpan(maxLineSpan) }) { header() }
            }

            if (category.dishes.isEmpty()) {
                // An empty category still adds one full-width item with no content, so its title
                // and divider are kept in place.
                item(span = { GridItemSpan(maxLineSpan) }) {
                }
            } else {
                // This index shadows the category index: here it is the dish's position inside the
                // current category.
                items(
                    count = category.dishes.size,
                    span = { GridItemSpan(numberOfColumn) }
                ) { index ->
                    DishVerticalItem(
                        dish = category.dishes[index],
                        categoryDishWrapper = category,
                        homeSetupModel = homeSetupModel,
                        onItemClick = onItemClick,
                        onInputPinClick = onInputPinClick,
                        onButtonClick = onButtonClick
                    )
                }
            }

            // The full-width spacer ends the category, so the next category's title starts on a
            // fresh row below a gap.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(modifier = modifier.height(24.dp))
            }
        }
    }

}

/**
 * One card of a horizontal strip; a long press asks for the staff PIN to toggle the dish's stock.
 */
@Composable
private fun DishHorizontalItem(
    dish: Dish,
    homeSetupModel: HomeSetupModel?,
    onItemClick: (Dish) -> Unit,
    onInputPinClick: (InputPinModel) -> Unit,
    onButtonClick: (Dish, Boolean) -> Unit
) {
    // fillMaxWidth followed by widthIn caps each card at 200dp, so a wide cell does not stretch
    // it. The long press passes the dish on with the "dish_update" action.
    DishItemWithImageCardView(
        modifier = Modifier.fillMaxWidth().widthIn(max = 200.dp),
        dish = dish,
        homeSetupModel = homeSetupModel,
        onItemClick = onItemClick,
        onItemLongClick = { onInputPinClick(InputPinModel(action = "dish_update", dish = it)) },
        onButtonClick = onButtonClick
    )
}

/**
 * Category title above its dishes; the dish tag filter shows on the first category only.
 */
@Composable
private fun CategoryHeader(
    categoryDishWrapper: CategoryDishWrapper,
    homeSetupModel: HomeSetupModel?,
    index: Int,
    onLoginClick: () -> Unit
) {
    // The filter tag shows only for index 0 when homeSetupModel is non-null and isShowDishTag is
    // true; a null model gives false. The title's click is routed to onLoginClick.
    SubCategoryTitleView(
        categoryName = categoryDishWrapper.category.categoryName,
        isSoldOut = categoryDishWrapper.category.isStockOut,
        showFilterTag = homeSetupModel?.isShowDishTag == true && index == 0,
        onClick = onLoginClick
    )
}

/**
 * One dish of a category in the vertical grid: display mode 0 shows the card without an image.
 */
@Composable
private fun DishVerticalItem(
    dish: Dish,
    categoryDishWrapper: CategoryDishWrapper,
    homeSetupModel: HomeSetupModel?,
    onItemClick: (Dish) -> Unit,
    onInputPinClick: (InputPinModel) -> Unit,
    onButtonClick: (Dish, Boolean) -> Unit
) {
    // This builds the same InputPinModel as the horizontal card, so a long press reaches
    // onInputPinClick the same way from both grids.
    val onItemLongClick: (Dish) -> Unit = { onInputPinClick(InputPinModel(action = "dish_update", dish = it)) }
    // Only displayMode 0 gets the no-image card, which is laid out at a span of 2. Mode 1 and any
    // other value get the image card.
    if (categoryDishWrapper.category.displayMode == 0) {
        DishItemNoImageCardView(
            dish = dish,
            homeSetupModel = homeSetupModel,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onButtonClick = onButtonClick
        )
    } else {
        DishItemWithImageCardView(
            dish = dish,
            homeSetupModel = homeSetupModel,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onButtonClick = onButtonClick
        )
    }
}
