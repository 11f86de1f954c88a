package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.theme.ZenmetecTheme

/**
 * Lays out one cart row inside a caller's ConstraintLayout scope: image, name, unit price and
 * quantity. Null dish or SKU falls back to an empty name and 0.0 price.
 */
@Composable
private fun ItemCartDetailLayoutContent(
	scope: ConstraintLayoutScope,
	onHelpersChanged: () -> Unit,
	cart: OrderCart,
	model: HomeSetupModel?
) = with(scope) {
	// Snapshot the helper hash before reset() so a changed constraint set can be detected after
	// the refs are rebuilt.
	val helperCount = this.helpersHashCode
	// reset() clears earlier refs so createRefs() yields the same four each recomposition.
	reset()
	val (refImage, refQuantity, refName, refPrice) = createRefs()
	DishItemCartImage(
		modifier = Modifier.constrainAs(refImage, ItemCartImageConstraint),
		dish = cart.dish
	)
	Text(
		modifier = Modifier
			.constrainAs(refName, remember(refImage, refQuantity) { ItemCartNameConstraint(refImage, refQuantity) })
			.padding(start = 12.dp),
		text = cart.dish?.name ?: "",
		style = ZenmetecTheme.typography.title.semibold,
		color = ZenmetecTheme.semanticScheme.textTitle,
		maxLines = 3,
		overflow = TextOverflow.Ellipsis,
	)
	Text(
		modifier = Modifier
			.constrainAs(refPrice, remember(refName) { ItemCartPriceConstraint(refName) })
			.padding(start = 12.dp, top = 4.dp),
		text = (cart.selectedSku?.price ?: 0.0).formatPriceCurrency(model?.countryCode ?: "sg"),
		style = ZenmetecTheme.typography.title.regular,
		color = ZenmetecTheme.semanticScheme.textTitle,
	)
	Text(
		modifier = Modifier
			.constrainAs(refQuantity, ItemCartQuantityConstraint)
			.padding(start = 12.dp, end = 32.dp),
		text = "x${cart.quantity}",
		style = ZenmetecTheme.typography.title.semibold,
		color = ZenmetecTheme.semanticScheme.textTitle,
	)
	// Only a changed hash triggers onHelpersChanged, so unchanged layouts cause no extra callback.
	if (helperCount != this.helpersHashCode) {
		onHelpersChanged()
	}
}
