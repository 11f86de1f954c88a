/*
 * Draws one dish card for a single grid cell of the search results, picking the dish from its list
 * by the cell index. The dish, its index and the content state are bound into select and click
 * action objects, so the card's callbacks need no arguments of their own. The key function is
 * handed to the card unchanged.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.presentation.view.dish.DishItemWithImageCardView
import com.zenmetec.search.view.state.SearchViewContentState

private class DishItemContent(
    private val dishes: List<Dish>,
    private val homeSetup: HomeSetupModel,
    private val keyFunction: (index: Int, item: Any) -> Any,
    @Suppress("unused") private val extraFlags: Int,
    private val selectFunction: (
        contentState: SearchViewContentState,
        index: Int,
        dish: Dish,
    ) -> Unit,
    private val contentState: SearchViewContentState,
    private val onClick: (dish: Dish) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The index must lie within dishes, or this lookup throws IndexOutOfBoundsException.
        val dish = dishes[index]
        DishItemWithImageCardView(
            dish = dish,
            homeSetup = homeSetup,
            onSelect = DishSelectAction(
                selectFunction = selectFunction,
                contentState = contentState,
                index = index,
                dish = dish,
            ),
            onClick = DishClickAction(
                onClick = onClick,
                dish = dish,
            ),
            keyFunction = keyFunction,
        )
    }
}
