/*
 * Shows recommended dishes as a five-column lazy grid of image cards, with every card reporting
 * taps through one callback at a fixed quantity of one; the grid holds no state of its own.
 */
package com.zenmetec.home.presentation.view.recommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.extension.combinedClick
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.presentation.view.dish.DishItemWithImageCardView
import com.zenmetec.home.domain.model.DishWithParentCategory

/**
 * onDishClick defaults to a no-op, and it receives the whole DishWithParentCategory rather than
 * just the dish, so the caller also gets the parent category.
 */
@Composable
fun RecommendationDishGridView(
	modifier: Modifier = Modifier,
	dishesWithParent: List<DishWithParentCategory>,
	homeSetupModel: HomeSetupModel?,
	onDishClick: (item: DishWithParentCategory, quantity: Int) -> Unit = { _, _ -> },
) {
	// Each column gets the width minus four 16dp gaps, split five ways: a 1000dp width gives (1000
	// - 64) / 5 = 187.2dp, under the card's 200dp cap.
	LazyVerticalGrid(
		columns = GridCells.Fixed(5),
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = 16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalArrangement = Arrangement.spacedBy(16.dp)
	) {
		// No key is given, so cards are matched to items by position when the list changes.
		items(dishesWithParent) { item ->
			DishItemWithImageCardView(
				modifier = Modifier
					.padding(bottom = 4.dp)
					.heightIn(max = 340.dp)
					.widthIn(max = 200.dp)
					.combinedClick(
						{},
						{ onDishClick(item, 1) }
					),
				dish = item.dish,
				homeSetupModel = homeSetupModel,
				onItemClick = {
					onDishClick(item, 1)
				},
				onItemLongClick = {
				},
				onButtonClick = { _, _ ->
					onDishClick(item, 1)
				}
			)
		}
	}
}
