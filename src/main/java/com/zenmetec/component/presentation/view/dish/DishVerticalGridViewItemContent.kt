/*
 * Renders one cell of a lazy dish grid, choosing a card layout from the category's display mode
 * and forwarding card taps to caller-supplied callbacks with that cell's dish attached. Build it
 * once with the dish list, category wrapper and setup model, then invoke it per grid index.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel

/**
 * The callbacks accept a nullable dish, but this class only ever passes a dish taken from the
 * list.
 */
class DishVerticalGridViewItemContent(
    private val dishes: List<Dish>,
    private val wrapper: CategoryDishWrapper,
    private val model: HomeSetupModel,
    private val onDishClick: (Dish?) -> Unit,
    private val onDishAction: (Dish?) -> Unit,
    private val onDishExtra: (Dish?, Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within the dish list's range, or indexing throws, so the grid's item
        // count should match the list size.
        val dish = dishes[index]

        // Display mode 0 shows the card without an image; every other mode uses the image card.
        when (wrapper.category.displayMode) {
            0 -> {
                // Each card gets lambdas that capture this cell's dish; the extra action also
                // forwards the count the card reports.
                DishItemNoImageCardView(
                    dish = dish,
                    model = model,
                    onDishViewClick = { onDishClick(dish) },
                    onDishActionClick = { onDishAction(dish) },
                    onActionExtraClick = { count -> onDishExtra(dish, count) },
                )
            }

            1 -> {
                DishItemWithImageCardView(
                    modifier = Modifier,
                    dish = dish,
                    model = model,
                    onDishViewClick = { onDishClick(dish) },
                    onDishActionClick = { onDishAction(dish) },
                    onActionExtraClick = { count -> onDishExtra(dish, count) },
                )
            }

            else -> {
                DishItemWithImageCardView(
                    modifier = Modifier,
                    dish = dish,
                    model = model,
                    onDishViewClick = { onDishClick(dish) },
                    onDishActionClick = { onDishAction(dish) },
                    onActionExtraClick = { count -> onDishExtra(dish, count) },
                )
            }
        }
    }

}
