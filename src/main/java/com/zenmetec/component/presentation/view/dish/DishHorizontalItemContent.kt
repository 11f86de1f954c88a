/*
 * Draws one horizontal grid cell by looking up the dish at the given index and showing it as an
 * image card. The card fills the cell's width but is capped at 200dp. Each of the card's three
 * callbacks is wrapped so it reports the dish at this index. A plain click goes to onDishClick, a
 * long click becomes a dish_update input pin, and the button reports the checked state.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.InputPinModel

class DishHorizontalItemContent(
    private val dishes: List<Dish>,
    private val model: HomeSetupModel,
    private val onDishClick: (Dish) -> Unit,
    private val onInputPinClick: (InputPinModel) -> Unit,
    private val onDishChecked: (Dish, Boolean) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within dishes, or the lookup throws IndexOutOfBoundsException.
        val dish = dishes[index]
        DishItemWithImageCardView(
            modifier = Modifier.fillMaxWidth().widthIn(max = 200.dp),
            dish = dish,
            homeSetupModel = model,
            onItemClick = DishHorizontalDishClick(onDishClick, dish),
            onItemLongClick = DishHorizontalInputPinClick(onInputPinClick, dish),
            onButtonClick = DishHorizontalCheckedClick(onDishChecked, dish)
        )
    }
}
