/*
 * Adapts a dish click into the onSelect callback, looking up category data by a fixed index into
 * the current content state.
 */
package com.zenmetec.search.view.dish

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.search.view.state.SearchViewContentState

internal class DishSelectCategoryHandler(
    val onSelect: (Category, Category, Dish) -> Unit,
    val state: SearchViewContentState,
    val index: Int,
    val dish: Dish,
) : (Dish) -> Unit {
    override fun invoke(clickedDish: Dish) {
        // This requires state to be SearchViewContentState.Success, or the cast throws. The
        // category and subCategory come from dishes[index], and the dish passed on is the
        // constructor's dish.
        onSelect(
            (state as SearchViewContentState.Success).dishes[index].category,
            state.dishes[index].subCategory,
            dish
        )
    }

}
